/*
 * Encodes a driver efficiency report request as one element through the writer held by the
 * incoming context. Up to three values go out as attributes, then five required parts are passed
 * in a fixed order to their own serializers. All five share the same writer through one reused
 * child context. Missing required data raises SerializerException, and I/O or encoder failures are
 * logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.driverefficiencyreport.driverefficiencyreportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.DriverEfficiencyReportRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DriverEfficiencyReportRequestTypeSerializer implements IModelSerializer {
	/**
	 * Reassigned at the start of every serialize call, so it holds the model of the most recent
	 * call.
	 */
	private DriverEfficiencyReportRequestType model = null;

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		// The caller must pass an ExiSerializationContext whose model is a
		// DriverEfficiencyReportRequestType, or these casts throw ClassCastException before
		// anything is written.
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		this.model = (DriverEfficiencyReportRequestType) context.model;

		String currentNamespace = "http://www.carmaker.example/mbb/driverEfficiencyReportRequest";
		String currentNamespacePrefix = "driverEfficiencyReportRequest";
		// The child context shares this writer but starts with no model; its model and name are
		// overwritten before each child call below, so one instance serves all five children.
		ExiSerializationContext nextContext = new ExiSerializationContext(
				context.writer, null, "driverEfficiencyReportRequest",
				"http://www.carmaker.example/mbb/driverEfficiencyReportRequest",
				context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try {
			// The element takes the caller's namespace and name, while the attributes and children
			// below use the namespace carried by nextContext.
			writer.writeStartElement(namespace, context.name);

			// All attributes must be emitted while the start element is still open, before any
			// child element, which is why the three attribute blocks come first.
			if (this.model.hasDrivingTime()) {
				writer.writeAttribute(nextNamespace, "drivingTime");
				writer.write(String.valueOf(this.model.getDrivingTime()));
			}

			if (this.model.hasKickdownTime()) {
				writer.writeAttribute(nextNamespace, "kickdownTime");
				writer.write(String.valueOf(this.model.getKickdownTime()));
			}

			// When the timestamp is absent, the exception is thrown after the start element and
			// any optional attributes have already been written.
			if (!this.model.hasTimestamp()) {
				throw new SerializerException(
						"Missing required Element timestamp");
			}

			writer.writeAttribute(nextNamespace, "timestamp");
			writer.write(DatatypeHandler
					.calendarToXsDateTime(this.model.getTimestamp()));

			if (!this.model.hasAccelerationDistributionList()) {
				throw new SerializerException(
						"Missing required Element accelerationDistributionList");
			}

			// Each child follows the same pattern: check presence, point nextContext at the child
			// model and element name, then let the child serializer write its whole element into
			// the shared writer. The order of these five blocks fixes the order of the child
			// elements.
			IModelSerializer accelerationDistributionListSerializer = new domain.backend.mbb.v1.serializers.exi.driverefficiencyreport.driverefficiencyreportrequest.AccelerationDistributionListTypeSerializer();
			nextContext.model = this.model.getAccelerationDistributionList();
			nextContext.name = "accelerationDistributionList";
			accelerationDistributionListSerializer.serialize(nextContext);

			if (!this.model.hasConnectedVanScoring()) {
				throw new SerializerException(
						"Missing required Element connectedVanScoring");
			}

			IModelSerializer connectedVanScoringSerializer = new domain.backend.mbb.v1.serializers.exi.driverefficiencyreport.driverefficiencyreportrequest.ConnectedVanScoringTypeSerializer();
			nextContext.model = this.model.getConnectedVanScoring();
			nextContext.name = "connectedVanScoring";
			connectedVanScoringSerializer.serialize(nextContext);

			if (!this.model.hasCruiseControl()) {
				throw new SerializerException(
						"Missing required Element cruiseControl");
			}

			IModelSerializer cruiseControlSerializer = new domain.backend.mbb.v1.serializers.exi.driverefficiencyreport.driverefficiencyreportrequest.CruiseControlTypeSerializer();
			nextContext.model = this.model.getCruiseControl();
			nextContext.name = "cruiseControl";
			cruiseControlSerializer.serialize(nextContext);

			if (!this.model.hasGearSwitchingBehaviour()) {
				throw new SerializerException(
						"Missing required Element gearSwitchingBehaviour");
			}

			IModelSerializer gearSwitchingBehaviourSerializer = new domain.backend.mbb.v1.serializers.exi.driverefficiencyreport.driverefficiencyreportrequest.GearSwitchingBehaviourTypeSerializer();
			nextContext.model = this.model.getGearSwitchingBehaviour();
			nextContext.name = "gearSwitchingBehaviour";
			gearSwitchingBehaviourSerializer.serialize(nextContext);

			if (!this.model.hasSpeedDistributionList()) {
				throw new SerializerException(
						"Missing required Element speedDistributionList");
			}

			IModelSerializer speedDistributionListSerializer = new domain.backend.mbb.v1.serializers.exi.driverefficiencyreport.driverefficiencyreportrequest.SpeedDistributionListTypeSerializer();
			nextContext.model = this.model.getSpeedDistributionList();
			nextContext.name = "speedDistributionList";
			speedDistributionListSerializer.serialize(nextContext);

			writer.writeEndElement();
			// Always returns null; the encoded result is what was written to the writer.
			return null;
		} catch (IOException e) {
			// The log entry uses this class name, and the rethrown SerializerException keeps the
			// original message and cause.
			Log.e(this.getClass().getName(),
					"I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
