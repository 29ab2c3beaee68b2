/*
 * Holds one optional flag, null until setDiagCANBus; getDiagCANBus unboxes it and throws
 * NullPointerException when unset, so test hasDiagCANBus first.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

/**
 * Model: SendDiagnosisRequestType
 */
public class SendDiagnosisRequestType {

    private Boolean diagCANBus = null;

    public boolean getDiagCANBus() {
        return diagCANBus;
    }

    public void setDiagCANBus(boolean diagCANBus) {
        this.diagCANBus = diagCANBus;
    }

    public boolean hasDiagCANBus() {
        return diagCANBus != null;
    }
}
