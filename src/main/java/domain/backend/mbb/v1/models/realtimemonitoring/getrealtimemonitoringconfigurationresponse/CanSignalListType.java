/*
 * Holds a list of signal entries by reference; the setter does not copy it, so changes through
 * either reference are shared. Null means no list was given.
 */
package domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse;

import java.util.List;

/**
 * Model: CanSignalListType
 */
public class CanSignalListType {

    private List<CanSignalType> canSignal = null;

    public List<CanSignalType> getCanSignal() {
        return canSignal;
    }

    public void setCanSignal(List<CanSignalType> canSignal) {
        this.canSignal = canSignal;
    }

    public boolean hasCanSignal() {
        return canSignal != null;
    }
}
