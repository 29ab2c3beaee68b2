package domain.backend.mbb.v1.serializers.exi.remotevehicletracking.vehicletrackingsync;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletrackingsync.VehicleTrackingErrorRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Serializer for remoteVehicleTracking:VehicleTrackingErrorRequest
 *
 * Namespace prefix for serialized XML elements: remoteVehicleTracking
 */
public class VehicleTrackingErrorRequestSerializer implements IModelSerializer {
    /**
     * The model is kept in a field so getDataFormat can read it, so getDataFormat must only be
     * called after serialize has run.
     */
    private VehicleTrackingErrorRequest model = null;

    /**
     * @param context ExiSerializationContext with VehicleTrackingErrorRequest as model and EFX Writer as writer
     *
     * @throws SerializerException I/O error
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException {

        final String currentNamespace       = "http://www.vw.com/mbb/remoteVehicleTracking";
        final String currentNamespacePrefix = "remoteVehicleTracking";

        // set context
        final ExiSerializationContext parentContext = (ExiSerializationContext)context;
        this.model = (VehicleTrackingErrorRequest)parentContext.model;
        // The child context reuses the parent writer and element name but switches to this file's
        // namespace; it is built even though nothing below uses it.
        final ExiSerializationContext currentContext = new ExiSerializationContext(parentContext.writer, null, currentNamespacePrefix, currentNamespace, parentContext.name);

        // nothing is written to the EXI stream for this model
        return null;
    }

    public String getDataFormat() {
        // With a schema name of "foo" this yields "application/vnd.vwg.mbb.foo+xml"; it throws if
        // serialize has not set the model yet.
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }
    
}
