/*
 * Wraps a CoreServiceTelefonyRequestType, which carries only a CallType. The class name spells
 * Telephony, while the payload type, the field and the returned schema name spell Telefony, so any
 * code matching on the schema string must use the latter spelling.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicevoice;

import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CoreServiceTelefonyRequestType;

/**
 * Model: CoreServiceTelephonyRequest
 */
public class CoreServiceTelephonyRequest {

    private CoreServiceTelefonyRequestType coreServiceTelefonyRequestType = null;

    public CoreServiceTelefonyRequestType getCoreServiceTelefonyRequestType() {
        return coreServiceTelefonyRequestType;
    }

    public void setCoreServiceTelefonyRequestType(CoreServiceTelefonyRequestType coreServiceTelefonyRequestType) {
        this.coreServiceTelefonyRequestType = coreServiceTelefonyRequestType;
    }

    public boolean hasCoreServiceTelefonyRequestType() {
        return coreServiceTelefonyRequestType != null;
    }

    public String getXSDschemaName() {
        return "coreServiceTelefonyRequestType";
    }
}
