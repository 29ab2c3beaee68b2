/*
 * Holds an id, a StateType and a StatusType as three optional fields, each null until its setter
 * runs; the has-methods tell a reader which fields were filled.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq;

/**
 * Model: PncRootCertContainerInfoType
 */
public class PncRootCertContainerInfoType {

    /**
     * Every field starts null, meaning absent; the setters also accept null, which turns the
     * matching has-method back to false.
     */
    private String id = null;
    private StateType reportUnknownStatus = null;
    private StatusType status = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }

    public StateType getReportUnknownStatus() {
        return reportUnknownStatus;
    }

    public void setReportUnknownStatus(StateType reportUnknownStatus) {
        this.reportUnknownStatus = reportUnknownStatus;
    }

    public boolean hasReportUnknownStatus() {
        return reportUnknownStatus != null;
    }

    public StatusType getStatus() {
        return status;
    }

    public void setStatus(StatusType status) {
        this.status = status;
    }

    public boolean hasStatus() {
        return status != null;
    }
}
