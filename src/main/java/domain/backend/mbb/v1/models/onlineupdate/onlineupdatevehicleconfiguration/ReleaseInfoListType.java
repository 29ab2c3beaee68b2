/*
 * Wraps a list of ReleaseInfoType entries that is null until set; hasReleaseInfo is true even for
 * an empty list.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration;

import java.util.List;

/**
 * Model: ReleaseInfoListType
 */
public class ReleaseInfoListType {

    private List<ReleaseInfoType> releaseInfo = null;

    public List<ReleaseInfoType> getReleaseInfo() {
        return releaseInfo;
    }

    public void setReleaseInfo(List<ReleaseInfoType> releaseInfo) {
        this.releaseInfo = releaseInfo;
    }

    public boolean hasReleaseInfo() {
        return releaseInfo != null;
    }
}
