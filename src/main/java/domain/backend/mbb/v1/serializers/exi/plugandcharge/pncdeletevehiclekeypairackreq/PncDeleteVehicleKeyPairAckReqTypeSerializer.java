/*
 * Writes one acknowledgement-request body element to the EXI writer held in the context. It writes
 * a start tag under the caller's namespace and name, then a responseCode child handed to
 * ResponseCodeTypeSerializer, then a sessionCounterMbb child as decimal text, then the end tag.
 * Both children are required, and a missing one raises SerializerException. Writer and encoder
 * failures are logged and rethrown as SerializerException with the original cause attached.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncdeletevehiclekeypairackreq;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackreq.PncDeleteVehicleKeyPairAckReqType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.plugandcharge.pnccommontypes.ResponseCodeTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PncDeleteVehicleKeyPairAckReqTypeSerializer implements IModelSerializer {

    /**
     * Set at the start of each serialize call and read only inside it.
     */
    private PncDeleteVehicleKeyPairAckReqType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (PncDeleteVehicleKeyPairAckReqType) context.model;
        String currentNamespace = "http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckReq";
        String currentNamespacePrefix = "pncDeleteVehicleKeyPairAckReq";




        // nextContext supplies the namespace for the sessionCounterMbb tag. The same object is
        // also passed to the responseCode serializer with its model and name replaced, so it is
        // changed in place, not copied.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "pncDeleteVehicleKeyPairAckReq", "http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckReq", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            // The caller picks this element's namespace and name through the context.
            writer.writeStartElement(namespace, context.name);
            if(model.hasResponseCode()) {
                IModelSerializer serializer = new ResponseCodeTypeSerializer();
                ExiSerializationContext childContext = (ExiSerializationContext) nextContext;
                childContext.model = model.getResponseCode();
                // childContext is nextContext itself. Setting the name here makes
                // ResponseCodeTypeSerializer open its element as responseCode, nested inside the
                // start tag written above.
                childContext.name = "responseCode";
                serializer.serialize(childContext);
            } else {
                throw new SerializerException("Missing required Element responseCode");
            }
            if(model.hasSessionCounterMbb()) {
                writer.writeStartElement(nextNamespace, "sessionCounterMbb");
                // The counter is written as its decimal string, so a counter of 7 becomes the text
                // 7.
                writer.write( String.valueOf(new Long(model.getSessionCounterMbb())));
                writer.writeEndElement();
            } else {
                // This is thrown inside the try, but neither handler below catches it. It reaches
                // the caller unlogged, before the end tag is written.
                throw new SerializerException("Missing required Element sessionCounterMbb");
            }
            // The outer element is closed only after both children have been written.
            writer.writeEndElement();

        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        // All output goes to the writer, so the return value is always null.
        return null;
    }

}
