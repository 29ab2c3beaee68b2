/*
 * Command body holding up to eight optional parts: driver card sending, a device reset marker, a
 * driver card list, a diagnosis request, special modes, a profile, an operation and a timestamp.
 * Every field starts null and is reported by its has method; all getters return references, so an
 * unset part reads as null rather than throwing. The class does not enforce which parts go
 * together, so any mix can be built. VTSControlJob holds one of these alongside a signature list.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsdrivercards.VTSDriverCardsList;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.VtsProfileType;
import java.util.Calendar;

/**
 * Model: VtsCommandType
 */
public class VtsCommandType {

    private SendDriverCardsType sendDriverCards = null;
    /**
     * ResetVtsDeviceType has no fields, so only its presence matters; hasResetVtsDevice reports
     * that.
     */
    private ResetVtsDeviceType resetVtsDevice = null;
    /**
     * Uses VTSDriverCardsList, which wraps a list of VTSDriverCard entries, each with an optional
     * string id.
     */
    private VTSDriverCardsList driverCards = null;
    private SendDiagnosisRequestType sendDiagnosis = null;
    private SpecialModeListType specialModes = null;
    private VtsProfileType vtsProfile = null;
    private VTSOperationType operation = null;
    /**
     * A Calendar is mutable and setTimestamp stores the caller's instance, so changing that
     * Calendar afterwards changes this command's timestamp too.
     */
    private Calendar timestamp = null;

    public SendDriverCardsType getSendDriverCards() {
        return sendDriverCards;
    }

    public void setSendDriverCards(SendDriverCardsType sendDriverCards) {
        this.sendDriverCards = sendDriverCards;
    }

    public boolean hasSendDriverCards() {
        return sendDriverCards != null;
    }

    public ResetVtsDeviceType getResetVtsDevice() {
        return resetVtsDevice;
    }

    public void setResetVtsDevice(ResetVtsDeviceType resetVtsDevice) {
        this.resetVtsDevice = resetVtsDevice;
    }

    public boolean hasResetVtsDevice() {
        return resetVtsDevice != null;
    }

    public VTSDriverCardsList getDriverCards() {
        return driverCards;
    }

    public void setDriverCards(VTSDriverCardsList driverCards) {
        this.driverCards = driverCards;
    }

    public boolean hasDriverCards() {
        return driverCards != null;
    }

    public SendDiagnosisRequestType getSendDiagnosis() {
        return sendDiagnosis;
    }

    public void setSendDiagnosis(SendDiagnosisRequestType sendDiagnosis) {
        this.sendDiagnosis = sendDiagnosis;
    }

    public boolean hasSendDiagnosis() {
        return sendDiagnosis != null;
    }

    public SpecialModeListType getSpecialModes() {
        return specialModes;
    }

    public void setSpecialModes(SpecialModeListType specialModes) {
        this.specialModes = specialModes;
    }

    public boolean hasSpecialModes() {
        return specialModes != null;
    }

    public VtsProfileType getVtsProfile() {
        return vtsProfile;
    }

    public void setVtsProfile(VtsProfileType vtsProfile) {
        this.vtsProfile = vtsProfile;
    }

    public boolean hasVtsProfile() {
        return vtsProfile != null;
    }

    public VTSOperationType getOperation() {
        return operation;
    }

    public void setOperation(VTSOperationType operation) {
        this.operation = operation;
    }

    public boolean hasOperation() {
        return operation != null;
    }

    public Calendar getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Calendar timestamp) {
        this.timestamp = timestamp;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }
}
