/*
 * Encodes a FodFetchFecJobType as an element named by the caller that holds one required
 * fodServiceID child. The element may carry an xsi:type attribute. The outer tag uses the caller's
 * namespace, and the child tag uses the namespace of a second context built for the fodFetchFecJob
 * schema. A missing service ID aborts with SerializerException, and I/O and encoder errors are
 * logged and rewrapped the same way.
 */
package domain.backend.mbb.v1.serializers.exi.functionondemand.fodfetchfecjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.functionondemand.fodfetchfecjob.FodFetchFecJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class FodFetchFecJobTypeSerializer implements IModelSerializer {
	private FodFetchFecJobType model = null;

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (FodFetchFecJobType) context.model;
		String currentNamespace = "http://www.vehicle-backend.example/mbb/fodFetchFecJob";
		String currentNamespacePrefix = "fodFetchFecJob";
		// initialize the serialization context for a new element
		ExiSerializationContext nextExiContext = new ExiSerializationContext(
				context.writer, null, "fodFetchFecJob",
				"http://www.vehicle-backend.example/mbb/fodFetchFecJob", context.name);
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextExiContext.namespace;
		try {
			writer.writeStartElement(namespace, context.name);
			// The attribute is added only when the context names a derived type; for xsiType "X"
			// the written value is the fodFetchFecJob namespace in braces followed by X.
			if (context.xsiType != null) {
				writer.writeAttribute(
						"http://www.w3.org/2001/XMLSchema-instance", "type");
				writer.write(("{http://www.vehicle-backend.example/mbb/fodFetchFecJob}"
						+ context.xsiType));
			}
			// fodServiceID is mandatory. Because this check follows the start tag, a missing ID
			// aborts with the outer element already opened.
			if (model.hasFodServiceID()) {
				writer.writeStartElement(nextNamespace, "fodServiceID");
				writer.write(model.getFodServiceID());
				writer.writeEndElement();
			} else
				throw new SerializerException(
						"Missing required Element fodServiceID");
			// This closes the outer element, which must come after the fodServiceID child so the
			// child stays nested.
			writer.writeEndElement();
		} catch (IOException ex) {
			Log.e(getClass().getName(),
					"I/O error while writting an element", ex);
			throw new SerializerException(ex.getMessage(), ex);
		} catch (EFXException ex) {
			Log.e(getClass().getName(), "EXI encoder error", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
		return null;
	}
}
