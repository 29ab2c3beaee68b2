/*
 * Writes an IDTransferMethodType value as a single text element. serialize takes the model,
 * writer, namespace and element name from the ExiSerializationContext, then writes the start
 * element, the model's string form and the end element. I/O and encoder errors are logged under
 * this class's name and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.IDTransferMethodType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class IDTransferMethodTypeSerializer implements IModelSerializer
{

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// The cast requires an ExiSerializationContext whose model is an IDTransferMethodType.
		IDTransferMethodType model = (IDTransferMethodType)((ExiSerializationContext)serializationContext).model;
		Writer writer = ((ExiSerializationContext)serializationContext).writer;
		String namespace = ((ExiSerializationContext)serializationContext).namespace;
		
		try {
			writer.writeStartElement(namespace, ((ExiSerializationContext)serializationContext).name);

			// Only a null string form is rejected, and the SerializerException names the missing
			// element.
			if (model.toString() == null) throw new SerializerException("Missing required element IDTransferMethodType");

			writer.write(model.toString());
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);

			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);

			throw new SerializerException(e.getMessage(), e);
		}

		return null; 
	}
}
