/*
 * Carries the strings that describe one ECU in a special function login request: checksum,
 * ecuChallenge, ecuId, fazitId, statusImmobilizer, statusImmobilizerSlaves, statusShe and
 * transponderId. Each is an independent field with no link to the others. It starts null, a setter
 * stores its value as given, and its has-method returns true only while that value is non-null.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginrequest;

/**
 * Model: EcuType
 */
public class EcuType {

    /**
     * No format or length is enforced on any of these strings, and passing null to a setter
     * returns that field to the unset state.
     */
    private String checksum = null;
    private String ecuChallenge = null;
    private String ecuId = null;
    private String fazitId = null;
    private String statusImmobilizer = null;
    private String statusImmobilizerSlaves = null;
    private String statusShe = null;
    private String transponderId = null;

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    /**
     * An empty string counts as present here; only null makes any of these has-methods return
     * false.
     */
    public boolean hasChecksum() {
        return checksum != null;
    }

    public String getEcuChallenge() {
        return ecuChallenge;
    }

    public void setEcuChallenge(String ecuChallenge) {
        this.ecuChallenge = ecuChallenge;
    }

    public boolean hasEcuChallenge() {
        return ecuChallenge != null;
    }

    public String getEcuId() {
        return ecuId;
    }

    public void setEcuId(String ecuId) {
        this.ecuId = ecuId;
    }

    public boolean hasEcuId() {
        return ecuId != null;
    }

    public String getFazitId() {
        return fazitId;
    }

    public void setFazitId(String fazitId) {
        this.fazitId = fazitId;
    }

    public boolean hasFazitId() {
        return fazitId != null;
    }

    public String getStatusImmobilizer() {
        return statusImmobilizer;
    }

    public void setStatusImmobilizer(String statusImmobilizer) {
        this.statusImmobilizer = statusImmobilizer;
    }

    public boolean hasStatusImmobilizer() {
        return statusImmobilizer != null;
    }

    public String getStatusImmobilizerSlaves() {
        return statusImmobilizerSlaves;
    }

    public void setStatusImmobilizerSlaves(String statusImmobilizerSlaves) {
        this.statusImmobilizerSlaves = statusImmobilizerSlaves;
    }

    public boolean hasStatusImmobilizerSlaves() {
        return statusImmobilizerSlaves != null;
    }

    public String getStatusShe() {
        return statusShe;
    }

    public void setStatusShe(String statusShe) {
        this.statusShe = statusShe;
    }

    public boolean hasStatusShe() {
        return statusShe != null;
    }

    public String getTransponderId() {
        return transponderId;
    }

    public void setTransponderId(String transponderId) {
        this.transponderId = transponderId;
    }

    public boolean hasTransponderId() {
        return transponderId != null;
    }
}
