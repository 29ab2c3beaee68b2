/*
 * Writes a cancel-update-job element whose only required content is a cancelUpdate child,
 * delegated to CancelUpdateTypeSerializer. When the caller supplies an xsiType, an xsi:type
 * attribute is written right after the start tag, before any child content. Child elements use the
 * namespace fixed in this serializer, through a context that shares the caller's writer. A missing
 * child or a writer failure ends in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.cancelupdatejob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.cancelupdatejob.CancelUpdateJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.onlineupdate.update.CancelUpdateTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 *
 * @see {@link CancelUpdateJob}
 */
public class CancelUpdateJobSerializer implements IModelSerializer {

    /**
     * Replaced on each call to serialize.
     */
    private CancelUpdateJob model = null;

    /**
     * Serializes model into stream.
     * @param serializationContext Serialization context.
     * @throws SerializerException If any serialization error occurs.
     */
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (CancelUpdateJob) context.model;

        // This literal namespace is used both for child elements and as the qualifier inside the
        // xsi:type value.
        final String namespace = "http://www.vw.com/mbb/cancelUpdateJob";
        String namespacePrefix = "cancelUpdateJob";
        // update context for child elements
        ExiSerializationContext updatedContext = new ExiSerializationContext(context.writer, null, "cancelUpdateJob", namespace, context.name);

        Writer writer = context.writer;
        final String namespaceParent = context.namespace;
        final String namespaceChild = updatedContext.namespace;

        try {
            // open current element
            writer.writeStartElement(namespaceParent, context.name);

            // The attribute has to come here, directly after writeStartElement and before the
            // child, because XML attributes belong to the start tag.
            if ( context.xsiType != null ) {
                writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
                // The type is written in {namespace}localName form: an xsiType of X becomes the
                // cancelUpdateJob namespace in braces followed by X.
                writer.write("{http://www.vw.com/mbb/cancelUpdateJob}" + context.xsiType);
            }


            // Element field: cancelUpdate
            if(model.hasCancelUpdate()) {
                IModelSerializer serializer = new CancelUpdateTypeSerializer();
                updatedContext.model = this.model.getCancelUpdate();
                // updatedContext starts with the caller's element name, so the child name is set
                // explicitly.
                updatedContext.name = "cancelUpdate";

                serializer.serialize(updatedContext);
            } else {
                // Propagates without being caught below, after the start tag and any xsi:type
                // attribute have already been written.
                throw new SerializerException("Missing required Element cancelUpdate");
            }

            // close element
            writer.writeEndElement();
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            // Only failures from this element's own writer calls are logged and wrapped here, with
            // the cause kept.
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // success - everything serialized!
        return null;
    }

}
