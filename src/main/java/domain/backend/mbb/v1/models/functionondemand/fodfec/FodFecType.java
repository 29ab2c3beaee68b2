/*
 * Holds a challenge list and an enabling-code list, both raw Lists with undeclared element type,
 * plus a MetaInfosType that holds a list of MetaInfoType entries. All three start null; the has
 * methods test only for null. FodFecResponse wraps one of these.
 */
package domain.backend.mbb.v1.models.functionondemand.fodfec;

import java.util.List;

/**
 * Model: FodFecType
 */
public class FodFecType {

    private List activationResultChallenge = null;
    private List functionEnablingCode = null;
    private MetaInfosType metaInfos = null;

    /**
     * Raw list: elements come back as Object and need a cast by the caller.
     */
    public List getActivationResultChallenge() {
        return activationResultChallenge;
    }

    public void setActivationResultChallenge(List activationResultChallenge) {
        this.activationResultChallenge = activationResultChallenge;
    }

    public boolean hasActivationResultChallenge() {
        return activationResultChallenge != null;
    }

    public List getFunctionEnablingCode() {
        return functionEnablingCode;
    }

    public void setFunctionEnablingCode(List functionEnablingCode) {
        this.functionEnablingCode = functionEnablingCode;
    }

    public boolean hasFunctionEnablingCode() {
        return functionEnablingCode != null;
    }

    public MetaInfosType getMetaInfos() {
        return metaInfos;
    }

    public void setMetaInfos(MetaInfosType metaInfos) {
        this.metaInfos = metaInfos;
    }

    public boolean hasMetaInfos() {
        return metaInfos != null;
    }
}
