/*
 * Writes a vehicle SIM model as an EXI element that wraps at most one simEntry child. That child
 * is delegated to SimEntryTypeSerializer through a child context sharing the same writer. When the
 * model has no SIM entry, only the empty wrapper element is written. I/O and encoder errors are
 * logged and rethrown as SerializerException, and the method returns null.
 */
package domain.backend.mbb.v1.serializers.exi.infocall.infocallccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.VehicleSimsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
* SIM entry related to a vehicle.
* Encodes complex data type 
**/
public class VehicleSimsTypeSerializer implements IModelSerializer {

	private VehicleSimsType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		
		model = (VehicleSimsType) context.model;
		String currentNamespace = "http://www.vw.com/mbb/infocallCcssCallRequest";
		String currentNamespacePrefix = "infocallCcssCallRequest";

		// The nested serializer opens its element with nextContext's namespace, while this element
		// uses the caller's namespace.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
				null, currentNamespacePrefix, currentNamespace, context.name);

				
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try {
			writer.writeStartElement(namespace, context.name);
			
			// Encode optional complex type element simEntry
			if (model.hasSimEntry()) {
				// SimEntryTypeSerializer reads its model and element name from the context, so
				// both are set on nextContext before serialize is called.
				IModelSerializer serializer = new SimEntryTypeSerializer(); 
				nextContext.model = model.getSimEntry();
				nextContext.name = "simEntry"; //$NON-NLS-1$
				serializer.serialize(nextContext);
			}
		
			// Closing after the optional child keeps simEntry nested inside this element.
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		return null;
	}

}
