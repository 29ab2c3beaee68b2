/*
 * Writes an OLBpointType as an element named by context.name, with four required children in
 * order. They are address through OLBaddressTypeSerializer, dateTime as text from
 * DatatypeHandler.calendarToXsDateTime, geo through GeoCoordinateSerializer, and mileage as
 * decimal text. The nested calls share one child context whose model and name are set just before
 * each call. Any missing child throws SerializerException, and writer I/O or encoder errors are
 * logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlinelogbook.onlinelogbookentryrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBpointType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.GeoCoordinateSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer for OLBpointType.
 */
public class OLBpointTypeSerializer implements IModelSerializer {

    /**
     * Overwritten on every serialize call and read only during that call.
     */
    private OLBpointType model = null;

    public Object serialize(SerializationContext ctx) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext)ctx;
        model = (OLBpointType)context.model;
        String currentNamespace = "http://www.vw.com/mbb/onlineLogbookEntryRequest";
        String currentNamespacePrefix = "onlineLogbookEntryRequest";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        try {            // Serialize OLBpointType
            // When OLBentryTypeSerializer is the caller, context.name is "startPoint" or
            // "stopPoint", so this same code writes both points of an entry.
            writer.writeStartElement(namespace, context.name);
            if (model.hasAddress()) {
                IModelSerializer serializer = new OLBaddressTypeSerializer();
                // The address is written first; its serializer opens and closes its own "address"
                // element inside this point element.
                nextContext.model = model.getAddress();
                nextContext.name = "address";
                serializer.serialize(nextContext);
            }
            else {
                throw new SerializerException("Missing required Element address");
            }
            if (model.hasDateTime()) {
                writer.writeStartElement(nextNamespace, "dateTime");
                // DatatypeHandler converts the calendar value to text before it is written; the
                // element holds only that string.
                writer.write(DatatypeHandler.calendarToXsDateTime(model.getDateTime()));
                writer.writeEndElement();
            }
            else {
                throw new SerializerException("Missing required Element dateTime");
            }
            if (model.hasGeo()) {
                IModelSerializer serializer = new GeoCoordinateSerializer();
                // nextContext still carries the address model and name, so both are replaced
                // before it is handed to GeoCoordinateSerializer.
                nextContext.model = model.getGeo();
                nextContext.name = "geo";
                serializer.serialize(nextContext);
            }
            else {
                throw new SerializerException("Missing required Element geo");
            }
            if (model.hasMileage()) {
                writer.writeStartElement(nextNamespace, "mileage");
                // The mileage passes through new Long and String.valueOf, which gives plain
                // decimal digits: a mileage of 12345 is written as "12345".
                writer.write(String.valueOf(new Long(model.getMileage())));
                writer.writeEndElement();
            }
            else {
                throw new SerializerException("Missing required Element mileage");
            }
            // Closes the point element after mileage, the last child.
            writer.writeEndElement();
            return null;
        }
        catch (IOException e) {
            // Logs with the class name as tag, then wraps the exception, keeping its message and
            // cause.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        }
        catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

}
