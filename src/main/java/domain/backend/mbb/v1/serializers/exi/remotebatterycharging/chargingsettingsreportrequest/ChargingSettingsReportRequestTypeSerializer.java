package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.chargingsettingsreportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.chargingsettingsreportrequest.ChargingSettingsReportRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.remotebattery.ChargingSettingsReportSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Renders a ChargingSettingsReportRequestType into EXI dataformat.
 * 
 */
public class ChargingSettingsReportRequestTypeSerializer implements
        IModelSerializer {

    //------------------------------------------------------------------------
    //                     "Private" member variables
    //------------------------------------------------------------------------

    /**
     * The model taken from the model property in the SerializationContext
     */
    private ChargingSettingsReportRequestType model;

    //--------------------------------------------------------------------------
    //                              Constructor
    //--------------------------------------------------------------------------

    /**
     * Creates a new instance of the serializer
     */
    public ChargingSettingsReportRequestTypeSerializer() {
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
     * @throws SerializerException If there is a serialization error.
     * @see domain.backend.mbb.v1.serializers.SerializationContext
     */
    @Override
    public Object serialize(SerializationContext serializationContext)
    throws SerializerException {
        // The context contains and opaque reference to the serialized object,
        // so we cast it to its original class.
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        // The model is kept in a field, so one instance must not serialize two models at once;
        // each call overwrites it.
        model = (ChargingSettingsReportRequestType) context.model;

        // Create namespace for this object
        String currentNamespace = "http://www.vw.com/mbb/chargingSettingsReportRequest";
        String currentNamespacePrefix = "chargingSettingsReportRequest";

        // Create a context for serializing the child elements.
        ExiSerializationContext myaudi_ctx = new ExiSerializationContext(
                                                        context.writer,
                                                        null,
                                                        currentNamespacePrefix,
                                                        currentNamespace,
                                                        context.name);

        Writer writer = context.writer;
        String prevNamespace = context.namespace;
        // Children go in this object's namespace, while the wrapping element uses the namespace
        // the parent passed in, so the two can differ.
        String nodeNamespace = myaudi_ctx.namespace;

        try {
            // Every start element written here must be closed before returning; the end at the
            // bottom of the try balances this one, and the children open and close their own.
            writer.writeStartElement(prevNamespace, context.name);

            // Optional carCapturedUTCTimestamp
            if (model.hasCarCapturedUTCTimestamp()) {
                // The timestamp is written inline rather than through a child serializer, so its
                // element name and namespace are set here.
                writer.writeStartElement(nodeNamespace, "carCapturedUTCTimestamp");
                writer.write(DatatypeHandler.calendarToXsDateTime(model.getCarCapturedUTCTimestamp()));
                writer.writeEndElement(); // carCapturedUTCTimestamp
            }

            // Optional chargingSettingsReport should be serialized if present
            if (model.hasChargingSettingsReport()) {
                IModelSerializer modelSerializer = new ChargingSettingsReportSerializer();
                // The same child context is reused for each child, so model and name must both be
                // set before every nested serialize call.
                myaudi_ctx.model = model.getChargingSettingsReport();
                myaudi_ctx.name = "chargingSettingsReport";
                modelSerializer.serialize(myaudi_ctx);
            }

            // If a child throws, this end element is never written and the writer is left with an
            // open element; the exception still reaches the caller.
            writer.writeEndElement();
        } catch (IOException ie) {
            Log.e(getClass().getName(), "I/O error while writting an element", ie);
            // Writer failures are logged and rewrapped so callers only need to handle
            // SerializerException.
            throw new SerializerException(ie.getMessage(), ie);
        } catch (EFXException ie) {
            Log.e(getClass().getName(), "EXI encoder error", ie);
            throw new SerializerException(ie.getMessage(), ie);
        }

        // We don't really return anything.
        return null;
    }

}
