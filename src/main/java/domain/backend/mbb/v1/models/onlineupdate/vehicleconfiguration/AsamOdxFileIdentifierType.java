/*
 * Pairs a string value with a version string, both optional; the value sits in primitiveTypeValue,
 * the same pattern CampaignType, OwnIdentValueType and others use for a main string paired with
 * one extra string.
 */
package domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration;

/**
 * Model: AsamOdxFileIdentifierType
 */
public class AsamOdxFileIdentifierType {

    private String primitiveTypeValue = null;
    private String version = null;

    public String getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(String primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean hasVersion() {
        return version != null;
    }
}
