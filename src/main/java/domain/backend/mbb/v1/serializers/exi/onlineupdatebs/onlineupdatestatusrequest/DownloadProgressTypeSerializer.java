/*
 * Writes download progress as an EXI element named by the caller's context, with two required
 * children, bytesCompleted and bytesTotal, each holding a count as decimal text. The children use
 * the namespace of a freshly built child context, while the outer element uses the caller's
 * namespace. A missing count stops serialization with a SerializerException naming that child,
 * after any earlier output has already been written.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.DownloadProgressType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DownloadProgressTypeSerializer implements IModelSerializer {
    /**
     * Assigned from the context at the start of each serialize call and read only during that
     * call.
     */
    private DownloadProgressType model = null;
    /**
     * Method to serialize model to EXI
     *
     * @param serializationContext serialization context with writer and data model
     * @return This method will always return null
     * @throws SerializerException when exceptional condition occurs
     */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;

        model = (DownloadProgressType) context.model;

        String currentNamespace = "http://www.carmaker.example/mbb/onlineUpdateStatusRequest";
        String currentNamespacePrefix = "onlineUpdateStatusRequest";

        // Built only for its namespace; no nested serializer is invoked.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateStatusRequest", "http://www.carmaker.example/mbb/onlineUpdateStatusRequest", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            //write START element
            writer.writeStartElement(namespace, context.name);

            //---------- required element -------------------------------------------------------
            //-------------------- check if element HAS value ---------------------------
            if(model.hasBytesCompleted()) {
                //write open NODE tag
                writer.writeStartElement(nextNamespace, "bytesCompleted");
                // The count is boxed and then turned into text. A count of 1048576 is written as
                // the string 1048576, the same text String.valueOf gives for the plain number.
                writer.write(String.valueOf(new Long(model.getBytesCompleted())));
                //write closing NODE tag
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element bytesCompleted");
            }
            //---------- required element -------------------------------------------------------
            //-------------------- check if element HAS value ---------------------------
            if(model.hasBytesTotal()) {
                //write open NODE tag
                writer.writeStartElement(nextNamespace, "bytesTotal");
                writer.write(String.valueOf(new Long(model.getBytesTotal())));
                //write closing NODE tag
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element bytesTotal");
            }
            //write END element
            writer.writeEndElement();
        } catch (IOException e) {
            // I/O and encoder failures are logged with this class name and rethrown as
            // SerializerException carrying the original as cause.
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
