/*
 * Envelope with no fields whose getXSDschemaName returns null, so callers reading the schema name
 * must handle null.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimeprogrammingsync;

/**
 * Model: DepartureTimeErrorRequest
 */
public class DepartureTimeErrorRequest {

    public String getXSDschemaName() {
        return null;
    }
}
