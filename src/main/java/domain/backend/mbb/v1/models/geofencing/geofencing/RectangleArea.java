/*
 * Extends AreaDefinition with a height and a width, each a boxed Long. Their getters unbox and
 * throw NullPointerException until the matching setter runs.
 */
package domain.backend.mbb.v1.models.geofencing.geofencing;

/**
 * Model: RectangleArea
 */
public class RectangleArea extends AreaDefinition {

    private Long height = null;
    private Long width = null;

    public long getHeight() {
        return height;
    }

    public void setHeight(long height) {
        this.height = height;
    }

    public boolean hasHeight() {
        return height != null;
    }

    public long getWidth() {
        return width;
    }

    public void setWidth(long width) {
        this.width = width;
    }

    public boolean hasWidth() {
        return width != null;
    }
}
