/*
 * A node in a tree: each group has an optional id, a list of DataField leaves and a list of nested
 * DataGroup children, so groups can nest to any depth.
 */
package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist;

import java.util.List;

/**
 * Model: DataGroup
 */
public class DataGroup {

    private List<DataField> field = null;
    private List<DataGroup> group = null;
    private String id = null;

    public List<DataField> getField() {
        return field;
    }

    public void setField(List<DataField> field) {
        this.field = field;
    }

    public boolean hasField() {
        return field != null;
    }

    public List<DataGroup> getGroup() {
        return group;
    }

    /**
     * Stores the list itself, not a copy. A null list and an empty list differ, because only null
     * makes hasGroup false.
     */
    public void setGroup(List<DataGroup> group) {
        this.group = group;
    }

    public boolean hasGroup() {
        return group != null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }
}
