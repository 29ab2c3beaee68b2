/*
 * Encodes an interval value as one element with a required interval attribute and a required
 * numeric text body. The element name comes from the caller, for example engineRPM when the oil
 * temperature serializer calls it. Output goes straight into the caller's writer, and I/O or
 * encoder errors are logged and wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.driverefficiencyreport.driverefficiencyreportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.IntervalIntType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class IntervalIntTypeSerializer implements IModelSerializer {
	private IntervalIntType model = null;

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		this.model = (IntervalIntType) context.model;

		String currentNamespace = "http://www.carmaker.example/mbb/driverEfficiencyReportRequest";
		String currentNamespacePrefix = "driverEfficiencyReportRequest";
		ExiSerializationContext nextContext = new ExiSerializationContext(
				context.writer, null, "driverEfficiencyReportRequest",
				"http://www.carmaker.example/mbb/driverEfficiencyReportRequest",
				context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try {
			writer.writeStartElement(namespace, context.name);

			// If interval is missing, the exception is thrown after the start element has already
			// been written.
			if (!this.model.hasInterval()) {
				throw new SerializerException("Missing required Element interval");
			}

			writer.writeAttribute(nextNamespace, "interval");
			// The interval value is passed to the writer as the getter returns it, without a
			// String.valueOf conversion.
			writer.write(this.model.getInterval());

			// Text content is also required; this check comes after the attribute because
			// attributes must precede element content.
			if (!this.model.hasPrimitiveTypeValue()) {
				throw new SerializerException(
						"Empty TEXT Node in required Element intervalIntType");
			}

			// The value is boxed into a Long and written as decimal text, so 1500 becomes the text
			// 1500.
			writer.write(String.valueOf(new Long(this.model
					.getPrimitiveTypeValue())));

			writer.writeEndElement();

			return null;
		} catch (IOException e) {
			Log.e(this.getClass().getName(),
					"I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
