/*
 * Extends AreaDefinition with two radii, so it carries every base field plus these. Each radius is
 * a boxed Long whose getter throws NullPointerException until its setter has been called.
 */
package domain.backend.mbb.v1.models.geofencing.geofencing;

/**
 * Model: EllipseArea
 */
public class EllipseArea extends AreaDefinition {

    private Long firstradius = null;
    private Long secondradius = null;

    public long getFirstradius() {
        return firstradius;
    }

    public void setFirstradius(long firstradius) {
        this.firstradius = firstradius;
    }

    public boolean hasFirstradius() {
        return firstradius != null;
    }

    public long getSecondradius() {
        return secondradius;
    }

    public void setSecondradius(long secondradius) {
        this.secondradius = secondradius;
    }

    public boolean hasSecondradius() {
        return secondradius != null;
    }
}
