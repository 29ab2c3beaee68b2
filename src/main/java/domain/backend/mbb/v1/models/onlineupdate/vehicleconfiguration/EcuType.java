/*
 * Describes one entry of a vehicle configuration by combining four nested models with two plain
 * strings. EcuListType holds these entries and VehicleConfigurationType holds that list, so the
 * path runs from configuration to list to entry to its details. Every part is optional and starts
 * null, so readers should test each with its has* method before walking further down.
 */
package domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration;

/**
 * Model: EcuType
 */
public class EcuType {

    private AsamOdxFileIdentifierType asamOdxFileIdentifier = null;
    private EcuIdentType ecuIdent = null;
    private EcuRefType ecuRef = null;
    private String fazitId = null;
    private String fdsProjectData = null;
    /**
     * A wrapper object rather than a list, so an entry can have the wrapper present with a null or
     * empty inner list; check both levels before reading values.
     */
    private OwnIdentValueListType ownIdentValueList = null;

    public AsamOdxFileIdentifierType getAsamOdxFileIdentifier() {
        return asamOdxFileIdentifier;
    }

    public void setAsamOdxFileIdentifier(AsamOdxFileIdentifierType asamOdxFileIdentifier) {
        this.asamOdxFileIdentifier = asamOdxFileIdentifier;
    }

    public boolean hasAsamOdxFileIdentifier() {
        return asamOdxFileIdentifier != null;
    }

    public EcuIdentType getEcuIdent() {
        return ecuIdent;
    }

    public void setEcuIdent(EcuIdentType ecuIdent) {
        this.ecuIdent = ecuIdent;
    }

    public boolean hasEcuIdent() {
        return ecuIdent != null;
    }

    public EcuRefType getEcuRef() {
        return ecuRef;
    }

    public void setEcuRef(EcuRefType ecuRef) {
        this.ecuRef = ecuRef;
    }

    public boolean hasEcuRef() {
        return ecuRef != null;
    }

    public String getFazitId() {
        return fazitId;
    }

    public void setFazitId(String fazitId) {
        this.fazitId = fazitId;
    }

    public boolean hasFazitId() {
        return fazitId != null;
    }

    public String getFdsProjectData() {
        return fdsProjectData;
    }

    public void setFdsProjectData(String fdsProjectData) {
        this.fdsProjectData = fdsProjectData;
    }

    public boolean hasFdsProjectData() {
        return fdsProjectData != null;
    }

    public OwnIdentValueListType getOwnIdentValueList() {
        return ownIdentValueList;
    }

    public void setOwnIdentValueList(OwnIdentValueListType ownIdentValueList) {
        this.ownIdentValueList = ownIdentValueList;
    }

    public boolean hasOwnIdentValueList() {
        return ownIdentValueList != null;
    }
}
