/*
 * Pairs a group id string with a raw, untyped list of values. Both start null, and the has-methods
 * report whether each is present.
 */
package domain.backend.mbb.v1.models.sharedservices.library.diagnostic;

import java.util.List;

/**
 * Model: DataGroup
 */
public class DataGroup {

    private String groupID = null;
    /**
     * This is a raw List type, so element types are unchecked and readers must cast each item.
     */
    private List primitiveTypeValue = null;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public boolean hasGroupID() {
        return groupID != null;
    }

    public List getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(List primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
    }
}
