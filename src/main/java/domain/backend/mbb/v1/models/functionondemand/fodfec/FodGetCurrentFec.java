/*
 * Declares no fields; its getXSDschemaName returns null instead of a name.
 */
package domain.backend.mbb.v1.models.functionondemand.fodfec;

/**
 * Model: FodGetCurrentFec
 */
public class FodGetCurrentFec {

    public String getXSDschemaName() {
        return null;
    }
}
