/*
 * Holds one optional PpoiType that RemoteUpdateType references; hasPpoiType is a plain null check
 * on the field.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Model: PpoiUpdateType
 */
public class PpoiUpdateType {

    private PpoiType ppoiType = null;

    public PpoiType getPpoiType() {
        return ppoiType;
    }

    public void setPpoiType(PpoiType ppoiType) {
        this.ppoiType = ppoiType;
    }

    public boolean hasPpoiType() {
        return ppoiType != null;
    }
}
