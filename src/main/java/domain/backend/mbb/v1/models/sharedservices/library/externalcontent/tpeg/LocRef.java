/*
 * Holds a string id, a Double version and a Boolean flag, each optional. The version is numeric
 * here, unlike the string versions in Tpeg and TmcTable.
 */
package domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg;

/**
 * Model: LocRef
 */
public class LocRef {

    private java.lang.String id = null;
    private Double version = null;
    private Boolean preciseTMCInfo = null;

    public java.lang.String getId() {
        return id;
    }

    public void setId(java.lang.String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }

    /**
     * Unboxes the Double, so it throws NullPointerException when no version is set.
     */
    public double getVersion() {
        return version;
    }

    public void setVersion(double version) {
        this.version = version;
    }

    public boolean hasVersion() {
        return version != null;
    }

    /**
     * The same unboxing rule applies, so check hasPreciseTMCInfo first.
     */
    public boolean getPreciseTMCInfo() {
        return preciseTMCInfo;
    }

    public void setPreciseTMCInfo(boolean preciseTMCInfo) {
        this.preciseTMCInfo = preciseTMCInfo;
    }

    public boolean hasPreciseTMCInfo() {
        return preciseTMCInfo != null;
    }
}
