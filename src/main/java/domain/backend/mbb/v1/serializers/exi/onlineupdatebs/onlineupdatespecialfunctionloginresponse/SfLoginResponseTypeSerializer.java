/*
 * Writes the body of a special-function login response as an EXI element named by the caller's
 * context, containing exactly one required ecuList child. EcuListTypeSerializer produces that
 * child from a shared child context whose model and name are set here. Because it writes onto the
 * same writer, its output lands between this element's start and end. An absent ecuList raises
 * SerializerException after the outer start element has been written.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatespecialfunctionloginresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse.SfLoginResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SfLoginResponseTypeSerializer implements IModelSerializer {
    /**
     * Assigned from the context at the start of each serialize call and read only during that
     * call.
     */
    private SfLoginResponseType model = null;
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

        model = (SfLoginResponseType) context.model;

        String currentNamespace = "http://www.carmaker.example/mbb/onlineUpdateSpecialFunctionLoginResponse";
        String currentNamespacePrefix = "onlineUpdateSpecialFunctionLoginResponse";

        // Shares the writer with the caller and is handed to the ecuList serializer, so the
        // ecuList element is opened in this context's namespace.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateSpecialFunctionLoginResponse", "http://www.carmaker.example/mbb/onlineUpdateSpecialFunctionLoginResponse", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            //write START element
            writer.writeStartElement(namespace, context.name);

            //---------- required element -------------------------------------------------------
            //-------------------- check if element HAS value ---------------------------
            if(model.hasEcuList()) {

                IModelSerializer serializer = new EcuListTypeSerializer();
                nextContext.model = model.getEcuList();
                // The name must be set before the call, because EcuListTypeSerializer opens its
                // element with context.name.
                nextContext.name = "ecuList";
                serializer.serialize(nextContext);

            } else {
                throw new SerializerException("Missing required Element ecuList");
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
