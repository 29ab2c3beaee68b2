/*
 * Request body wrapping a single OLBentryType; getXSDschemaName always returns the fixed name
 * "OLBentry", whether or not an entry is set.
 */
package domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooksync;

import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBentryType;

/**
 * Model: UpdateLogbookEntryRequest
 */
public class UpdateLogbookEntryRequest {

    private OLBentryType oLBentry = null;

    public OLBentryType getOLBentry() {
        return oLBentry;
    }

    public void setOLBentry(OLBentryType oLBentry) {
        this.oLBentry = oLBentry;
    }

    /**
     * False until setOLBentry receives a non-null entry; passing null clears it again.
     */
    public boolean hasOLBentry() {
        return oLBentry != null;
    }

    public String getXSDschemaName() {
        return "OLBentry";
    }
}
