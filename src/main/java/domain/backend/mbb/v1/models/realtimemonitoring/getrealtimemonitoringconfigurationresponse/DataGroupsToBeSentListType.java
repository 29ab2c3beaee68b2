/*
 * Keeps a list of data group id strings, stored and returned as the same list object with no
 * copying. Null stands for no list, whereas an empty list counts as present for hasDataGroupId.
 */
package domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse;

import java.util.List;

/**
 * Model: DataGroupsToBeSentListType
 */
public class DataGroupsToBeSentListType {

    private List<String> dataGroupId = null;

    public List<String> getDataGroupId() {
        return dataGroupId;
    }

    public void setDataGroupId(List<String> dataGroupId) {
        this.dataGroupId = dataGroupId;
    }

    public boolean hasDataGroupId() {
        return dataGroupId != null;
    }
}
