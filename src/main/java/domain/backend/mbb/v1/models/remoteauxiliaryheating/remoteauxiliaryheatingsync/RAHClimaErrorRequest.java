/*
 * Holds no data, and getXSDschemaName returns null, so no name is given.
 */
package domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync;

/**
 * Model: RAHClimaErrorRequest
 */
public class RAHClimaErrorRequest {

    public String getXSDschemaName() {
        return null;
    }
}
