/*
 * Describes one MQTT operation of a service. It holds the access settings also found in
 * AbstractOperationType and HttpOperationType, plus baseTopic and topic, a brokerId, a QosType
 * wrapper and the subscribeOnDemand flag. It extends neither of those classes, so changes to the
 * shared fields must be copied by hand. ServiceType keeps a list of these. All fields begin null,
 * and each has-method reports only whether its own field is non-null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.ExtAuthType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.PermissionType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelType;
import java.util.List;

/**
 * Model: MqttOperationType
 */
public class MqttOperationType {

    private List<AuthenticationType> authentication = null;
    private DeniedReasonType deniedReason = null;
    private ExtAuthType extAuth = null;
    private PermissionType permission = null;
    private Boolean refreshAT = null;
    private SecurityLevelType requiredSecurityLevel = null;
    private RoleType requiredUserRole = null;
    /**
     * baseTopic and topic are separate strings; nothing here joins them or checks that either one
     * is set.
     */
    private String baseTopic = null;
    /**
     * A plain string; this class does not look it up in the broker list of ServiceListType.
     */
    private String brokerId = null;
    /**
     * QosType wraps an arbitrary string, so no range of levels is enforced here.
     */
    private QosType qos = null;
    private Boolean subscribeOnDemand = null;
    private String topic = null;
    private String id = null;

    /**
     * Returns the stored list itself, so edits made by the caller change this operation.
     */
    public List<AuthenticationType> getAuthentication() {
        return authentication;
    }

    public void setAuthentication(List<AuthenticationType> authentication) {
        this.authentication = authentication;
    }

    public boolean hasAuthentication() {
        return authentication != null;
    }

    public DeniedReasonType getDeniedReason() {
        return deniedReason;
    }

    public void setDeniedReason(DeniedReasonType deniedReason) {
        this.deniedReason = deniedReason;
    }

    public boolean hasDeniedReason() {
        return deniedReason != null;
    }

    public ExtAuthType getExtAuth() {
        return extAuth;
    }

    public void setExtAuth(ExtAuthType extAuth) {
        this.extAuth = extAuth;
    }

    public boolean hasExtAuth() {
        return extAuth != null;
    }

    public PermissionType getPermission() {
        return permission;
    }

    public void setPermission(PermissionType permission) {
        this.permission = permission;
    }

    public boolean hasPermission() {
        return permission != null;
    }

    /**
     * Unboxes refreshAT and throws NullPointerException before setRefreshAT, so check hasRefreshAT
     * first.
     */
    public boolean getRefreshAT() {
        return refreshAT;
    }

    public void setRefreshAT(boolean refreshAT) {
        this.refreshAT = refreshAT;
    }

    public boolean hasRefreshAT() {
        return refreshAT != null;
    }

    public SecurityLevelType getRequiredSecurityLevel() {
        return requiredSecurityLevel;
    }

    public void setRequiredSecurityLevel(SecurityLevelType requiredSecurityLevel) {
        this.requiredSecurityLevel = requiredSecurityLevel;
    }

    public boolean hasRequiredSecurityLevel() {
        return requiredSecurityLevel != null;
    }

    public RoleType getRequiredUserRole() {
        return requiredUserRole;
    }

    public void setRequiredUserRole(RoleType requiredUserRole) {
        this.requiredUserRole = requiredUserRole;
    }

    public boolean hasRequiredUserRole() {
        return requiredUserRole != null;
    }

    public String getBaseTopic() {
        return baseTopic;
    }

    public void setBaseTopic(String baseTopic) {
        this.baseTopic = baseTopic;
    }

    public boolean hasBaseTopic() {
        return baseTopic != null;
    }

    public String getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public boolean hasBrokerId() {
        return brokerId != null;
    }

    /**
     * Returns the QosType wrapper; compare levels by toString, because the wrapper keeps reference
     * equality.
     */
    public QosType getQos() {
        return qos;
    }

    public void setQos(QosType qos) {
        this.qos = qos;
    }

    public boolean hasQos() {
        return qos != null;
    }

    /**
     * Follows the same unboxing rule: calling this before setSubscribeOnDemand throws
     * NullPointerException, so guard with hasSubscribeOnDemand.
     */
    public boolean getSubscribeOnDemand() {
        return subscribeOnDemand;
    }

    /**
     * Takes a primitive parameter, so once the flag is set it cannot be reset to unset through
     * this setter, and hasSubscribeOnDemand stays true.
     */
    public void setSubscribeOnDemand(boolean subscribeOnDemand) {
        this.subscribeOnDemand = subscribeOnDemand;
    }

    public boolean hasSubscribeOnDemand() {
        return subscribeOnDemand != null;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public boolean hasTopic() {
        return topic != null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }
}
