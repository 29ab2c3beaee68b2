/*
 * Encodes oil temperature data as one element with a required interval attribute, followed by zero
 * or more engineRPM child elements. Each list entry goes to a fresh IntervalIntTypeSerializer
 * through one reused child context that shares the caller's writer, so all output lands in the
 * same stream in list order. Writer errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.driverefficiencyreport.driverefficiencyreportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.IntervalIntType;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.OilTemperatureType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class OilTemperatureTypeSerializer implements IModelSerializer {
	private OilTemperatureType model = null;

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		this.model = (OilTemperatureType) context.model;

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

			// A missing interval aborts after the start element is already written; the attribute
			// must be emitted before any child element.
			if (!this.model.hasInterval()) {
				throw new SerializerException("Missing required Element interval");
			}

			writer.writeAttribute(nextNamespace, "interval");
			writer.write(this.model.getInterval());

			// When the list is absent or empty, no children are written, but the element is still
			// opened and closed. For a list of three entries, three engineRPM elements follow in
			// iteration order.
			if (this.model.hasEngineRPM()) {
				List elementList = this.model.getEngineRPM();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					// Entries must be IntervalIntType instances, or the cast throws
					// ClassCastException partway through the output.
					IntervalIntType element = (IntervalIntType) itr.next();
					// nextContext is overwritten on each pass, so the child serializer sees only
					// the current entry under the name engineRPM.
					nextContext.model = element;
					nextContext.name = "engineRPM";
					IModelSerializer serializer = new domain.backend.mbb.v1.serializers.exi.driverefficiencyreport.driverefficiencyreportrequest.IntervalIntTypeSerializer();
					serializer.serialize(nextContext);
				}
			}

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
