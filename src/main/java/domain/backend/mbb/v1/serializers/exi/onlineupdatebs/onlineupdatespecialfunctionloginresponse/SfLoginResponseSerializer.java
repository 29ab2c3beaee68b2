/*
 * Serves as the top-level entry for the special-function login response. It checks that the root
 * model holds a body and hands that body to SfLoginResponseTypeSerializer through a new child
 * context, writing nothing to the writer itself. getDataFormat builds the media type string from
 * the model's schema name and reads the model stored by serialize, so serialize must run first on
 * the same instance.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatespecialfunctionloginresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse.SfLoginResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class SfLoginResponseSerializer implements IModelSerializer {
    /**
     * Stays null until serialize runs; getDataFormat dereferences it, so calling that first throws
     * NullPointerException.
     */
    private SfLoginResponse model = null;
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

        model = (SfLoginResponse) context.model;

        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginResponse";
        String currentNamespacePrefix = "onlineUpdateSpecialFunctionLoginResponse";

        // This method never assigns nextContext.name, so the body element is named from what the
        // constructor makes of the caller's name.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateSpecialFunctionLoginResponse", "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginResponse", context.name);

        //---------- required element -------------------------------------------------------
        //-------------------- check if element HAS value ---------------------------
        if(model.hasSfLoginResponse()) {
            IModelSerializer serializer = new SfLoginResponseTypeSerializer();
            nextContext.model = model.getSfLoginResponse();
            serializer.serialize(nextContext);
        } else {
            throw new SerializerException("Missing required Element sfLoginResponse");
        }

        return null;
        }

    public String getDataFormat()
    {
        // For a schema name S, the result is the fixed prefix, then S, then +xml.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
}
