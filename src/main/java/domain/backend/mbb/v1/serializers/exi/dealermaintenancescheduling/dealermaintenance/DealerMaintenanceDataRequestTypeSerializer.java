/*
 * Writes a DealerMaintenanceDataRequestType as one wrapper element, named and namespaced by the
 * caller's context, with its fields as child elements in a fixed order: actuation, consumerData,
 * fuelLevel, hvSOC, instrumentClusterTime, isMoving, mileage, obdcData, remainingRange, timestamp,
 * vehicleDiagnosticInformation. A missing actuation, mileage or timestamp throws
 * SerializerException, while absent optional fields are skipped. Simple fields are written inline
 * under this schema's namespace. Actuation, consumerData, obdcData and
 * vehicleDiagnosticInformation go to their own serializers through one reused child context that
 * shares the same writer.
 */
package domain.backend.mbb.v1.serializers.exi.dealermaintenancescheduling.dealermaintenance;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenance.DealerMaintenanceDataRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.dealermaintenancescheduling.oprotvconsumerdata.ConsumerDataTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.diagnostic.ObdcDataSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.diagnostic.VehicleDiagnosticInformationSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DealerMaintenanceDataRequestTypeSerializer implements IModelSerializer {
	// model
	private DealerMaintenanceDataRequestType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext serializationCxt = (ExiSerializationContext) serializationContext;
		this.model = (DealerMaintenanceDataRequestType) serializationCxt.model;

		String currentNamespace = "http://www.vendor.example/mbb/dealerMaintenance";
		String currentNamespacePrefix = "dealerMaintenance";

		// Built with a null model; each delegation below assigns model and name before its call.
		// Because the writer is shared, the child's output lands inside the wrapper element opened
		// here.
		ExiSerializationContext datatypeSerializationCxt = new ExiSerializationContext(serializationCxt.writer, null,
				currentNamespacePrefix, currentNamespace, serializationCxt.name);

		Writer writer = serializationCxt.writer;
		String namespace = serializationCxt.namespace;

		// Child elements use this namespace, while the wrapper element uses the caller's
		// namespace.
		String namespaceDt = datatypeSerializationCxt.namespace;

		// serialize element dealerMaintenance
		try {
			writer.writeStartElement(namespace, serializationCxt.name);

			//DealerMaintenanceDataRequestType.actuation
			//Check if the required element actuation is present
			//if not throw new SerializerException()
			if (!model.hasActuation()){
				throw new SerializerException("Missing required Element actuation");
			}
			IModelSerializer actuationDealerSerializer = new DealerActuationSerializer();

			datatypeSerializationCxt.model = model.getActuation();
			// The name must be reset before every delegation, since the context is reused and
			// would otherwise carry the previous child's name.
			datatypeSerializationCxt.name = "actuation";
			actuationDealerSerializer.serialize(datatypeSerializationCxt);

			//DealerMaintenanceDataRequestType.consumerData
			if (model.hasConsumerData()) {
				IModelSerializer consumerDataSerializer = new ConsumerDataTypeSerializer();

				datatypeSerializationCxt.model = model.getConsumerData();
				datatypeSerializationCxt.name = "consumerData";
				consumerDataSerializer.serialize(datatypeSerializationCxt);

			}

			//DealerMaintenanceDataRequestType.fuelLevel
			if (model.hasFuelLevel()) {

			    // The long value is boxed and turned into decimal text, so 42 is written as "42";
			    // hvSOC, mileage and remainingRange follow the same pattern.
			    writer.writeStartElement(namespaceDt, "fuelLevel");

			    // serialize fuelLevel as a primitive type
			    writer.write(String.valueOf(new Long(model.getFuelLevel())));

			    writer.writeEndElement();

			}

			//DealerMaintenanceDataRequestType.hvSOC
			if (model.hasHvSOC()) {

			    writer.writeStartElement(namespaceDt, "hvSOC");

			    // serialize hvSOC as a primitive type
			    writer.write(String.valueOf(new Long(model.getHvSOC())));

			    writer.writeEndElement();

			}

			//DealerMaintenanceDataRequestType.instrumentClusterTime
			if (model.hasInstrumentClusterTime()) {

			    // Written as the model's string unchanged, with no conversion.
			    writer.writeStartElement(namespaceDt, "instrumentClusterTime");

			    // serialize instrumentClusterTime as a primitive type
			    writer.write(model.getInstrumentClusterTime());

			    writer.writeEndElement();

			}

			//DealerMaintenanceDataRequestType.isMoving
			if (model.hasIsMoving()) {

			    // The boolean is written as the text "true" or "false".
			    writer.writeStartElement(namespaceDt, "isMoving");

			    // serialize isMoving as a primitive type
			    writer.write(String.valueOf(new Boolean(model.getIsMoving())));

			    writer.writeEndElement();

			}

			//DealerMaintenanceDataRequestType.mileage
			//Check if the required element mileage is present
			//if not throw new SerializerException()
			if (!model.hasMileage()){
				throw new SerializerException("Missing required Element mileage");
			}

			// Mileage is required, so it is written whenever the check above passes.
			writer.writeStartElement(namespaceDt, "mileage");

			// serialize mileage as a primitive type
			writer.write(String.valueOf(new Long(model.getMileage())));

			writer.writeEndElement();

			//DealerMaintenanceDataRequestType.obdcData
			if (model.hasObdcData()) {
				IModelSerializer obdcDataSerializer = new ObdcDataSerializer();

				datatypeSerializationCxt.model = model.getObdcData();
				datatypeSerializationCxt.name = "obdcData";
				obdcDataSerializer.serialize(datatypeSerializationCxt);

			}

			//DealerMaintenanceDataRequestType.remainingRange
			if (model.hasRemainingRange()) {

			    writer.writeStartElement(namespaceDt, "remainingRange");

			    // serialize remainingRange as a primitive type
			    writer.write(String.valueOf(new Long(model.getRemainingRange())));

			    writer.writeEndElement();

			}

			//DealerMaintenanceDataRequestType.timestamp
			//Check if the required element timestamp is present
			//if not throw new SerializerException()
			if (!model.hasTimestamp()){
				throw new SerializerException("Missing required Element timestamp");
			}

			// The Calendar value is converted to xs:dateTime text by DatatypeHandler before
			// writing.
			writer.writeStartElement(namespaceDt, "timestamp");

			// serialize timestamp as a primitive type
			writer.write(DatatypeHandler.calendarToXsDateTime(model.getTimestamp()));

			writer.writeEndElement();

			//DealerMaintenanceDataRequestType.vehicleDiagnosticInformation
			if (model.hasVehicleDiagnosticInformation()) {
				IModelSerializer vehicleDiagnosticInformationSerializer = new VehicleDiagnosticInformationSerializer();

				datatypeSerializationCxt.model = model.getVehicleDiagnosticInformation();
				datatypeSerializationCxt.name = "vehicleDiagnosticInformation";
				vehicleDiagnosticInformationSerializer.serialize(datatypeSerializationCxt);

			}


			// Closes the wrapper element; each child start written above has already been matched
			// by its own end.
			writer.writeEndElement();
		} catch (IOException ioe) {
			// Both writer exception types are logged and wrapped with their cause, so callers see
			// a SerializerException.
			Log.e(this.getClass().getName(), "I/O error while writting an element", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		} 

		// Returns null; the result is the output in the shared writer.
		return null;
	}

}
