/*
 * Carries no data; its schema name lookup returns null rather than an element name.
 */
package domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync;

/**
 * Model: RAHTimerErrorRequest
 */
public class RAHTimerErrorRequest {

    public String getXSDschemaName() {
        return null;
    }
}
