/*
 * Carries a single optional service id string; hasFodServiceID is true for any non-null value.
 */
package domain.backend.mbb.v1.models.functionondemand.fodfetchfecjob;

/**
 * Model: FodFetchFecJobType
 */
public class FodFetchFecJobType {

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
