/*
 * Wraps a FodActivationResultType in one optional field and supplies the schema name
 * fodActivationResult, which matches the field name and is returned whether or not the field is
 * set.
 */
package domain.backend.mbb.v1.models.functionondemand.fodactivationresult;

/**
 * Model: FodActivationResult
 */
public class FodActivationResult {

    private FodActivationResultType fodActivationResult = null;

    public FodActivationResultType getFodActivationResult() {
        return fodActivationResult;
    }

    public void setFodActivationResult(FodActivationResultType fodActivationResult) {
        this.fodActivationResult = fodActivationResult;
    }

    public boolean hasFodActivationResult() {
        return fodActivationResult != null;
    }

    public String getXSDschemaName() {
        return "fodActivationResult";
    }
}
