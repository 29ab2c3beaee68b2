/*
 * Holds a list of diagnostic address strings, null until set; hasDiagnosticAddress tells an unset
 * list apart from an empty one.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

import java.util.List;

/**
 * Model: DiagnosticAddressesType
 */
public class DiagnosticAddressesType {

    private List<String> diagnosticAddress = null;

    public List<String> getDiagnosticAddress() {
        return diagnosticAddress;
    }

    /**
     * Keeps the given list reference without copying it.
     */
    public void setDiagnosticAddress(List<String> diagnosticAddress) {
        this.diagnosticAddress = diagnosticAddress;
    }

    public boolean hasDiagnosticAddress() {
        return diagnosticAddress != null;
    }
}
