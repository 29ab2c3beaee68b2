/*
 * Carries no data; its only method reports a schema name of null, not a string.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync;

/**
 * Model: SleepModeRequest
 */
public class SleepModeRequest {

    public String getXSDschemaName() {
        return null;
    }
}
