/*
 * Holds a single optional direction as a long, with no range check.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

/**
 * Model: Heading
 */
public class Heading {

    private Long direction = null;

    public long getDirection() {
        return direction;
    }

    public void setDirection(long direction) {
        this.direction = direction;
    }

    public boolean hasDirection() {
        return direction != null;
    }
}
