/*
 * A request with no payload; getXSDschemaName returns null rather than naming a schema element.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconfsync;

/**
 * Model: GetCommunicationParametersRequest
 */
public class GetCommunicationParametersRequest {

    public String getXSDschemaName() {
        return null;
    }
}
