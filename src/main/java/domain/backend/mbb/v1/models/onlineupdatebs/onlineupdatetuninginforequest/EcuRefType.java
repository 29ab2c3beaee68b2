/*
 * Holds the masterDA and slaveDA strings for one ECU of a tuning info request. Either may be
 * absent, and each has-method reports that independently.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest;

/**
 * Model: EcuRefType
 */
public class EcuRefType {

    private String masterDA = null;
    private String slaveDA = null;

    public String getMasterDA() {
        return masterDA;
    }

    public void setMasterDA(String masterDA) {
        this.masterDA = masterDA;
    }

    public boolean hasMasterDA() {
        return masterDA != null;
    }

    public String getSlaveDA() {
        return slaveDA;
    }

    public void setSlaveDA(String slaveDA) {
        this.slaveDA = slaveDA;
    }

    public boolean hasSlaveDA() {
        return slaveDA != null;
    }
}
