/*
 * Wraps one EmobRouteplannerDataType as an optional field; getXSDschemaName always returns
 * emobRouteplannerData, the same text as the field name, even when the field is unset.
 */
package domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner;

/**
 * Model: GetRoutePlanningDataResponse
 */
public class GetRoutePlanningDataResponse {

    private EmobRouteplannerDataType emobRouteplannerData = null;

    public EmobRouteplannerDataType getEmobRouteplannerData() {
        return emobRouteplannerData;
    }

    public void setEmobRouteplannerData(EmobRouteplannerDataType emobRouteplannerData) {
        this.emobRouteplannerData = emobRouteplannerData;
    }

    /**
     * Tests only for null.
     */
    public boolean hasEmobRouteplannerData() {
        return emobRouteplannerData != null;
    }

    public String getXSDschemaName() {
        return "emobRouteplannerData";
    }
}
