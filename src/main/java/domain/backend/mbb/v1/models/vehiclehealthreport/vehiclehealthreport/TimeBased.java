/*
 * Pairs a collection period with the time between health reports. Both are null until set, and
 * each has its own has check, so either one can be present without the other.
 */
package domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport;

/**
 * Model: TimeBased
 */
public class TimeBased {

    private CollectionPeriode collectionPeriode = null;
    private TimeBetweenHealthReports timeBetweenHealthReports = null;

    public CollectionPeriode getCollectionPeriode() {
        return collectionPeriode;
    }

    public void setCollectionPeriode(CollectionPeriode collectionPeriode) {
        this.collectionPeriode = collectionPeriode;
    }

    /**
     * Only tells whether the reference is non-null. It says nothing about what string the
     * CollectionPeriode wraps.
     */
    public boolean hasCollectionPeriode() {
        return collectionPeriode != null;
    }

    public TimeBetweenHealthReports getTimeBetweenHealthReports() {
        return timeBetweenHealthReports;
    }

    public void setTimeBetweenHealthReports(TimeBetweenHealthReports timeBetweenHealthReports) {
        this.timeBetweenHealthReports = timeBetweenHealthReports;
    }

    public boolean hasTimeBetweenHealthReports() {
        return timeBetweenHealthReports != null;
    }
}
