/*
 * Encodes a FodReportStateJobType as an element named by the caller with an optional xsi:type
 * attribute and one required fodServiceID child. The outer tag uses the caller's namespace, and
 * the child uses the namespace held by a second context set up for the fodReportStateJob schema. A
 * missing service ID aborts with SerializerException, and I/O and encoder errors are logged and
 * converted to the same exception.
 */
package domain.backend.mbb.v1.serializers.exi.functionondemand.fodreportstatejob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.functionondemand.fodreportstatejob.FodReportStateJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class FodReportStateJobTypeSerializer implements IModelSerializer {
	private FodReportStateJobType model = null;

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (FodReportStateJobType) context.model;
		String currentNamespace = "http://www.vehicle-backend.example/mbb/fodReportStateJob";
		String currentNamespacePrefix = "fodReportStateJob";
		// initialize the serialization context for a new element
		ExiSerializationContext nextExiContext = new ExiSerializationContext(
				context.writer, null, "fodReportStateJob",
				"http://www.vehicle-backend.example/mbb/fodReportStateJob", context.name);
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextExiContext.namespace;
		try {
			writer.writeStartElement(namespace, context.name);
			// The attribute is written only when a derived type is named; for xsiType "X" the
			// value becomes the fodReportStateJob namespace in braces followed by X.
			if (context.xsiType != null) {
				writer.writeAttribute(
						"http://www.w3.org/2001/XMLSchema-instance", "type");
				writer.write(("{http://www.vehicle-backend.example/mbb/fodReportStateJob}"
						+ context.xsiType));
			}
			// The service ID is required, and since the start tag is already written, a missing ID
			// aborts with the outer element still open.
			if (model.hasFodServiceID()) {
				writer.writeStartElement(nextNamespace, "fodServiceID");
				writer.write(model.getFodServiceID());
				writer.writeEndElement();
			} else
				throw new SerializerException(
						"Missing required Element fodServiceID");
			// The outer element is closed only after the child so that fodServiceID nests inside
			// it.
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
