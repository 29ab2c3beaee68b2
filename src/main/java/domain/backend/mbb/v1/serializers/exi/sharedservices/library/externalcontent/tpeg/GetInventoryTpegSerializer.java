/*
 * Serializes a GetInventoryTpeg model by handing its required tpeg part to TpegSerializer. It
 * writes no element of its own and makes no writer calls, so apart from the missing-tpeg check
 * every error comes from the nested serializer.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.externalcontent.tpeg;

import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.GetInventoryTpeg;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

    /**
     * Class for serialization of the type GetInventoryTpeg.
     */
    public class GetInventoryTpegSerializer implements IModelSerializer
    {

    /**
     * Set on each call to the model taken from the context.
     */
    private GetInventoryTpeg model = null;

        public Object serialize(SerializationContext serializationContext) throws SerializerException
        {
            ExiSerializationContext context = (ExiSerializationContext)serializationContext;
            model = (GetInventoryTpeg)context.model;

            String nodeNamespace = "http://www.tisa.org/THTTP";
            String prefix = "";
            // The sub-context keeps the caller's element name but replaces the caller's namespace
            // with the fixed one before the tpeg part is passed on.
            ExiSerializationContext subContext = new ExiSerializationContext(context.writer, null, prefix, nodeNamespace, context.name);

            if ( model.hasTpeg() )
            {
                IModelSerializer tpegSerializer = new TpegSerializer();
                subContext.model = model.getTpeg();
                tpegSerializer.serialize(subContext);
            }
            else
            {
                // Without a tpeg nothing is written and the call fails.
                throw new SerializerException("Missing required Element tpeg");
            }
            return null;
        }
    }
