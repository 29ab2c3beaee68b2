/*
 * Writes an InfocallCallCenterResponseType model as an EXI element whose only child is the
 * required crqmResponse, and hands that child to CrqmResponseTypeSerializer. The caller's context
 * supplies the writer, the outer element's name and its namespace. A fresh context carries the
 * same writer, plus this schema's prefix and namespace, down to the child. I/O and encoder
 * failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.infocall.infocallcallcenterresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.infocall.infocallcallcenterresponse.InfocallCallCenterResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.infocall.infocallccsscallrequest.CrqmResponseTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class InfocallCallCenterResponseTypeSerializer implements IModelSerializer {

    //default constructor
    public InfocallCallCenterResponseTypeSerializer() {

    }

    /**
     * Holds the model cast from the current context; each serialize call overwrites it, so the
     * value only means something during a call.
     */
    private InfocallCallCenterResponseType model = null;
    @Override
    public Object serialize(SerializationContext SerializationContext) throws SerializerException {
        ExiSerializationContext exiSerializationContext;
        exiSerializationContext = (ExiSerializationContext) SerializationContext;
        this.model = (InfocallCallCenterResponseType) exiSerializationContext.model;
        final String currentNamespace       = "http://www.carmaker.example/mbb/infocallCallCenterResponse";
        final String currentNamespacePrefix = "infocallCallCenterResponse";

        // The child context shares the caller's writer so nested output lands in the same stream.
        // Its model starts null and is set just before the child serializer runs.
        final ExiSerializationContext nextSerializationContext = new ExiSerializationContext(
                exiSerializationContext.writer,
                null,
                currentNamespacePrefix,
                currentNamespace,
                exiSerializationContext.name
        );

        final Writer       writer         = exiSerializationContext.writer;
        final String       namespace      = exiSerializationContext.namespace;
        final String       nextnamespace  = nextSerializationContext.namespace;
        try {

            // The outer element takes the caller's namespace rather than this schema's, so the
            // parent decides how this element is qualified.
            writer.writeStartElement(namespace, exiSerializationContext.name);
            if (this.model.hasCrqmResponse()) {
                final IModelSerializer serializer = new CrqmResponseTypeSerializer();
                nextSerializationContext.model = this.model.getCrqmResponse();
                nextSerializationContext.name  = "crqmResponse";
                serializer.serialize(nextSerializationContext);
            } else {
                // Raised after the start element has already been written, so the stream is left
                // holding an unclosed element.
                throw new SerializerException("Missing required Element crqmResponse");
            }
            writer.writeEndElement();
        } catch (IOException ex) {
            // Both catch blocks log and then rewrap with the original exception as the cause, so
            // callers only have to handle SerializerException.
            Log.e(getClass().getName(), "I/O error while writting an element", ex);
            throw new SerializerException(ex.getMessage(), ex);
        } catch (EFXException ex) {
            Log.e(getClass().getName(), "EXI encoder error", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }

        // All output goes to the writer; the return value is always null.
        return  null;
    }
}
