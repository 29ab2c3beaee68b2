/*
 * Flat bag of a vehicle user's properties: identifiers, role, status and security level from the
 * rolesandrightstypes package, PIN status and lock wait time, and three flags. Every field starts
 * null and has a has method that tests only for null. The three Boolean fields and the Long field
 * are read through primitive getters, so each must be set, or checked with its has method, before
 * reading. Their primitive setters also mean those four can't be reset to null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleStatusType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelType;
import java.util.Calendar;

/**
 * Model: UserType
 */
public class UserType {

    private String mbbUserId = null;
    /**
     * Wrapper object around the list of id strings; hasMkIAAIdList is true even when that inner
     * list is null or empty.
     */
    private MkIAAIdListType mkIAAIdList = null;
    /**
     * Calendar is mutable and stored by reference, so changes the caller makes after
     * setPuNominationDate show through this field.
     */
    private Calendar puNominationDate = null;
    private RoleType role = null;
    private SecurityLevelType securityLevel = null;
    /**
     * Boxed so that "not set" stays distinct from 0; only hasSpinLockedWaitingTimeInSeconds can
     * tell the two apart.
     */
    private Long spinLockedWaitingTimeInSeconds = null;
    private SpinStatusType spinStatus = null;
    private String ssoId = null;
    private RoleStatusType status = null;
    private Boolean deletedInBackend = null;
    private String idPID = null;
    private Boolean isInVehicle = null;
    private Boolean pushToVehicle = null;

    public String getMbbUserId() {
        return mbbUserId;
    }

    public void setMbbUserId(String mbbUserId) {
        this.mbbUserId = mbbUserId;
    }

    public boolean hasMbbUserId() {
        return mbbUserId != null;
    }

    public MkIAAIdListType getMkIAAIdList() {
        return mkIAAIdList;
    }

    public void setMkIAAIdList(MkIAAIdListType mkIAAIdList) {
        this.mkIAAIdList = mkIAAIdList;
    }

    public boolean hasMkIAAIdList() {
        return mkIAAIdList != null;
    }

    public Calendar getPuNominationDate() {
        return puNominationDate;
    }

    public void setPuNominationDate(Calendar puNominationDate) {
        this.puNominationDate = puNominationDate;
    }

    public boolean hasPuNominationDate() {
        return puNominationDate != null;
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

    /**
     * Unboxes the Long, so an unset field throws NullPointerException rather than returning 0.
     */
    public long getSpinLockedWaitingTimeInSeconds() {
        return spinLockedWaitingTimeInSeconds;
    }

    public void setSpinLockedWaitingTimeInSeconds(long spinLockedWaitingTimeInSeconds) {
        this.spinLockedWaitingTimeInSeconds = spinLockedWaitingTimeInSeconds;
    }

    public boolean hasSpinLockedWaitingTimeInSeconds() {
        return spinLockedWaitingTimeInSeconds != null;
    }

    public SpinStatusType getSpinStatus() {
        return spinStatus;
    }

    public void setSpinStatus(SpinStatusType spinStatus) {
        this.spinStatus = spinStatus;
    }

    public boolean hasSpinStatus() {
        return spinStatus != null;
    }

    public String getSsoId() {
        return ssoId;
    }

    public void setSsoId(String ssoId) {
        this.ssoId = ssoId;
    }

    public boolean hasSsoId() {
        return ssoId != null;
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

    /**
     * Unboxing the Boolean throws NullPointerException when unset; false comes back only after an
     * explicit setDeletedInBackend(false).
     */
    public boolean getDeletedInBackend() {
        return deletedInBackend;
    }

    public void setDeletedInBackend(boolean deletedInBackend) {
        this.deletedInBackend = deletedInBackend;
    }

    public boolean hasDeletedInBackend() {
        return deletedInBackend != null;
    }

    public String getIdPID() {
        return idPID;
    }

    public void setIdPID(String idPID) {
        this.idPID = idPID;
    }

    public boolean hasIdPID() {
        return idPID != null;
    }

    /**
     * Same unboxing rule: call hasIsInVehicle first, since an unset field throws instead of
     * reading as false.
     */
    public boolean getIsInVehicle() {
        return isInVehicle;
    }

    public void setIsInVehicle(boolean isInVehicle) {
        this.isInVehicle = isInVehicle;
    }

    public boolean hasIsInVehicle() {
        return isInVehicle != null;
    }

    /**
     * Throws NullPointerException when unset, like the other primitive Boolean getters here.
     */
    public boolean getPushToVehicle() {
        return pushToVehicle;
    }

    public void setPushToVehicle(boolean pushToVehicle) {
        this.pushToVehicle = pushToVehicle;
    }

    public boolean hasPushToVehicle() {
        return pushToVehicle != null;
    }
}
