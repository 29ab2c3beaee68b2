/*
 * A request without payload fields; getXSDschemaName returns null instead of a schema name.
 */
package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync;

/**
 * Model: GetDataElementListRequest
 */
public class GetDataElementListRequest {

    public String getXSDschemaName() {
        return null;
    }
}
