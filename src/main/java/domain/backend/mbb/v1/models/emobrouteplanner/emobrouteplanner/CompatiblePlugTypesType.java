/*
 * Carries an optional list of plug-type strings for EmobRouteplannerDataType; the list is stored
 * and returned by reference, so caller edits show up here.
 */
package domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner;

import java.util.List;

/**
 * Model: CompatiblePlugTypesType
 */
public class CompatiblePlugTypesType {

    private List<String> plugType = null;

    public List<String> getPlugType() {
        return plugType;
    }

    public void setPlugType(List<String> plugType) {
        this.plugType = plugType;
    }

    public boolean hasPlugType() {
        return plugType != null;
    }
}
