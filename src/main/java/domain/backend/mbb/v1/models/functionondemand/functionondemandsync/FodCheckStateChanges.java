/*
 * Carries no data; getXSDschemaName returns null, so it names no schema.
 */
package domain.backend.mbb.v1.models.functionondemand.functionondemandsync;

/**
 * Model: FodCheckStateChanges
 */
public class FodCheckStateChanges {

    public String getXSDschemaName() {
        return null;
    }
}
