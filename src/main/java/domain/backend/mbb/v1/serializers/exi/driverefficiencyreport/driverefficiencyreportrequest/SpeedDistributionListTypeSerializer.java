/*
 * Encodes a speed distribution as one element that holds zero or more
 * speedDistributionIntervalTime child elements, each with a single number as text. Unlike the oil
 * temperature serializer, it writes the children inline through the shared writer instead of
 * delegating to another serializer. nextContext is built only to supply the child namespace.
 */
package domain.backend.mbb.v1.serializers.exi.driverefficiencyreport.driverefficiencyreportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.SpeedDistributionListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class SpeedDistributionListTypeSerializer implements IModelSerializer {
	private SpeedDistributionListType model = null;

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		this.model = (SpeedDistributionListType) context.model;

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

			// An absent or empty list gives an element with no children. Otherwise each entry
			// becomes its own child in list order, so [30, 120] gives two children with the texts
			// 30 and 120.
			if (this.model.hasSpeedDistributionIntervalTime()) {
				List elementList = this.model.getSpeedDistributionIntervalTime();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					// Entries must be Long; a null entry is written as the text null, because
					// String.valueOf on a null object reference returns that word.
					Long elementModel = (Long) itr.next();

					writer.writeStartElement(nextNamespace,
							"speedDistributionIntervalTime");
					writer.write(String.valueOf(elementModel));
					writer.writeEndElement();
				}
			}

			// Closes the outer element opened above only after every child has been closed,
			// keeping start and end calls balanced.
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
