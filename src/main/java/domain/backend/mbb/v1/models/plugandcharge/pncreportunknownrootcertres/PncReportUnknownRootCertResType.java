/*
 * Holds a single sessionCounterPncEcu as a nullable Long. The getter throws NullPointerException
 * when the counter is unset.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertres;

/**
 * Model: PncReportUnknownRootCertResType
 */
public class PncReportUnknownRootCertResType {

    private Long sessionCounterPncEcu = null;

    public long getSessionCounterPncEcu() {
        return sessionCounterPncEcu;
    }

    public void setSessionCounterPncEcu(long sessionCounterPncEcu) {
        this.sessionCounterPncEcu = sessionCounterPncEcu;
    }

    public boolean hasSessionCounterPncEcu() {
        return sessionCounterPncEcu != null;
    }
}
