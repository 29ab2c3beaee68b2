/*
 * Adds one more wrapping level around an ImportPOI, which itself wraps a POI.
 */
package domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport;

/**
 * Model: MbbInternalImportPOI
 */
public class MbbInternalImportPOI {

    private ImportPOI importPOI = null;

    public ImportPOI getImportPOI() {
        return importPOI;
    }

    public void setImportPOI(ImportPOI importPOI) {
        this.importPOI = importPOI;
    }

    public boolean hasImportPOI() {
        return importPOI != null;
    }
}
