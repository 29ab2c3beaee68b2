/*
 * Wraps a DataElementResponseType, which in turn holds the Return object with the error fields and
 * the Car2XData result, and reports a fixed schema element name.
 */
package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync;

import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.DataElementResponseType;

/**
 * Model: GetDataElementListResponse
 */
public class GetDataElementListResponse {

    private DataElementResponseType getDataElementListResponse = null;

    /**
     * The doubled getGet comes from the field being named getDataElementListResponse; the value is
     * null until set.
     */
    public DataElementResponseType getGetDataElementListResponse() {
        return getDataElementListResponse;
    }

    public void setGetDataElementListResponse(DataElementResponseType getDataElementListResponse) {
        this.getDataElementListResponse = getDataElementListResponse;
    }

    public boolean hasGetDataElementListResponse() {
        return getDataElementListResponse != null;
    }

    public String getXSDschemaName() {
        return "getDataElementListResponse";
    }
}
