package domain.backend.mbb.v1.serializers.exi.remotevehicletracking.vehicletrackingsync;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletrackingsync.VehicleTrackingReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotevehicletracking.vehicletracking.VehicleTrackingReportSerializer;

/**
 * Serializer for remoteVehicleTracking:VehicleTrackingReportRequest
 *
 * Namespace prefix for serialized XML elements: vehicleTracking
 */
public class VehicleTrackingReportRequestSerializer implements IModelSerializer {
    /**
     * Stored by serialize so that getDataFormat can build the media type from the same model
     * later.
     */
    private VehicleTrackingReportRequest model = null;

    /**
     * @param context ExiSerializationContext with VehicleTrackingReportRequest as model and EFX Writer as writer
     *
     * @throws SerializerException I/O error or missing required element
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException {

        final String currentNamespace = "http://www.vw.com/mbb/vehicleTracking";
        final String currentNamespacePrefix = "vehicleTracking";

        // set context
        final ExiSerializationContext parentContext = (ExiSerializationContext) context;
        this.model = (VehicleTrackingReportRequest) parentContext.model;
        // The child keeps the parent's element name; no name is set before delegating, so the
        // report element is written under that inherited name.
        final ExiSerializationContext currentContext = new ExiSerializationContext(parentContext.writer, null, currentNamespacePrefix, currentNamespace, parentContext.name);

        { // VehicleTrackingReport
            // check if element is present in model object
            if (this.model.hasVehicleTrackingReport())
            {
                // initialize new Serializer for VehicleTrackingReportType
                IModelSerializer VehicleTrackingReportSerializer = new VehicleTrackingReportSerializer();

                // set context for re-use
                currentContext.model = this.model.getVehicleTrackingReport();

                // call serialize function of serializer of member object
                VehicleTrackingReportSerializer.serialize(currentContext);
            }
            else
            {
                // The report is required, so an absent one aborts serialization instead of writing
                // an empty request.
                throw new SerializerException("Missing required Element vehicleTrackingReport");
            }
        }

        // Nothing is returned; all output goes through the shared writer.
        return null;
    }

    public String getDataFormat() {
        // Builds the media type from the schema name, for example "x" gives
        // "application/vnd.vwg.mbb.x+xml"; it needs serialize to have run first.
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }
    
}
