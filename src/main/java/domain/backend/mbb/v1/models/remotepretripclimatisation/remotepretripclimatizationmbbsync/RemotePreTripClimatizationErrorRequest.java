/*
 * Holds no data, and its getXSDschemaName returns null instead of a schema name.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.remotepretripclimatizationmbbsync;

/**
 * Model: RemotePreTripClimatizationErrorRequest
 */
public class RemotePreTripClimatizationErrorRequest {

    public String getXSDschemaName() {
        return null;
    }
}
