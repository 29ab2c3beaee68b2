/*
 * Has no fields; getXSDschemaName returns null, so no element name is supplied.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssync2;

/**
 * Model: ReportSPINOfflineFails
 */
public class ReportSPINOfflineFails {

    public String getXSDschemaName() {
        return null;
    }
}
