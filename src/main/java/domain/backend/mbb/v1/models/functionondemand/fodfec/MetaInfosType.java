/*
 * Holds the list of MetaInfoType entries referenced from FodFecType; the list is stored and
 * returned by reference, and null means unset.
 */
package domain.backend.mbb.v1.models.functionondemand.fodfec;

import java.util.List;

/**
 * Model: MetaInfosType
 */
public class MetaInfosType {

    private List<MetaInfoType> metaInfo = null;

    public List<MetaInfoType> getMetaInfo() {
        return metaInfo;
    }

    public void setMetaInfo(List<MetaInfoType> metaInfo) {
        this.metaInfo = metaInfo;
    }

    public boolean hasMetaInfo() {
        return metaInfo != null;
    }
}
