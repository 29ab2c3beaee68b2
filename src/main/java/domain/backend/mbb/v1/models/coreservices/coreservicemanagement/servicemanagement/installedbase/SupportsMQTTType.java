/*
 * Records two optional version strings, mqttVersion and wireMessageVersion; InstalledBaseType
 * tracks whether this object is present through hasSupportsMQTT.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Model: SupportsMQTTType
 */
public class SupportsMQTTType {

    /**
     * Writing out java.lang.String in full names the same type as String in the other models.
     */
    private java.lang.String mqttVersion = null;
    private java.lang.String wireMessageVersion = null;

    public java.lang.String getMqttVersion() {
        return mqttVersion;
    }

    public void setMqttVersion(java.lang.String mqttVersion) {
        this.mqttVersion = mqttVersion;
    }

    public boolean hasMqttVersion() {
        return mqttVersion != null;
    }

    public java.lang.String getWireMessageVersion() {
        return wireMessageVersion;
    }

    public void setWireMessageVersion(java.lang.String wireMessageVersion) {
        this.wireMessageVersion = wireMessageVersion;
    }

    /**
     * Only a null check, so an empty string counts as set.
     */
    public boolean hasWireMessageVersion() {
        return wireMessageVersion != null;
    }
}
