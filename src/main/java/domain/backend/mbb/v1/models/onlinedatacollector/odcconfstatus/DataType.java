/*
 * Holds the detail of a configuration status as six optional problem kinds: unavailable agent, bus
 * or diagnosis blacklist violation, generic problem, insufficient resources and failed signature
 * check. OdcConfStatusType carries it as its data field. Every field starts null, and the setters
 * accept any combination, so nothing here keeps only one set. A reader tests each has-method to
 * find which are present.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

/**
 * Model: DataType
 */
public class DataType {

    private AgentNotAvailableType agentNotAvailable = null;
    private BusBlacklistViolationType busBlacklistViolation = null;
    private DiagnosisBlacklistViolationType diagnosisBlacklistViolation = null;
    private GenericProblemType genericProblem = null;
    private InsufficientResourcesType insufficientResources = null;
    private SignatureCheckFailedType signatureCheckFailed = null;

    public AgentNotAvailableType getAgentNotAvailable() {
        return agentNotAvailable;
    }

    /**
     * Setting one kind leaves the other five untouched; clearing a kind needs an explicit null.
     */
    public void setAgentNotAvailable(AgentNotAvailableType agentNotAvailable) {
        this.agentNotAvailable = agentNotAvailable;
    }

    public boolean hasAgentNotAvailable() {
        return agentNotAvailable != null;
    }

    public BusBlacklistViolationType getBusBlacklistViolation() {
        return busBlacklistViolation;
    }

    public void setBusBlacklistViolation(BusBlacklistViolationType busBlacklistViolation) {
        this.busBlacklistViolation = busBlacklistViolation;
    }

    public boolean hasBusBlacklistViolation() {
        return busBlacklistViolation != null;
    }

    public DiagnosisBlacklistViolationType getDiagnosisBlacklistViolation() {
        return diagnosisBlacklistViolation;
    }

    public void setDiagnosisBlacklistViolation(DiagnosisBlacklistViolationType diagnosisBlacklistViolation) {
        this.diagnosisBlacklistViolation = diagnosisBlacklistViolation;
    }

    /**
     * Reports only the presence of the wrapper; its nodeAddress and rdid getters can still throw
     * if those values are unset.
     */
    public boolean hasDiagnosisBlacklistViolation() {
        return diagnosisBlacklistViolation != null;
    }

    public GenericProblemType getGenericProblem() {
        return genericProblem;
    }

    public void setGenericProblem(GenericProblemType genericProblem) {
        this.genericProblem = genericProblem;
    }

    public boolean hasGenericProblem() {
        // A generic problem whose description list is empty still counts as present here.
        return genericProblem != null;
    }

    public InsufficientResourcesType getInsufficientResources() {
        return insufficientResources;
    }

    public void setInsufficientResources(InsufficientResourcesType insufficientResources) {
        this.insufficientResources = insufficientResources;
    }

    public boolean hasInsufficientResources() {
        return insufficientResources != null;
    }

    public SignatureCheckFailedType getSignatureCheckFailed() {
        return signatureCheckFailed;
    }

    public void setSignatureCheckFailed(SignatureCheckFailedType signatureCheckFailed) {
        this.signatureCheckFailed = signatureCheckFailed;
    }

    /**
     * Checks only that the wrapper is present; the inner keyId and reason may still be unset.
     */
    public boolean hasSignatureCheckFailed() {
        return signatureCheckFailed != null;
    }
}
