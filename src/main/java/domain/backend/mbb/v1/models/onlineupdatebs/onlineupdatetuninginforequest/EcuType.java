/*
 * Bundles what a tuning info request says about one ECU: its identity strings via EcuIdentType,
 * its masterDA and slaveDA pair via EcuRefType, odometer data via LifeDataType, and a list of
 * componentCheckCode values. Every part starts null and is set on its own.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest;

import java.util.List;

/**
 * Model: EcuType
 */
public class EcuType {

    /**
     * Declared as a raw List, so this class does not fix the element type; code that fills and
     * reads the list must agree on what the entries are.
     */
    private List componentCheckCode = null;
    private EcuIdentType ecuIdent = null;
    private EcuRefType ecuRef = null;
    private LifeDataType lifeData = null;

    public List getComponentCheckCode() {
        return componentCheckCode;
    }

    public void setComponentCheckCode(List componentCheckCode) {
        this.componentCheckCode = componentCheckCode;
    }

    public boolean hasComponentCheckCode() {
        return componentCheckCode != null;
    }

    public EcuIdentType getEcuIdent() {
        return ecuIdent;
    }

    public void setEcuIdent(EcuIdentType ecuIdent) {
        this.ecuIdent = ecuIdent;
    }

    public boolean hasEcuIdent() {
        return ecuIdent != null;
    }

    public EcuRefType getEcuRef() {
        return ecuRef;
    }

    public void setEcuRef(EcuRefType ecuRef) {
        this.ecuRef = ecuRef;
    }

    public boolean hasEcuRef() {
        return ecuRef != null;
    }

    public LifeDataType getLifeData() {
        return lifeData;
    }

    public void setLifeData(LifeDataType lifeData) {
        this.lifeData = lifeData;
    }

    public boolean hasLifeData() {
        return lifeData != null;
    }
}
