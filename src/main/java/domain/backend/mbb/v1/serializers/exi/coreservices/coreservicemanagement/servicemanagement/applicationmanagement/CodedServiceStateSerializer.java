/*
 * Writes a coded service state as a single element, under the incoming namespace and name, whose
 * text is the model's toString form. It keeps no model field and builds no child context because
 * the element has no attributes or children. Writer I/O errors and EXI encoder errors are logged
 * and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.CodedServiceState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * This is a class that serializes an instance of {@link CodedServiceState} model object which is then passed
 * through the given {@link ExiSerializationContext} instance.<br/>
 * 
 * @see CodedServiceState
 * 
 */
public class CodedServiceStateSerializer implements IModelSerializer {
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		CodedServiceState model = (CodedServiceState) context.model;
		Writer writer = context.writer;
		String namespace = context.namespace;
		try {
			writer.writeStartElement(namespace, context.name);
			// toString is called twice: once to test for null and once to write. A null result
			// throws after the start element is written.
			if (model.toString() != null) {
				writer.write(model.toString());
			} else
				throw new SerializerException(
						"Missing required element codedServiceState");
			// Closes the element, which contains only the state's text.
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(getClass().getName(),
					"I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
