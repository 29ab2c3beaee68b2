/*
 * Serializes the top-level hotspot configuration request by checking that the wrapped request body
 * is present and handing it to RhcHotspotConfigRequestTypeSerializer, which writes the actual
 * element tree. serialize stores the model in a field and getDataFormat reads that field, so
 * serialize must run first on the same instance.
 */
package domain.backend.mbb.v1.serializers.exi.remotehotspotconfiguration.rhchotspotconfigrequest;

import domain.backend.mbb.v1.models.remotehotspotconfiguration.rhchotspotconfigrequest.RhcHotspotConfigRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * @Description serializer helper class for
 *              RhcHotspotConfigRequest.java
 *
 */
public class RhcHotspotConfigRequestSerializer implements IModelSerializer {
    private RhcHotspotConfigRequest model = null;

    /*
     * (non-Javadoc)
     *
     * @see IModelSerializer#serialize (SerializationContext)
     */
    @Override
    public Object serialize(SerializationContext serializationContext)
            throws SerializerException {
        {
            ExiSerializationContext context = (ExiSerializationContext) serializationContext;
            model = (RhcHotspotConfigRequest) context.model;

            String currentNamespace = "http://www.vw.com/mbb/rhcHotspotConfigRequest";
            String currentNamespacePrefix = "rhcHotspotConfigRequest";

            // The child context reuses the caller's writer and passes the caller's element name
            // along, starts with no model, and carries this service's fixed prefix and namespace
            // for the delegated serializer.
            ExiSerializationContext nextContext = new ExiSerializationContext(
                    context.writer, null, "rhcHotspotConfigRequest",
                    "http://www.vw.com/mbb/rhcHotspotConfigRequest",
                    context.name);

            if (model.hasRhcHotspotConfigRequest()) {
                IModelSerializer serializer = new RhcHotspotConfigRequestTypeSerializer();
                nextContext.model = model.getRhcHotspotConfigRequest();
                serializer.serialize(nextContext);
            } else {
                throw new SerializerException(
                        "Missing required Element rhcHotspotConfigRequest");
            }
        }

        return null;
    }

    /**
     * Builds a media type by placing the model's schema name between a fixed prefix and the +xml
     * suffix; before any serialize call the field is null and this throws NullPointerException.
     */
    public String getDataFormat() {
        return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
    }

}
