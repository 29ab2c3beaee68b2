/*
 * Groups the identification of one master unit: an EcuRefType, two strings and an SgIdentType.
 * Every field starts null and has a getter, a setter and a null-based has-check. Nested objects
 * are stored by reference, so a caller that edits the EcuRefType or SgIdentType after setting it
 * also changes what this object holds.
 */
package domain.backend.mbb.v1.models.functionondemand.fodstate;

/**
 * Model: FodMasterType
 */
public class FodMasterType {

    private EcuRefType ecuRef = null;
    private String fazitId = null;
    private String keyIdent = null;
    private SgIdentType sgIdent = null;

    public EcuRefType getEcuRef() {
        return ecuRef;
    }

    public void setEcuRef(EcuRefType ecuRef) {
        this.ecuRef = ecuRef;
    }

    public boolean hasEcuRef() {
        return ecuRef != null;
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

    public String getKeyIdent() {
        return keyIdent;
    }

    public void setKeyIdent(String keyIdent) {
        this.keyIdent = keyIdent;
    }

    public boolean hasKeyIdent() {
        return keyIdent != null;
    }

    public SgIdentType getSgIdent() {
        return sgIdent;
    }

    public void setSgIdent(SgIdentType sgIdent) {
        this.sgIdent = sgIdent;
    }

    public boolean hasSgIdent() {
        return sgIdent != null;
    }
}
