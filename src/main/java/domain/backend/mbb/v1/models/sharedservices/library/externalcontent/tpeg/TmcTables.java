/*
 * Wraps the list of TmcTable entries under Tpeg. The list is kept by reference, and hasTmcTable is
 * true even when the list is empty.
 */
package domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg;

import java.util.List;

/**
 * Model: TmcTables
 */
public class TmcTables {

    private List<TmcTable> tmcTable = null;

    public List<TmcTable> getTmcTable() {
        return tmcTable;
    }

    public void setTmcTable(List<TmcTable> tmcTable) {
        this.tmcTable = tmcTable;
    }

    public boolean hasTmcTable() {
        return tmcTable != null;
    }
}
