/*
 * Wraps one optional FodFecType and gives its schema name as the fixed string fodFec, matching the
 * field name, even when nothing is set.
 */
package domain.backend.mbb.v1.models.functionondemand.fodfec;

/**
 * Model: FodFecResponse
 */
public class FodFecResponse {

    private FodFecType fodFec = null;

    public FodFecType getFodFec() {
        return fodFec;
    }

    public void setFodFec(FodFecType fodFec) {
        this.fodFec = fodFec;
    }

    public boolean hasFodFec() {
        return fodFec != null;
    }

    public String getXSDschemaName() {
        return "fodFec";
    }
}
