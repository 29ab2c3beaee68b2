/*
 * The root of a tree of data groups, holding a list of DataGroup entries and an optional version
 * number.
 */
package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist;

import java.util.List;

/**
 * Model: Car2XData
 */
public class Car2XData {

    private List<DataGroup> group = null;
    private Long version = null;

    public List<DataGroup> getGroup() {
        return group;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list also appear here.
     */
    public void setGroup(List<DataGroup> group) {
        this.group = group;
    }

    public boolean hasGroup() {
        return group != null;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public boolean hasVersion() {
        return version != null;
    }
}
