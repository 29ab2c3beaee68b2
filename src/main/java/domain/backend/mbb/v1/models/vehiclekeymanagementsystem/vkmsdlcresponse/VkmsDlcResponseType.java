/*
 * Holds a response's diagnostic ID, a raw List of download containers and an ECU return code. All
 * three are optional and null until set. The list is untyped, so reading elements needs casts, and
 * it is kept by reference.
 */
package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcresponse;

import java.util.List;

/**
 * Model: VkmsDlcResponseType
 */
public class VkmsDlcResponseType {

    private String diagnosticID = null;
    private List downloadContainer = null;
    private String ecuReturnCode = null;

    public String getDiagnosticID() {
        return diagnosticID;
    }

    public void setDiagnosticID(String diagnosticID) {
        this.diagnosticID = diagnosticID;
    }

    public boolean hasDiagnosticID() {
        return diagnosticID != null;
    }

    public List getDownloadContainer() {
        return downloadContainer;
    }

    public void setDownloadContainer(List downloadContainer) {
        this.downloadContainer = downloadContainer;
    }

    /**
     * A list that is set but empty still makes this true. Only null counts as absent.
     */
    public boolean hasDownloadContainer() {
        return downloadContainer != null;
    }

    public String getEcuReturnCode() {
        return ecuReturnCode;
    }

    public void setEcuReturnCode(String ecuReturnCode) {
        this.ecuReturnCode = ecuReturnCode;
    }

    public boolean hasEcuReturnCode() {
        return ecuReturnCode != null;
    }
}
