/*
 * Describes one logbook trip entry: free-text comment, contact and purpose, start and stop points,
 * a submit state and a trip type. Every field is optional and null until set.
 */
package domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest;

/**
 * Model: OLBentryType
 */
public class OLBentryType {

    private String comment = null;
    private String contact = null;
    private String purpose = null;
    /**
     * Start and stop share OLBpointType, so the same object may be passed to both setters. They
     * then refer to one instance, and a change through either shows in both.
     */
    private OLBpointType startPoint = null;
    private OLBpointType stopPoint = null;
    private OLBsubmitStateType submitState = null;
    private OLBtripType tripType = null;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * True for any non-null comment, including an empty string.
     */
    public boolean hasComment() {
        return comment != null;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public boolean hasContact() {
        return contact != null;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public boolean hasPurpose() {
        return purpose != null;
    }

    public OLBpointType getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(OLBpointType startPoint) {
        this.startPoint = startPoint;
    }

    public boolean hasStartPoint() {
        return startPoint != null;
    }

    public OLBpointType getStopPoint() {
        return stopPoint;
    }

    public void setStopPoint(OLBpointType stopPoint) {
        this.stopPoint = stopPoint;
    }

    public boolean hasStopPoint() {
        return stopPoint != null;
    }

    /**
     * Returns null when no submit state was given; callers test hasSubmitState rather than assume
     * a default.
     */
    public OLBsubmitStateType getSubmitState() {
        return submitState;
    }

    public void setSubmitState(OLBsubmitStateType submitState) {
        this.submitState = submitState;
    }

    public boolean hasSubmitState() {
        return submitState != null;
    }

    /**
     * Null until setTripType is called.
     */
    public OLBtripType getTripType() {
        return tripType;
    }

    public void setTripType(OLBtripType tripType) {
        this.tripType = tripType;
    }

    public boolean hasTripType() {
        return tripType != null;
    }
}
