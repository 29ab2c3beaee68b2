/*
 * Describes one prediction notification job: a numeric criticality, string identifiers for the
 * event, picture, text and vehicle, and a nested RemainingLifetimeType. Every field is optional
 * and starts as null, and no setter checks its input. Readers should call the matching has-method
 * first, because getCriticality unboxes its Long and the other getters hand back null when unset.
 */
package domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob;

/**
 * Model: PredictionNotificationJobType
 */
public class PredictionNotificationJobType {

    /**
     * Stored as a Long so that null can mean "no criticality given"; any long value is accepted
     * unchanged.
     */
    private Long criticality = null;
    private String eventId = null;
    private String picId = null;
    private RemainingLifetimeType remainingLifetime = null;
    private String txtId = null;
    private String vin = null;

    /**
     * Throws NullPointerException if called before setCriticality, because the null Long is
     * unboxed.
     */
    public long getCriticality() {
        return criticality;
    }

    public void setCriticality(long criticality) {
        this.criticality = criticality;
    }

    public boolean hasCriticality() {
        return criticality != null;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public boolean hasEventId() {
        return eventId != null;
    }

    public String getPicId() {
        return picId;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }

    public boolean hasPicId() {
        return picId != null;
    }

    public RemainingLifetimeType getRemainingLifetime() {
        return remainingLifetime;
    }

    public void setRemainingLifetime(RemainingLifetimeType remainingLifetime) {
        this.remainingLifetime = remainingLifetime;
    }

    /**
     * True as soon as a RemainingLifetimeType is attached, even if its days, distance and percent
     * are still unset.
     */
    public boolean hasRemainingLifetime() {
        return remainingLifetime != null;
    }

    public String getTxtId() {
        return txtId;
    }

    public void setTxtId(String txtId) {
        this.txtId = txtId;
    }

    public boolean hasTxtId() {
        return txtId != null;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public boolean hasVin() {
        return vin != null;
    }
}
