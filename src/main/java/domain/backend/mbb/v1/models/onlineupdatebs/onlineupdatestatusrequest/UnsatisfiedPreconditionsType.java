/*
 * Holds a list of CodesType groups for one status update. The list is stored by reference and is
 * null until set.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest;

import java.util.List;

/**
 * Model: UnsatisfiedPreconditionsType
 */
public class UnsatisfiedPreconditionsType {

    private List<CodesType> codes = null;

    public List<CodesType> getCodes() {
        return codes;
    }

    public void setCodes(List<CodesType> codes) {
        this.codes = codes;
    }

    public boolean hasCodes() {
        return codes != null;
    }
}
