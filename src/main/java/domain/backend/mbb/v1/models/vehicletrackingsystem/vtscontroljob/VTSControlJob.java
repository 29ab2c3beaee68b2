/*
 * Couples one VtsCommandType with a signature list; both stay null until set and their has methods
 * report presence.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscontroljob;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.VtsCommandType;
import java.util.List;

/**
 * Model: VTSControlJob
 */
public class VTSControlJob {

    private VtsCommandType command = null;
    /**
     * Raw List with no declared element type, stored by reference; readers must cast elements to
     * whatever the producer put in.
     */
    private List signature = null;

    public VtsCommandType getCommand() {
        return command;
    }

    public void setCommand(VtsCommandType command) {
        this.command = command;
    }

    public boolean hasCommand() {
        return command != null;
    }

    public List getSignature() {
        return signature;
    }

    public void setSignature(List signature) {
        this.signature = signature;
    }

    public boolean hasSignature() {
        return signature != null;
    }
}
