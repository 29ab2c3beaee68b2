/*
 * Describes one service entry of a service list: its serviceId and serviceType, a url and
 * repository, the authentications, licenses, dependent ids and privacy groups attached to it, its
 * status, the blocksDisabling, licenseRequired, primaryUserRequired and termsAndConditionsRequired
 * flags, and the HTTP and MQTT operations it lists. Each field starts null. The has-methods tell
 * which fields were set, and the getters return the stored objects and lists directly.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.License;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.ServiceStatusType;
import java.util.List;

/**
 * Model: ServiceType
 */
public class ServiceType {

    /**
     * A service-level authentication list, separate from the lists kept by each HttpOperationType
     * and MqttOperationType; nothing here merges the two levels.
     */
    private List<AuthenticationType> authentication = null;
    /**
     * A wrapper around the list of dependency ids, so two null checks apply: hasDependentServiceID
     * here, then hasDepID on the wrapper.
     */
    private DependentServiceIDType dependentServiceID = null;
    private DirtType dirt = null;
    /**
     * HTTP and MQTT operations are kept in two separate lists, and each may be null or empty
     * independently of the other.
     */
    private List<HttpOperationType> httpOperation = null;
    /**
     * License comes from the license management package. This list may be null even when
     * licenseRequired is true, since nothing here ties the two together.
     */
    private List<License> license = null;
    private List<MqttOperationType> mqttOperation = null;
    private PrivacyGroupsType privacyGroups = null;
    /**
     * ServiceStatusType is imported from the enable/disable service state package, not defined
     * beside this class.
     */
    private ServiceStatusType serviceStatus = null;
    private String url = null;
    private Boolean blocksDisabling = null;
    private Boolean licenseRequired = null;
    private Boolean primaryUserRequired = null;
    private String repository = null;
    private String serviceId = null;
    /**
     * Holds the EnumServiceType wrapper; read the raw type through its toString.
     */
    private EnumServiceType serviceType = null;
    private Boolean termsAndConditionsRequired = null;

    public List<AuthenticationType> getAuthentication() {
        return authentication;
    }

    public void setAuthentication(List<AuthenticationType> authentication) {
        this.authentication = authentication;
    }

    public boolean hasAuthentication() {
        return authentication != null;
    }

    public DependentServiceIDType getDependentServiceID() {
        return dependentServiceID;
    }

    public void setDependentServiceID(DependentServiceIDType dependentServiceID) {
        this.dependentServiceID = dependentServiceID;
    }

    public boolean hasDependentServiceID() {
        return dependentServiceID != null;
    }

    public DirtType getDirt() {
        return dirt;
    }

    public void setDirt(DirtType dirt) {
        this.dirt = dirt;
    }

    public boolean hasDirt() {
        return dirt != null;
    }

    public List<HttpOperationType> getHttpOperation() {
        return httpOperation;
    }

    public void setHttpOperation(List<HttpOperationType> httpOperation) {
        this.httpOperation = httpOperation;
    }

    public boolean hasHttpOperation() {
        return httpOperation != null;
    }

    public List<License> getLicense() {
        return license;
    }

    public void setLicense(List<License> license) {
        this.license = license;
    }

    public boolean hasLicense() {
        return license != null;
    }

    public List<MqttOperationType> getMqttOperation() {
        return mqttOperation;
    }

    public void setMqttOperation(List<MqttOperationType> mqttOperation) {
        this.mqttOperation = mqttOperation;
    }

    public boolean hasMqttOperation() {
        return mqttOperation != null;
    }

    public PrivacyGroupsType getPrivacyGroups() {
        return privacyGroups;
    }

    public void setPrivacyGroups(PrivacyGroupsType privacyGroups) {
        this.privacyGroups = privacyGroups;
    }

    public boolean hasPrivacyGroups() {
        return privacyGroups != null;
    }

    public ServiceStatusType getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(ServiceStatusType serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public boolean hasServiceStatus() {
        return serviceStatus != null;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean hasUrl() {
        return url != null;
    }

    /**
     * Like the other boolean getters here, this unboxes the stored Boolean and throws
     * NullPointerException if the flag was never set; check hasBlocksDisabling first.
     */
    public boolean getBlocksDisabling() {
        return blocksDisabling;
    }

    public void setBlocksDisabling(boolean blocksDisabling) {
        this.blocksDisabling = blocksDisabling;
    }

    public boolean hasBlocksDisabling() {
        return blocksDisabling != null;
    }

    /**
     * Unboxes licenseRequired; call hasLicenseRequired first, because an unset flag makes this
     * throw instead of returning false.
     */
    public boolean getLicenseRequired() {
        return licenseRequired;
    }

    public void setLicenseRequired(boolean licenseRequired) {
        this.licenseRequired = licenseRequired;
    }

    public boolean hasLicenseRequired() {
        return licenseRequired != null;
    }

    /**
     * Follows the same rule for primaryUserRequired: an unset flag causes a NullPointerException
     * here, not a false result.
     */
    public boolean getPrimaryUserRequired() {
        return primaryUserRequired;
    }

    public void setPrimaryUserRequired(boolean primaryUserRequired) {
        this.primaryUserRequired = primaryUserRequired;
    }

    public boolean hasPrimaryUserRequired() {
        return primaryUserRequired != null;
    }

    public String getRepository() {
        return repository;
    }

    public void setRepository(String repository) {
        this.repository = repository;
    }

    public boolean hasRepository() {
        return repository != null;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public boolean hasServiceId() {
        return serviceId != null;
    }

    public EnumServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(EnumServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public boolean hasServiceType() {
        return serviceType != null;
    }

    /**
     * An unset termsAndConditionsRequired also throws NullPointerException here; guard with
     * hasTermsAndConditionsRequired.
     */
    public boolean getTermsAndConditionsRequired() {
        return termsAndConditionsRequired;
    }

    /**
     * Because of the primitive parameter, none of these boolean setters can return a flag to the
     * unset, null state.
     */
    public void setTermsAndConditionsRequired(boolean termsAndConditionsRequired) {
        this.termsAndConditionsRequired = termsAndConditionsRequired;
    }

    public boolean hasTermsAndConditionsRequired() {
        return termsAndConditionsRequired != null;
    }
}
