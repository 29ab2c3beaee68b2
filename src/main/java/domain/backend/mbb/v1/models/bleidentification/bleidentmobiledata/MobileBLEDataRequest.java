/*
 * Field-less request model with a null schema name.
 */
package domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata;

/**
 * Model: MobileBLEDataRequest
 */
public class MobileBLEDataRequest {

    public String getXSDschemaName() {
        return null;
    }
}
