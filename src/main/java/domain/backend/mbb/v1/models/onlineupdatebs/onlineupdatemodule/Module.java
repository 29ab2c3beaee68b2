/*
 * Identifies one module by five optional strings: an ecuRef, a parent, a name, hwi and swv.
 * ModuleList uses this type in requests, and ModuleLink and ModuleRef use it in responses, so
 * changing it affects both directions.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule;

/**
 * Model: Module
 */
public class Module {

    /**
     * A plain string, not the EcuRefType object used in the vehicle configuration models.
     */
    private String ecuRef = null;
    private String parent = null;
    private String name = null;
    private String hwi = null;
    private String swv = null;

    public String getEcuRef() {
        return ecuRef;
    }

    public void setEcuRef(String ecuRef) {
        this.ecuRef = ecuRef;
    }

    public boolean hasEcuRef() {
        return ecuRef != null;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public boolean hasParent() {
        return parent != null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return name != null;
    }

    public String getHwi() {
        return hwi;
    }

    public void setHwi(String hwi) {
        this.hwi = hwi;
    }

    public boolean hasHwi() {
        return hwi != null;
    }

    public String getSwv() {
        return swv;
    }

    public void setSwv(String swv) {
        this.swv = swv;
    }

    public boolean hasSwv() {
        return swv != null;
    }
}
