/*
 * Writes one trip point as an element holding three required children in fixed order: dateTime
 * text, a geo element delegated to GeoCoordinateSerializer, and mileage text. The outer element
 * takes its name and namespace from the caller's context. The children use the namespace held by a
 * second context, which is also handed to the geo serializer. A missing child stops the work with
 * SerializerException, and writer failures are logged and wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.onlinelogbook.onlinelogbooktriprecordrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooktriprecordrequest.OLBtripPointType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.GeoCoordinateSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 *
 * @see {@link OLBtripPointType}
 */
public class OLBtripPointTypeSerializer implements IModelSerializer {

    /**
     * Set from the context on each serialize call; the instance keeps the last model it wrote.
     */
    private OLBtripPointType model = null;

    /**
     * Serializes model into stream.
     * @param serializationContext Serialization context.
     * @throws SerializerException If any serialization error occurs.
     */
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (OLBtripPointType) context.model;

        final String namespace = "http://www.vw.com/mbb/onlineLogbookTripRecordRequest";
        String namespacePrefix = "onlineLogbookTripRecordRequest";
        // update context for child elements
        ExiSerializationContext updatedContext = new ExiSerializationContext(context.writer, null, "onlineLogbookTripRecordRequest", namespace, context.name);

        // Parent and child share this one writer, so whatever the geo serializer writes lands
        // between this element's start and end tags.
        Writer writer = context.writer;
        final String namespaceParent = context.namespace;
        // Children go into the namespace held by updatedContext, not the parent's, so the outer
        // element and its children can differ in namespace.
        final String namespaceChild = updatedContext.namespace;

        try {
            // open current element
            writer.writeStartElement(namespaceParent, context.name);

            // Element field: dateTime
            if(model.hasDateTime()) {
                writer.writeStartElement(namespaceChild, "dateTime");
                // The date value is turned into xs:dateTime text by DatatypeHandler before it is
                // written.
                writer.write(DatatypeHandler.calendarToXsDateTime(this.model.getDateTime()));
                writer.writeEndElement();
            } else {
                // Missing children are not caught below: the SerializerException leaves serialize
                // directly, with this element's start tag already written and no end tag.
                throw new SerializerException("Missing required Element dateTime");
            }

            // Element field: geo
            if(model.hasGeo()) {
                IModelSerializer serializer = new GeoCoordinateSerializer();
                updatedContext.model = this.model.getGeo();
                // updatedContext starts out with the parent's element name, so the child name is
                // set here before the call.
                updatedContext.name = "geo";

                serializer.serialize(updatedContext);
            } else {
                throw new SerializerException("Missing required Element geo");
            }

            // Element field: mileage
            if(model.hasMileage()) {
                writer.writeStartElement(namespaceChild, "mileage");
                    // The mileage is wrapped in a Long and written as its decimal text, e.g. 12345
                    // is written as "12345".
                    writer.write(String.valueOf(new Long(this.model.getMileage())));
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element mileage");
            }

            // close element
            writer.writeEndElement();
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            // Both writer failure types are logged under the class name and rethrown as
            // SerializerException carrying the cause, so callers handle only one exception type.
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // success - everything serialized!
        return null;
    }

}
