/*
 * Holds no data; its schema-name getter returns null, not a name.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync;

/**
 * Model: RemoteBatteryErrorRequest
 */
public class RemoteBatteryErrorRequest {

    public String getXSDschemaName() {
        return null;
    }
}
