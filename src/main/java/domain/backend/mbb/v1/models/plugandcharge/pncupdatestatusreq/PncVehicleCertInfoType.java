/*
 * Holds an id, a status and a validity window given by start and end Calendar values, all optional
 * and null until set.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq;

import java.util.Calendar;

/**
 * Model: PncVehicleCertInfoType
 */
public class PncVehicleCertInfoType {

    /**
     * Calendar objects are mutable and are stored and returned by reference, so altering the
     * instance handed to or read from this class alters the stored value too.
     */
    private Calendar certValidityEnd = null;
    /**
     * No ordering between start and end is checked here; each is stored as given.
     */
    private Calendar certValidityStart = null;
    private String id = null;
    private StatusType status = null;

    public Calendar getCertValidityEnd() {
        return certValidityEnd;
    }

    public void setCertValidityEnd(Calendar certValidityEnd) {
        this.certValidityEnd = certValidityEnd;
    }

    public boolean hasCertValidityEnd() {
        return certValidityEnd != null;
    }

    public Calendar getCertValidityStart() {
        return certValidityStart;
    }

    public void setCertValidityStart(Calendar certValidityStart) {
        this.certValidityStart = certValidityStart;
    }

    public boolean hasCertValidityStart() {
        return certValidityStart != null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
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
