/*
 * Holds an identifier string, issuer and subject name fields as independent strings, and one
 * session counter. Every field starts null and is checked through its own has method. No field is
 * derived from another, so callers must fill each issuer and subject part separately.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertreq;

/**
 * Model: PncReportUnknownRootCertReqType
 */
public class PncReportUnknownRootCertReqType {

    /**
     * Stored as given. A string setter accepts null, which makes the matching has method false
     * again.
     */
    private String evseId = null;
    private String issuerCommonName = null;
    private String issuerCountry = null;
    private String issuerOrganizationName = null;
    private String issuerOrganizationUnit = null;
    /**
     * Nullable Long, so an unset counter differs from zero. It is kept apart from the
     * sessionCounterMbb fields used by the other models.
     */
    private Long sessionCounterPncEcu = null;
    private String subjectCommonName = null;
    private String subjectCountry = null;
    private String subjectDomainComponent = null;
    private String subjectOrganizationName = null;
    private String subjectOrganizationUnit = null;

    public String getEvseId() {
        return evseId;
    }

    /**
     * Null is accepted here and resets hasEvseId to false.
     */
    public void setEvseId(String evseId) {
        this.evseId = evseId;
    }

    public boolean hasEvseId() {
        return evseId != null;
    }

    public String getIssuerCommonName() {
        return issuerCommonName;
    }

    public void setIssuerCommonName(String issuerCommonName) {
        this.issuerCommonName = issuerCommonName;
    }

    public boolean hasIssuerCommonName() {
        return issuerCommonName != null;
    }

    public String getIssuerCountry() {
        return issuerCountry;
    }

    public void setIssuerCountry(String issuerCountry) {
        this.issuerCountry = issuerCountry;
    }

    public boolean hasIssuerCountry() {
        return issuerCountry != null;
    }

    public String getIssuerOrganizationName() {
        return issuerOrganizationName;
    }

    public void setIssuerOrganizationName(String issuerOrganizationName) {
        this.issuerOrganizationName = issuerOrganizationName;
    }

    public boolean hasIssuerOrganizationName() {
        return issuerOrganizationName != null;
    }

    public String getIssuerOrganizationUnit() {
        return issuerOrganizationUnit;
    }

    public void setIssuerOrganizationUnit(String issuerOrganizationUnit) {
        this.issuerOrganizationUnit = issuerOrganizationUnit;
    }

    public boolean hasIssuerOrganizationUnit() {
        return issuerOrganizationUnit != null;
    }

    /**
     * Unboxes the Long, and throws NullPointerException unless hasSessionCounterPncEcu is true.
     */
    public long getSessionCounterPncEcu() {
        return sessionCounterPncEcu;
    }

    /**
     * Primitive parameter, so once set this counter cannot return to null and
     * hasSessionCounterPncEcu stays true.
     */
    public void setSessionCounterPncEcu(long sessionCounterPncEcu) {
        this.sessionCounterPncEcu = sessionCounterPncEcu;
    }

    public boolean hasSessionCounterPncEcu() {
        return sessionCounterPncEcu != null;
    }

    public String getSubjectCommonName() {
        return subjectCommonName;
    }

    public void setSubjectCommonName(String subjectCommonName) {
        this.subjectCommonName = subjectCommonName;
    }

    public boolean hasSubjectCommonName() {
        return subjectCommonName != null;
    }

    public String getSubjectCountry() {
        return subjectCountry;
    }

    public void setSubjectCountry(String subjectCountry) {
        this.subjectCountry = subjectCountry;
    }

    public boolean hasSubjectCountry() {
        return subjectCountry != null;
    }

    public String getSubjectDomainComponent() {
        return subjectDomainComponent;
    }

    public void setSubjectDomainComponent(String subjectDomainComponent) {
        this.subjectDomainComponent = subjectDomainComponent;
    }

    public boolean hasSubjectDomainComponent() {
        return subjectDomainComponent != null;
    }

    public String getSubjectOrganizationName() {
        return subjectOrganizationName;
    }

    public void setSubjectOrganizationName(String subjectOrganizationName) {
        this.subjectOrganizationName = subjectOrganizationName;
    }

    public boolean hasSubjectOrganizationName() {
        return subjectOrganizationName != null;
    }

    public String getSubjectOrganizationUnit() {
        return subjectOrganizationUnit;
    }

    public void setSubjectOrganizationUnit(String subjectOrganizationUnit) {
        this.subjectOrganizationUnit = subjectOrganizationUnit;
    }

    public boolean hasSubjectOrganizationUnit() {
        return subjectOrganizationUnit != null;
    }
}
