/*
 * Writes one acknowledgement-response body element to the EXI writer held in the context. It
 * writes a start tag under the caller's namespace and name, one required sessionCounterMbb child
 * as decimal text in the child namespace, and the end tag. A missing counter raises
 * SerializerException. Writer and encoder errors are logged and rethrown as SerializerException
 * with the cause kept.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncdeletevehiclekeypairackres;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackres.PncDeleteVehicleKeyPairAckResType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PncDeleteVehicleKeyPairAckResTypeSerializer implements IModelSerializer {

    private PncDeleteVehicleKeyPairAckResType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (PncDeleteVehicleKeyPairAckResType) context.model;
        String currentNamespace = "http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckRes";
        String currentNamespacePrefix = "pncDeleteVehicleKeyPairAckRes";




        // Used here only to supply the namespace of the sessionCounterMbb tag. No child serializer
        // receives it.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "pncDeleteVehicleKeyPairAckRes", "http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckRes", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            // The parent decides this element's name and namespace through the context.
            writer.writeStartElement(namespace, context.name);
            if(model.hasSessionCounterMbb()) {
                writer.writeStartElement(nextNamespace, "sessionCounterMbb");
                // For example, a counter of 12 is written as the text 12.
                writer.write( String.valueOf(new Long(model.getSessionCounterMbb())));
                writer.writeEndElement();
            } else {
                // Neither handler below catches this, so it reaches the caller unlogged, with the
                // outer element still open.
                throw new SerializerException("Missing required Element sessionCounterMbb");
            }
            writer.writeEndElement();

        } catch (IOException e) {
            // Both handlers log under this class name and wrap the exception, so callers deal with
            // only one exception type.
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        // All output went to the writer, so the return value is always null.
        return null;
    }

}
