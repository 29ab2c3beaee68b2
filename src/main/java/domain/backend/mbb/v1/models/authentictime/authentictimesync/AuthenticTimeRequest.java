/*
 * Field-less request model whose schema name is null.
 */
package domain.backend.mbb.v1.models.authentictime.authentictimesync;

/**
 * Model: AuthenticTimeRequest
 */
public class AuthenticTimeRequest {

    public String getXSDschemaName() {
        return null;
    }
}
