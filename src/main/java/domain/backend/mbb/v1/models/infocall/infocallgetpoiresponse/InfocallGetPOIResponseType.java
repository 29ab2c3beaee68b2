/*
 * Top of a POI lookup reply: a list of PoiResultsType groups. A null list means absent, while an
 * empty list is present with no groups.
 */
package domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse;

import java.util.List;

/**
 * Model: InfocallGetPOIResponseType
 */
public class InfocallGetPOIResponseType {

    private List<PoiResultsType> poiResults = null;

    public List<PoiResultsType> getPoiResults() {
        return poiResults;
    }

    public void setPoiResults(List<PoiResultsType> poiResults) {
        this.poiResults = poiResults;
    }

    public boolean hasPoiResults() {
        return poiResults != null;
    }
}
