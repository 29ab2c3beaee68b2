/*
 * Holds one key string, null until setKey runs; hasKey reports only non-null, so an empty string
 * counts as present.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinkey;

/**
 * Model: SecurityPinKeyType
 */
public class SecurityPinKeyType {

    private String key = null;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean hasKey() {
        return key != null;
    }
}
