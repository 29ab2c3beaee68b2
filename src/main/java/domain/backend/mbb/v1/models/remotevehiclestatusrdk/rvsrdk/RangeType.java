/*
 * Pairs an optional rvsrdk EngineType with an optional range number; both start null.
 */
package domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk;

/**
 * Model: RangeType
 */
public class RangeType {

    private EngineType engineType = null;
    private Long range = null;

    public EngineType getEngineType() {
        return engineType;
    }

    public void setEngineType(EngineType engineType) {
        this.engineType = engineType;
    }

    public boolean hasEngineType() {
        return engineType != null;
    }

    /**
     * Unboxes range, so a RangeType without setRange throws NullPointerException here; test
     * hasRange first.
     */
    public long getRange() {
        return range;
    }

    public void setRange(long range) {
        this.range = range;
    }

    public boolean hasRange() {
        return range != null;
    }
}
