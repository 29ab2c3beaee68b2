/*
 * Writes a trip record element that holds exactly one OLBtripPoint child followed by one OLBevent
 * child, each delegated to its own serializer. Both children get one shared child context whose
 * model and name are replaced before each call. They write through the same writer, so they nest
 * inside this element in that order. If either child is missing, serialization stops with
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlinelogbook.onlinelogbooktriprecordrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooktriprecordrequest.OLBtripRecordType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 *
 * @see {@link OLBtripRecordType}
 */
public class OLBtripRecordTypeSerializer implements IModelSerializer {

    /**
     * Holds the model from the latest serialize call.
     */
    private OLBtripRecordType model = null;

    /**
     * Serializes model into stream.
     * @param serializationContext Serialization context.
     * @throws SerializerException If any serialization error occurs.
     */
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (OLBtripRecordType) context.model;

        final String namespace = "http://www.vw.com/mbb/onlineLogbookTripRecordRequest";
        String namespacePrefix = "onlineLogbookTripRecordRequest";
        // update context for child elements
        ExiSerializationContext updatedContext = new ExiSerializationContext(context.writer, null, "onlineLogbookTripRecordRequest", namespace, context.name);

        Writer writer = context.writer;
        final String namespaceParent = context.namespace;
        // Children are written in the namespace held by updatedContext, while this element uses
        // the parent's namespace.
        final String namespaceChild = updatedContext.namespace;

        try {
            // open current element
            writer.writeStartElement(namespaceParent, context.name);

            // Element field: OLBtripPoint
            if(model.hasOLBtripPoint()) {
                IModelSerializer serializer = new OLBtripPointTypeSerializer();
                updatedContext.model = this.model.getOLBtripPoint();
                // Model and name are both reassigned before each child call because updatedContext
                // is reused; OLBtripPointTypeSerializer opens its outer element under
                // context.name.
                updatedContext.name = "OLBtripPoint";

                serializer.serialize(updatedContext);
            } else {
                // This exception is not one of the types caught below, so it propagates as is and
                // leaves the open element without an end tag.
                throw new SerializerException("Missing required Element OLBtripPoint");
            }

            // Element field: OLBevent
            if(model.hasOLBevent()) {
                IModelSerializer serializer = new OLBeventTypeSerializer();
                updatedContext.model = this.model.getOLBevent();
                // OLBeventTypeSerializer takes both its element name and its namespace from this
                // context, so OLBevent is written in the child namespace.
                updatedContext.name = "OLBevent";

                serializer.serialize(updatedContext);
            } else {
                throw new SerializerException("Missing required Element OLBevent");
            }

            // close element
            writer.writeEndElement();
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            // The children already wrap their own writer failures, so only errors from this
            // element's own writes reach these handlers.
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // success - everything serialized!
        return null;
    }

}
