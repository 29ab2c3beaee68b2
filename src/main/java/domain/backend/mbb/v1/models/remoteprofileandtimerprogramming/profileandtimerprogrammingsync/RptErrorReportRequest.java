/*
 * Request model with no fields; its single method getXSDschemaName returns null on every call.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.profileandtimerprogrammingsync;

/**
 * Model: RptErrorReportRequest
 */
public class RptErrorReportRequest {

    public String getXSDschemaName() {
        return null;
    }
}
