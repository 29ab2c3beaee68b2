/*
 * Carries no data. getXSDschemaName returns null, so this class offers no name to callers.
 */
package domain.backend.mbb.v1.models.realtimegatherer.realtimegatherersync;

/**
 * Model: ConfigurationJobResponseRequest
 */
public class ConfigurationJobResponseRequest {

    public String getXSDschemaName() {
        return null;
    }
}
