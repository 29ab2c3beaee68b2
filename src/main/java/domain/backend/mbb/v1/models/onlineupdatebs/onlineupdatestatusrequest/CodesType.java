/*
 * Groups a list of CodeType entries with a masterDa and a slaveDa string. All three start null and
 * are set independently, so the strings being present does not mean the list is. The list is
 * stored by reference, not copied.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest;

import java.util.List;

/**
 * Model: CodesType
 */
public class CodesType {

    private List<CodeType> code = null;
    private String masterDa = null;
    private String slaveDa = null;

    public List<CodeType> getCode() {
        return code;
    }

    public void setCode(List<CodeType> code) {
        this.code = code;
    }

    public boolean hasCode() {
        return code != null;
    }

    public String getMasterDa() {
        return masterDa;
    }

    public void setMasterDa(String masterDa) {
        this.masterDa = masterDa;
    }

    public boolean hasMasterDa() {
        return masterDa != null;
    }

    public String getSlaveDa() {
        return slaveDa;
    }

    public void setSlaveDa(String slaveDa) {
        this.slaveDa = slaveDa;
    }

    public boolean hasSlaveDa() {
        return slaveDa != null;
    }
}
