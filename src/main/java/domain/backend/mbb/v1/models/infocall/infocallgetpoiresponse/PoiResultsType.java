/*
 * Groups PoiResultType entries under a category and source with a totalCount. Nothing ties
 * totalCount to the list's size, so the two can differ, for example a totalCount of 25 with 10
 * entries in getPoiResult().
 */
package domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse;

import java.util.List;

/**
 * Model: PoiResultsType
 */
public class PoiResultsType {

    private List<PoiResultType> poiResult = null;
    private String category = null;
    private String source = null;
    private Long totalCount = null;

    public List<PoiResultType> getPoiResult() {
        return poiResult;
    }

    public void setPoiResult(List<PoiResultType> poiResult) {
        this.poiResult = poiResult;
    }

    public boolean hasPoiResult() {
        return poiResult != null;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean hasCategory() {
        return category != null;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean hasSource() {
        return source != null;
    }

    /**
     * Unboxes the Long, so with totalCount unset this throws NullPointerException; check
     * hasTotalCount first.
     */
    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public boolean hasTotalCount() {
        return totalCount != null;
    }
}
