/*
 * Holds one optional service id string, null until setFodServiceID runs; setting null clears it
 * and makes hasFodServiceID false.
 */
package domain.backend.mbb.v1.models.functionondemand.fodreportstatejob;

/**
 * Model: FodReportStateJobType
 */
public class FodReportStateJobType {

    private String fodServiceID = null;

    public String getFodServiceID() {
        return fodServiceID;
    }

    public void setFodServiceID(String fodServiceID) {
        this.fodServiceID = fodServiceID;
    }

    public boolean hasFodServiceID() {
        return fodServiceID != null;
    }
}
