/*
 * Holds a data-plan notification's popup service ID and numeric status, both optional.
 */
package domain.backend.mbb.v1.models.notifycustomerdataplan.notifycustomerdataplanjob;

/**
 * Model: NotifyCustomerDataplanJobType
 */
public class NotifyCustomerDataplanJobType {

    private String popupServiceID = null;
    private Long status = null;

    public String getPopupServiceID() {
        return popupServiceID;
    }

    public void setPopupServiceID(String popupServiceID) {
        this.popupServiceID = popupServiceID;
    }

    public boolean hasPopupServiceID() {
        return popupServiceID != null;
    }

    /**
     * Unboxes the Long, so it throws NullPointerException when no status was set; test hasStatus
     * first.
     */
    public long getStatus() {
        return status;
    }

    /**
     * Boxes the primitive, so the status cannot be unset afterwards.
     */
    public void setStatus(long status) {
        this.status = status;
    }

    public boolean hasStatus() {
        return status != null;
    }
}
