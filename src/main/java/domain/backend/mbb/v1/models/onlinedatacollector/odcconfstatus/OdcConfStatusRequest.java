/*
 * Envelope for one configuration status report with a fixed schema name; getXSDschemaName returns
 * the same constant whether or not odcConfStatus is set.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

/**
 * Model: OdcConfStatusRequest
 */
public class OdcConfStatusRequest {

    private OdcConfStatusType odcConfStatus = null;

    public OdcConfStatusType getOdcConfStatus() {
        return odcConfStatus;
    }

    public void setOdcConfStatus(OdcConfStatusType odcConfStatus) {
        this.odcConfStatus = odcConfStatus;
    }

    public boolean hasOdcConfStatus() {
        return odcConfStatus != null;
    }

    public String getXSDschemaName() {
        return "odcConfStatus";
    }
}
