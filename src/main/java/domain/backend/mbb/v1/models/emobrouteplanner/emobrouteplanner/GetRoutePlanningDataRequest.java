/*
 * Has no fields, and its getXSDschemaName returns null rather than a name.
 */
package domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner;

/**
 * Model: GetRoutePlanningDataRequest
 */
public class GetRoutePlanningDataRequest {

    public String getXSDschemaName() {
        return null;
    }
}
