/*
 * Carries no data, and getXSDschemaName returns null rather than a schema name.
 */
package domain.backend.mbb.v1.models.geofencing.geofencingsync;

/**
 * Model: GeoFenceErrorRequest
 */
public class GeoFenceErrorRequest {

    public String getXSDschemaName() {
        return null;
    }
}
