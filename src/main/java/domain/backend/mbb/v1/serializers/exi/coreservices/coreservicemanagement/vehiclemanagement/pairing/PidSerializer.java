/*
 * Writes a pairing id as a single element named by the caller, holding a pType attribute followed
 * by the id's scalar text. Both parts are required, and a missing one raises SerializerException;
 * writer I/O and EXI encoder failures are logged and rethrown as the same exception type.
 * PairingTypeSerializer invokes this with a context whose name is "pid".
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.vehiclemanagement.pairing;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing.Pid;

/**
 * PidSerializer
 * Writes a pairing id as element text with its pType attribute.
 * 
 */
public class PidSerializer implements domain.backend.mbb.v1.serializers.IModelSerializer {
	
	/**
	 * Serialized model
	 */
	private Pid model = null;
	
	@Override
	public Object serialize(domain.backend.mbb.v1.serializers.SerializationContext serializationContext) throws domain.backend.mbb.v1.serializers.SerializerException {
		domain.backend.mbb.v1.serializers.exi.ExiSerializationContext context = ((domain.backend.mbb.v1.serializers.exi.ExiSerializationContext)serializationContext);
		this.model = ((Pid)context.model);
		final java.lang.String currentNamespace = "http://www.vw.com/mbb/vehicleManagement";
		final java.lang.String currentNamespacePrefix = "vhe";
		domain.backend.mbb.v1.serializers.exi.ExiSerializationContext nContext = new domain.backend.mbb.v1.serializers.exi.ExiSerializationContext(context.writer, null, "vhe", currentNamespace, context.name);
		final com.agiledelta.efx.sf.Writer w = context.writer;
		// When called from PairingTypeSerializer, the received context is its child context, so
		// the element takes that context's namespace.
		final String cns = context.namespace;
		final String ns = nContext.namespace;
		try
		{
			w.writeStartElement(cns, context.name);
			{
				// Serialize attribute 'pType'
				if(model.hasPType())
				{
					// The attribute is emitted right after the start element and ahead of the text
					// value, matching the XML rule that attributes precede content; writeAttribute
					// names it and the next write supplies its value.
					w.writeAttribute(ns, "pType");
					// The pType value is written in its toString form.
					w.write(this.model.getPType().toString());
				}
				else
				{
					throw new domain.backend.mbb.v1.serializers.SerializerException("Missing required Element pType");
				}
			}
			{
				// Process scalar type element pid
				if(model.hasPrimitiveTypeValue())
				{
				    // The scalar value becomes the element's text, so the finished element carries
				    // one attribute and one text node.
				    w.write(model.getPrimitiveTypeValue());
				}
				else
				{
					throw new domain.backend.mbb.v1.serializers.SerializerException("Empty TEXT Node in required Element pid");
				}
			}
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
