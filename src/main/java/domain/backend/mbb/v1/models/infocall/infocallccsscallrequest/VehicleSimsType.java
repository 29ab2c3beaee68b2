/*
 * Holds a single optional SimEntryType, so one request carries at most one SIM entry through this
 * wrapper.
 */
package domain.backend.mbb.v1.models.infocall.infocallccsscallrequest;

/**
 * Model: VehicleSimsType
 */
public class VehicleSimsType {

    private SimEntryType simEntry = null;

    public SimEntryType getSimEntry() {
        return simEntry;
    }

    public void setSimEntry(SimEntryType simEntry) {
        this.simEntry = simEntry;
    }

    public boolean hasSimEntry() {
        return simEntry != null;
    }
}
