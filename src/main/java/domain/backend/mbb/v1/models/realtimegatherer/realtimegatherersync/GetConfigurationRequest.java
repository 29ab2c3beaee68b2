/*
 * Has no fields, and getXSDschemaName returns null instead of a name.
 */
package domain.backend.mbb.v1.models.realtimegatherer.realtimegatherersync;

/**
 * Model: GetConfigurationRequest
 */
public class GetConfigurationRequest {

    public String getXSDschemaName() {
        return null;
    }
}
