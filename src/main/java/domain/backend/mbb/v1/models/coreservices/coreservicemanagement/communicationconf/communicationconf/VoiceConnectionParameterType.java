/*
 * Holds one voice connection entry as three independent strings: checksum, value and type. Nothing
 * here computes the checksum or checks it against the value; each field is stored as given, and
 * the has methods only test for null. Lists of these entries sit inside
 * VoiceConnectionParametersType.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf;

/**
 * Model: VoiceConnectionParameterType
 */
public class VoiceConnectionParameterType {

    private String checksum = null;
    private String value = null;
    private String type = null;

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public boolean hasChecksum() {
        return checksum != null;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean hasValue() {
        return value != null;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean hasType() {
        return type != null;
    }
}
