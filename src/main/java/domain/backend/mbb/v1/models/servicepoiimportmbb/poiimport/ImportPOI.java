/*
 * Wraps a single optional POI, with a null check through hasPOI.
 */
package domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport;

/**
 * Model: ImportPOI
 */
public class ImportPOI {

    private POI pOI = null;

    public POI getPOI() {
        return pOI;
    }

    public void setPOI(POI pOI) {
        this.pOI = pOI;
    }

    public boolean hasPOI() {
        return pOI != null;
    }
}
