/*
 * Reports driver card detection as a search status, an optional card count and an optional
 * detected flag. The count and flag are boxed so absence differs from 0 or false, and their
 * getters unbox and throw NullPointerException when unset.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

/**
 * Model: DriverCardStatus
 */
public class DriverCardStatus {

    private DriverCardSearchStatus searchStatus = null;
    private Long numberOfDriverCards = null;
    private Boolean driverCardDetected = null;

    public DriverCardSearchStatus getSearchStatus() {
        return searchStatus;
    }

    public void setSearchStatus(DriverCardSearchStatus searchStatus) {
        this.searchStatus = searchStatus;
    }

    public boolean hasSearchStatus() {
        return searchStatus != null;
    }

    public long getNumberOfDriverCards() {
        return numberOfDriverCards;
    }

    public void setNumberOfDriverCards(long numberOfDriverCards) {
        this.numberOfDriverCards = numberOfDriverCards;
    }

    public boolean hasNumberOfDriverCards() {
        return numberOfDriverCards != null;
    }

    /**
     * An unset flag does not read as false; it throws NullPointerException, so check
     * hasDriverCardDetected() first.
     */
    public boolean getDriverCardDetected() {
        return driverCardDetected;
    }

    public void setDriverCardDetected(boolean driverCardDetected) {
        this.driverCardDetected = driverCardDetected;
    }

    public boolean hasDriverCardDetected() {
        return driverCardDetected != null;
    }
}
