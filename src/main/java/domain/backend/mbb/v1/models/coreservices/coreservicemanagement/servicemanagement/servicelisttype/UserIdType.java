/*
 * Holds a string value alongside an optional role, security level and role status, each typed by
 * the roles-and-rights model classes. Every field starts as null and stays null until its setter
 * runs. Each has-method is only a null test, so callers check it before reading. A setter given
 * null clears the field, and the matching has-method then returns false again.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleStatusType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelType;

/**
 * Model: UserIdType
 */
public class UserIdType {

    /**
     * Kept apart from the three typed fields; nothing in this class links its content to the role,
     * security level or status.
     */
    private String primitiveTypeValue = null;
    private RoleType role = null;
    private SecurityLevelType securityLevel = null;
    private RoleStatusType status = null;

    public String getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(String primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
    }

    public RoleType getRole() {
        return role;
    }

    public void setRole(RoleType role) {
        this.role = role;
    }

    public boolean hasRole() {
        return role != null;
    }

    public SecurityLevelType getSecurityLevel() {
        return securityLevel;
    }

    public void setSecurityLevel(SecurityLevelType securityLevel) {
        this.securityLevel = securityLevel;
    }

    public boolean hasSecurityLevel() {
        return securityLevel != null;
    }

    public RoleStatusType getStatus() {
        return status;
    }

    public void setStatus(RoleStatusType status) {
        this.status = status;
    }

    public boolean hasStatus() {
        return status != null;
    }
}
