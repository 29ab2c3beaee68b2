/*
 * Encodes gear-switching behaviour as a single element with up to three optional attributes and no
 * child content, writing into the writer from the caller's context. The driver efficiency report
 * serializer calls it with the element name gearSwitchingBehaviour. I/O and encoder failures are
 * logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.driverefficiencyreport.driverefficiencyreportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.GearSwitchingBehaviourType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class GearSwitchingBehaviourTypeSerializer implements IModelSerializer {
	private GearSwitchingBehaviourType model = null;

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		// The context's model must be a GearSwitchingBehaviourType, or the cast fails before any
		// output.
		this.model = (GearSwitchingBehaviourType) context.model;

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
			// The start element uses the caller's namespace and name; the attributes use the
			// namespace of nextContext, which is built here only to supply it.
			writer.writeStartElement(namespace, context.name);

			// Each attribute is written only when its has-method reports a value, so a model with
			// none set produces an empty element; values are written as text from String.valueOf.
			if (this.model.hasCorrectGearTime()) {
				writer.writeAttribute(nextNamespace, "correctGearTime");
				writer.write(String.valueOf(this.model.getCorrectGearTime()));
			}

			if (this.model.hasHigherGearTime()) {
				writer.writeAttribute(nextNamespace, "higherGearTime");
				writer.write(String.valueOf(this.model.getHigherGearTime()));
			}

			if (this.model.hasLowerGearTime()) {
				writer.writeAttribute(nextNamespace, "lowerGearTime");
				writer.write(String.valueOf(this.model.getLowerGearTime()));
			}

			writer.writeEndElement();
			// Always returns null; the output is left in the shared writer.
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
