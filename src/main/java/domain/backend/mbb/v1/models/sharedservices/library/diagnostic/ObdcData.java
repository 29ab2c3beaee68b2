/*
 * Holds a version string and a list of DataGroup entries. setDataGroup keeps the caller's list by
 * reference, so later changes to that list show through getDataGroup.
 */
package domain.backend.mbb.v1.models.sharedservices.library.diagnostic;

import java.util.List;

/**
 * Model: ObdcData
 */
public class ObdcData {

    private String version = null;
    private List<DataGroup> dataGroup = null;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean hasVersion() {
        return version != null;
    }

    public List<DataGroup> getDataGroup() {
        return dataGroup;
    }

    public void setDataGroup(List<DataGroup> dataGroup) {
        this.dataGroup = dataGroup;
    }

    /**
     * True for an empty list too; only null counts as absent.
     */
    public boolean hasDataGroup() {
        return dataGroup != null;
    }
}
