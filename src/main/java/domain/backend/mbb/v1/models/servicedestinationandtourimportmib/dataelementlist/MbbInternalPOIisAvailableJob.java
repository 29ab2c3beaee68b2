/*
 * Wraps a single POIisAvailableJob object by reference; the field is null until set, and
 * hasPOIisAvailableJob tells callers whether one is present.
 */
package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist;

/**
 * Model: MbbInternalPOIisAvailableJob
 */
public class MbbInternalPOIisAvailableJob {

    private POIisAvailableJob pOIisAvailableJob = null;

    public POIisAvailableJob getPOIisAvailableJob() {
        return pOIisAvailableJob;
    }

    public void setPOIisAvailableJob(POIisAvailableJob pOIisAvailableJob) {
        this.pOIisAvailableJob = pOIisAvailableJob;
    }

    public boolean hasPOIisAvailableJob() {
        return pOIisAvailableJob != null;
    }
}
