/*
 * Writes an ErrorType as an element holding two required string children, errorCode then
 * description, in that fixed order. The outer element uses the namespace and name from the
 * incoming context, while both children use the namespace of a fresh context built here on the
 * same writer. A missing child stops the call with SerializerException, and writer I/O and encoder
 * errors are logged and rewrapped with their cause.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicecommunication.error.genericerror;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror.ErrorType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ErrorTypeSerializer implements IModelSerializer {
	private ErrorType model = null;

	public ErrorTypeSerializer() {
	}

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (ErrorType) context.model;

		String currentNamespace = "http://www.vendor.example/mbb/error";
		String currentNamespacePrefix = "error";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "error", "http://www.vendor.example/mbb/error", context.name);
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		final String nextNamespace = nextContext.namespace;

		try {
			writer.writeStartElement(namespace, context.name);

			// errorCode is checked only after the outer start element is written, so a missing
			// code stops the call with that start tag already emitted and no children written.
			if (!model.hasErrorCode()) {
				throw new SerializerException("Missing required Element errorCode");
			} else {
				// String children are written directly in the child namespace
				writer.writeStartElement(nextNamespace, "errorCode");
				writer.write(model.getErrorCode());
				writer.writeEndElement();
			}

			// Reached only when errorCode was written, so a missing description leaves the code
			// child already in the output.
			if (!model.hasDescription()) {
				throw new SerializerException("Missing required Element description");
			} else {
				// String children are written directly in the child namespace
				writer.writeStartElement(nextNamespace, "description");
				writer.write(model.getDescription());
				writer.writeEndElement();
			}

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
