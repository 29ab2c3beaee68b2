/*
 * Has no fields, and getXSDschemaName returns null instead of a name.
 */
package domain.backend.mbb.v1.models.realtimegatherer.realtimegatherersync;

/**
 * Model: SendGatheredDataRequest
 */
public class SendGatheredDataRequest {

    public String getXSDschemaName() {
        return null;
    }
}
