/*
 * Writes the body of a breakdown-call vehicle-data request as one EXI element holding up to twelve
 * children in a fixed order. Five of these children go to nested serializers that share one
 * reusable nested context. Seven are scalar values written directly as text. Four children are
 * required: crqm, instrumentClusterTime, mileage and timestamp. Each block checks presence through
 * a has method before writing. Writer failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.breakdowncall.servicebreakdowncallmbb;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.breakdowncall.servicebreakdowncallmbb.SendVehicleDataRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.dealermaintenancescheduling.oprotvconsumerdata.ConsumerDataTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.ccsscallrequest.CrqmRequestTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.diagnostic.ObdcDataSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.diagnostic.VehicleDiagnosticInformationSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.tyresstate.TyresStateSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SendVehicleDataRequestTypeSerializer implements IModelSerializer {
    
    private SendVehicleDataRequestType model = null;
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (SendVehicleDataRequestType) context.model;
        String currentNamespace = "http://www.vw.com/mbb/service_Breakdown_Call_MBB";
        String currentNamespacePrefix = "service_Breakdown_Call_MBB";
        // This single context is reused for every nested child. Each delegate call overwrites its
        // model and name first, so a stale name from an earlier child never reaches a later one.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
                                                                          null,
                                                                          "service_Breakdown_Call_MBB",
                                                                          "http://www.vw.com/mbb/service_Breakdown_Call_MBB",
                                                                          context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        try {
            // The outer element takes the caller's name and namespace, while every child below
            // uses the nested context's namespace.
            writer.writeStartElement(namespace, context.name);
            IModelSerializer serializer;
            
            // Children are emitted in the order of these blocks. Moving a block changes the
            // element order in the output.
            if(model.hasActuation()) {
                serializer = new BreakdownActuationSerializer();
                nextContext.model = model.getActuation();
// Set right before each delegate call, because the context still holds the previous child's name.
nextContext.name = "actuation";
                serializer.serialize(nextContext);
            }
            if(model.hasConsumerData()) {
                serializer = new ConsumerDataTypeSerializer();
                nextContext.model = model.getConsumerData();
nextContext.name = "consumerData";
                serializer.serialize(nextContext);
            }
            // A missing required child throws here, after the earlier children have been written
            // and with the outer element still open.
            if(model.hasCrqm()) {
                serializer = new CrqmRequestTypeSerializer();
                nextContext.model = model.getCrqm();
nextContext.name = "crqm";
                serializer.serialize(nextContext);
            } else {
                throw new SerializerException("Missing required Element crqm");
            }
            if(model.hasHvSOC()) {
                writer.writeStartElement(nextNamespace, "hvSOC");
                // Numbers are boxed and turned into decimal text, so an hvSOC of 80 is written as
                // the characters 80.
                writer.write(String.valueOf(new Long(model.getHvSOC())));
                writer.writeEndElement();
            }
            if(model.hasInstrumentClusterTime()) {
                writer.writeStartElement(nextNamespace, "instrumentClusterTime");
                // Written as returned by the model, with no conversion, unlike the timestamp
                // further down.
                writer.write(model.getInstrumentClusterTime());
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element instrumentClusterTime");
            }
            if(model.hasIsMoving()) {
                writer.writeStartElement(nextNamespace, "isMoving");
                // Boolean values become the text true or false.
                writer.write(String.valueOf(new Boolean(model.getIsMoving())));
                writer.writeEndElement();
            }
            if(model.hasMileage()) {
                writer.writeStartElement(nextNamespace, "mileage");
                // A mileage of 12345 is written as 12345. Leaving this out throws, the same as
                // crqm.
                writer.write(String.valueOf(new Long(model.getMileage())));
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element mileage");
            }
            if(model.hasObdcData()) {
                serializer = new ObdcDataSerializer();
                nextContext.model = model.getObdcData();
nextContext.name = "obdcData";
                serializer.serialize(nextContext);
            }
            if(model.hasRemainingRange()) {
                writer.writeStartElement(nextNamespace, "remainingRange");
                writer.write(String.valueOf(new Long(model.getRemainingRange())));
                writer.writeEndElement();
            }
            if(model.hasTimestamp()) {
                writer.writeStartElement(nextNamespace, "timestamp");
                // The calendar value is converted to text by DatatypeHandler before writing.
                writer.write(DatatypeHandler.calendarToXsDateTime(model.getTimestamp()));
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element timestamp");
            }
            if(model.hasTyresState()) {
                serializer = new TyresStateSerializer();
                nextContext.model = model.getTyresState();
nextContext.name = "tyresState";
                serializer.serialize(nextContext);
            }
            if(model.hasVehicleDiagnosticInformation()) {
                serializer = new VehicleDiagnosticInformationSerializer();
                nextContext.model = model.getVehicleDiagnosticInformation();
nextContext.name = "vehicleDiagnosticInformation";
                serializer.serialize(nextContext);
            }
            // This point is reached only when every required child was present. Only then is the
            // outer element closed.
            writer.writeEndElement();
        } catch (IOException e) {
            // Both writer failure types are logged under this class name. They are then rethrown
            // wrapped, keeping the message and cause.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
