/*
 * Request body wrapping a single OLBtripRecordType, which is null until set and cleared again by
 * passing null.
 */
package domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooksync;

import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooktriprecordrequest.OLBtripRecordType;

/**
 * Model: UpdateTripRecordRequest
 */
public class UpdateTripRecordRequest {

    private OLBtripRecordType oLBtripRecord = null;

    public OLBtripRecordType getOLBtripRecord() {
        return oLBtripRecord;
    }

    public void setOLBtripRecord(OLBtripRecordType oLBtripRecord) {
        this.oLBtripRecord = oLBtripRecord;
    }

    public boolean hasOLBtripRecord() {
        return oLBtripRecord != null;
    }

    /**
     * Returns the constant "OLBtripRecord" whether or not a record is set, so it does not signal
     * that the body is present.
     */
    public String getXSDschemaName() {
        return "OLBtripRecord";
    }
}
