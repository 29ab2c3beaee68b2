/*
 * Body of a repair advice response, combining the vc and CampaignType also found in the download
 * response with an advice code, display text, a Manifest and a ModuleRefList of target modules.
 * RepairAdviceResponse wraps it. All six fields start null and are optional here; each has* method
 * reports only whether its field is non-null, and nothing ties the presence of one field to
 * another.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.CampaignType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.RepairAdviceCode;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemoduleref.ModuleRefList;

/**
 * Model: RepairAdviceResponseType
 */
public class RepairAdviceResponseType {

    private String vc = null;
    private CampaignType campaign = null;
    /**
     * RepairAdviceCode accepts any string and lacks value equality, so test a code by comparing
     * getAdviceCode().toString() rather than the objects.
     */
    private RepairAdviceCode adviceCode = null;
    private RepairAdviceDisplayText displayText = null;
    private Manifest manifest = null;
    /**
     * Each ModuleRef gives sizes but no link or hash; those come only with the Manifest or a
     * ModuleLink.
     */
    private ModuleRefList targetModules = null;

    public String getVc() {
        return vc;
    }

    public void setVc(String vc) {
        this.vc = vc;
    }

    public boolean hasVc() {
        return vc != null;
    }

    public CampaignType getCampaign() {
        return campaign;
    }

    public void setCampaign(CampaignType campaign) {
        this.campaign = campaign;
    }

    public boolean hasCampaign() {
        return campaign != null;
    }

    public RepairAdviceCode getAdviceCode() {
        return adviceCode;
    }

    public void setAdviceCode(RepairAdviceCode adviceCode) {
        this.adviceCode = adviceCode;
    }

    public boolean hasAdviceCode() {
        return adviceCode != null;
    }

    public RepairAdviceDisplayText getDisplayText() {
        return displayText;
    }

    public void setDisplayText(RepairAdviceDisplayText displayText) {
        this.displayText = displayText;
    }

    public boolean hasDisplayText() {
        return displayText != null;
    }

    public Manifest getManifest() {
        return manifest;
    }

    public void setManifest(Manifest manifest) {
        this.manifest = manifest;
    }

    public boolean hasManifest() {
        return manifest != null;
    }

    public ModuleRefList getTargetModules() {
        return targetModules;
    }

    public void setTargetModules(ModuleRefList targetModules) {
        this.targetModules = targetModules;
    }

    public boolean hasTargetModules() {
        return targetModules != null;
    }
}
