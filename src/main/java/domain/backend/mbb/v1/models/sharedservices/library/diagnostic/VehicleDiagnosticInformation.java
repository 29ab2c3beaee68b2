/*
 * Bundles a ServiceKeyData payload, its ServiceKeyDataState and a Calendar timestamp into one
 * record. Every field starts null and is set and read independently, with no check that the three
 * agree.
 */
package domain.backend.mbb.v1.models.sharedservices.library.diagnostic;

import java.util.Calendar;

/**
 * Model: VehicleDiagnosticInformation
 */
public class VehicleDiagnosticInformation {

    private ServiceKeyData serviceKeyData = null;
    private ServiceKeyDataState serviceKeyDataState = null;
    /**
     * Calendar is mutable and stored by reference, so changing the passed instance after
     * setTimestamp also changes what getTimestamp returns.
     */
    private Calendar timestamp = null;

    public ServiceKeyData getServiceKeyData() {
        return serviceKeyData;
    }

    public void setServiceKeyData(ServiceKeyData serviceKeyData) {
        this.serviceKeyData = serviceKeyData;
    }

    public boolean hasServiceKeyData() {
        return serviceKeyData != null;
    }

    public ServiceKeyDataState getServiceKeyDataState() {
        return serviceKeyDataState;
    }

    public void setServiceKeyDataState(ServiceKeyDataState serviceKeyDataState) {
        this.serviceKeyDataState = serviceKeyDataState;
    }

    public boolean hasServiceKeyDataState() {
        return serviceKeyDataState != null;
    }

    public Calendar getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Calendar timestamp) {
        this.timestamp = timestamp;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }
}
