/*
 * Wraps a single Tpeg object one level up. hasTpeg is false until setTpeg stores a non-null value.
 */
package domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg;

/**
 * Model: GetInventoryTpeg
 */
public class GetInventoryTpeg {

    private Tpeg tpeg = null;

    public Tpeg getTpeg() {
        return tpeg;
    }

    public void setTpeg(Tpeg tpeg) {
        this.tpeg = tpeg;
    }

    public boolean hasTpeg() {
        return tpeg != null;
    }
}
