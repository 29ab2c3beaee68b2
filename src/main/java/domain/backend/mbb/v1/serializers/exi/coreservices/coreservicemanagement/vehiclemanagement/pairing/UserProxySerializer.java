/*
 * Writes a user proxy as one element, named and namespaced by the caller's context, whose text is
 * the model's toString result. Unlike its siblings it keeps the model in a local variable instead
 * of a field and builds no child context. I/O and EXI encoder errors are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.vehiclemanagement.pairing;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing.UserProxy;

/**
 * UserProxySerializer
 * Writes the userProxy model's string form as the element text.
 * 
 */
public class UserProxySerializer implements domain.backend.mbb.v1.serializers.IModelSerializer {

	@Override
	public Object serialize(domain.backend.mbb.v1.serializers.SerializationContext serializationContext) throws domain.backend.mbb.v1.serializers.SerializerException {
		domain.backend.mbb.v1.serializers.exi.ExiSerializationContext context = ((domain.backend.mbb.v1.serializers.exi.ExiSerializationContext)serializationContext);
		final UserProxy model = ((UserProxy)context.model);
		final com.agiledelta.efx.sf.Writer w = context.writer;
		final String cns = context.namespace;
		try
		{
			w.writeStartElement(cns, context.name);
			// Process TEXT node in element userProxy
			if(model.toString() != null)
			{
				w.write(model.toString());
			}
			else
			{
				throw new domain.backend.mbb.v1.serializers.SerializerException("Missing required element userProxy");
			}

			// Reached only when the text was written, closing the element opened above.
			w.writeEndElement();
		}
		catch(java.io.IOException e)
		{
			domain.backend.mbb.v1.utils.Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new domain.backend.mbb.v1.serializers.SerializerException(e.getMessage(), e);
		}
		catch(com.agiledelta.efx.sf.EFXException e)
		{
			domain.backend.mbb.v1.utils.Log.e(getClass().getName(), "EXI encoder error", e);
			throw new domain.backend.mbb.v1.serializers.SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
