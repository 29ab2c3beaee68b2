package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.chargingstatereportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.ChargingStateReportRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.remotebattery.BatteryStateReportSerializer;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.remotebattery.ChargingSettingsReportSerializer;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.remotebattery.ChargingStateReportSerializer;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.wirelesschargingstatereporttype.WirelessChargingStateReportTypeSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Renders a ChargingStateReportRequestType into EXI dataformat.
 * 
 */
public class ChargingStateReportRequestTypeSerializer implements
        IModelSerializer {

    //------------------------------------------------------------------------
    //                     "Private" member variables
    //------------------------------------------------------------------------

    /**
     * The model taken from the model property in the SerializationContext
     */
    private ChargingStateReportRequestType model;

    //--------------------------------------------------------------------------
    //                              Constructor
    //--------------------------------------------------------------------------

    /**
     * Creates a new instance of the serializer.
     */
    public ChargingStateReportRequestTypeSerializer() {
        super();
        model = null;
    }

    /**
     * Renders a model into EXI dataformat and writes it using the Writer provided
     * in the context. The context also provides parameters for the serialization
     * process. The serializer returns always null (ie does not return any value).
     * 
     * @param serializationContext A SerializationContext, which see for more details.
     * @return  Always null
     * @throws SerializerException If the required chargingStateReport is missing
     *                             or if there is a serialization error.
     * @see domain.backend.mbb.v1.serializers.SerializationContext
     */
    @Override
    public Object serialize(SerializationContext serializationContext)
    throws SerializerException {
        // The context contains and opaque reference to the serialized object,
        // so we cast it to its original class.
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        // The model is stored in a field, so the same instance must not be shared between
        // concurrent serializations.
        model = (ChargingStateReportRequestType) context.model;

        // Create namespace for this object
        String currentNamespace = "http://www.vw.com/mbb/chargingStateReportRequest";
        String currentNamespacePrefix = "chargingStateReportRequest";

        // Create a context for serializing the child elements.
        ExiSerializationContext myaudi_ctx = new ExiSerializationContext(
                                                        context.writer,
                                                        null,
                                                        currentNamespacePrefix,
                                                        currentNamespace,
                                                        context.name);

        Writer writer = context.writer;
        String prevNamespace = context.namespace;
        // Child elements use the chargingStateReportRequest namespace, while the outer element
        // keeps the namespace supplied by the caller.
        String nodeNamespace = myaudi_ctx.namespace;

        try {
            // Children follow in a fixed order: batteryStateReport, carCapturedUTCTimestamp,
            // chargeModeSelection, chargingSettingsReport, chargingStateReport, updateReason,
            // WirelessChargingStateReport. Reordering these blocks changes the encoded sequence.
            writer.writeStartElement(prevNamespace, context.name);

            // Optional Element batteryStateReport
            if (model.hasBatteryStateReport()) {
                IModelSerializer modelSerializer = new BatteryStateReportSerializer();
                myaudi_ctx.model = model.getBatteryStateReport();
                myaudi_ctx.name = "batteryStateReport";
                modelSerializer.serialize(myaudi_ctx);
            }

            // Optional Element carCapturedUTCTimestamp
            if (model.hasCarCapturedUTCTimestamp()) {
                // The timestamp is written inline in the child namespace, converted to xs:dateTime
                // text.
                writer.writeStartElement(nodeNamespace, "carCapturedUTCTimestamp");
                writer.write(DatatypeHandler.calendarToXsDateTime(model.getCarCapturedUTCTimestamp()));
                writer.writeEndElement(); // carCapturedUTCTimestamp
            }

            // Optional chargeModeSelection should be serialized if present
            if (model.hasChargeModeSelection()) {
                // chargeModeSelection throws if its own required chargingModeSelectionState is
                // absent, so an optional parent element can still make serialization fail.
                IModelSerializer modelSerializer = new ChargeModeSelectionTypeSerializer();
                myaudi_ctx.model = model.getChargeModeSelection();
                myaudi_ctx.name = "chargeModeSelection";
                modelSerializer.serialize(myaudi_ctx);
            }

            // Optional chargingSettingsReport should be serialized if present
            if (model.hasChargingSettingsReport()) {
                IModelSerializer modelSerializer = new ChargingSettingsReportSerializer();
                myaudi_ctx.model = model.getChargingSettingsReport();
                myaudi_ctx.name = "chargingSettingsReport";
                modelSerializer.serialize(myaudi_ctx);
            }

            // Required chargingStateReport should be serialized
            if (model.hasChargingStateReport()) {
                // This element is required, and it is checked only after any earlier optional
                // children have already been written.
                IModelSerializer modelSerializer = new ChargingStateReportSerializer();
                myaudi_ctx.model = model.getChargingStateReport();
                myaudi_ctx.name = "chargingStateReport";
                modelSerializer.serialize(myaudi_ctx);
            } else {
                // On this path the output already holds the start element and any earlier
                // children, with no closing element.
                throw new SerializerException("Missing required Element chargingStateReport");
            }

            // Optional Element updateReason
            if (model.hasUpdateReason()) {
                IModelSerializer modelSerializer = new UpdateReasonTypeSerializer();
                myaudi_ctx.model = model.getUpdateReason();
                myaudi_ctx.name = "updateReason";
                modelSerializer.serialize(myaudi_ctx);
            }

            // Optional Element WirelessChargingStateReport
            if (model.hasWirelessChargingStateReport()) {
                IModelSerializer modelSerializer = new WirelessChargingStateReportTypeSerializer();
                myaudi_ctx.model = model.getWirelessChargingStateReport();
                // The element name keeps its capital W exactly as written; it must match the
                // schema spelling and cannot be normalised.
                myaudi_ctx.name = "WirelessChargingStateReport";
                modelSerializer.serialize(myaudi_ctx);
            }

            // This end element is written only when every child succeeded.
            writer.writeEndElement();
        } catch (IOException ie) {
            Log.e(getClass().getName(), "I/O error while writting an element", ie);
            // I/O and encoder failures are logged and rewrapped as SerializerException.
            throw new SerializerException(ie.getMessage(), ie);
        } catch (EFXException ie) {
            Log.e(getClass().getName(), "EXI encoder error", ie);
            throw new SerializerException(ie.getMessage(), ie);
        }

        // We don't really return anything.
        return null;
    }

}
