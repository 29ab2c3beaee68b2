/*
 * Holds an optional list of string ids; null means unset, while an empty list still makes hasFsId
 * true.
 */
package domain.backend.mbb.v1.models.functionondemand.fodfec;

import java.util.List;

/**
 * Model: FsIdsType
 */
public class FsIdsType {

    private List<String> fsId = null;

    public List<String> getFsId() {
        return fsId;
    }

    public void setFsId(List<String> fsId) {
        this.fsId = fsId;
    }

    public boolean hasFsId() {
        return fsId != null;
    }
}
