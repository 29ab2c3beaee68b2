/*
 * Extends ServiceEntryType with one extra field, an enable/disable state, so a poi support entry
 * carries all inherited service-entry members plus that state. InstalledBaseType keeps these in
 * its poiSupport list.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.ServiceEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.EnableDisableServiceState;

/**
 * Model: PoiSupportType
 */
public class PoiSupportType extends ServiceEntryType {

    /**
     * Null until set; the state object it holds performs no validation of its string.
     */
    private EnableDisableServiceState enableDisableServiceState = null;

    public EnableDisableServiceState getEnableDisableServiceState() {
        return enableDisableServiceState;
    }

    public void setEnableDisableServiceState(EnableDisableServiceState enableDisableServiceState) {
        this.enableDisableServiceState = enableDisableServiceState;
    }

    public boolean hasEnableDisableServiceState() {
        return enableDisableServiceState != null;
    }
}
