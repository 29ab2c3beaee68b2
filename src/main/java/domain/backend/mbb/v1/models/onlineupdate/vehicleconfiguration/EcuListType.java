/*
 * Wraps the list of EcuType entries; the list is stored as given without copying, and null means
 * no list was set.
 */
package domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration;

import java.util.List;

/**
 * Model: EcuListType
 */
public class EcuListType {

    private List<EcuType> ecu = null;

    public List<EcuType> getEcu() {
        return ecu;
    }

    public void setEcu(List<EcuType> ecu) {
        this.ecu = ecu;
    }

    public boolean hasEcu() {
        return ecu != null;
    }
}
