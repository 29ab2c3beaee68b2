/*
 * Writes one ECU entry as an EXI element named by the caller's context. The element holds two
 * required text children, ecuId and then protectedFunctionLogin, placed in the namespace of a
 * freshly built child context. EcuListTypeSerializer creates one instance per list entry and
 * passes a context whose model is the EcuType and whose name is ecu. A missing child stops
 * serialization with a SerializerException that names the absent element.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatespecialfunctionloginresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse.EcuType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class EcuTypeSerializer implements IModelSerializer {
    /**
     * Assigned from the context at the start of each serialize call and read only during that
     * call.
     */
    private EcuType model = null;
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

        model = (EcuType) context.model;

        String currentNamespace = "http://www.carmaker.example/mbb/onlineUpdateSpecialFunctionLoginResponse";
        String currentNamespacePrefix = "onlineUpdateSpecialFunctionLoginResponse";

        // Built only to obtain the child namespace; no nested serializer receives it here.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateSpecialFunctionLoginResponse", "http://www.carmaker.example/mbb/onlineUpdateSpecialFunctionLoginResponse", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            //write START element
            writer.writeStartElement(namespace, context.name);

            //---------- required element -------------------------------------------------------
            //-------------------- check if element HAS value ---------------------------
            if(model.hasEcuId()) {
                //write open NODE tag
                writer.writeStartElement(nextNamespace, "ecuId");
                // The value becomes the content between the ecuId start and end events, with no
                // further nesting.
                writer.write(model.getEcuId());
                //write closing NODE tag
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element ecuId");
            }
            //---------- required element -------------------------------------------------------
            //-------------------- check if element HAS value ---------------------------
            if(model.hasProtectedFunctionLogin()) {
                //write open NODE tag
                writer.writeStartElement(nextNamespace, "protectedFunctionLogin");
                // Written the same way as ecuId, as plain content of its own child element.
                writer.write(model.getProtectedFunctionLogin());
                //write closing NODE tag
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element protectedFunctionLogin");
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
