/*
 * Body of a resource download response, combining a vc string, a CampaignType, an EncryptionKey
 * and the ModuleLinks. DownloadResponse wraps it, and the same vc and CampaignType fields appear
 * in RepairAdviceResponseType. Each part starts null, and each has* method reports only whether it
 * is non-null.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.CampaignType;

/**
 * Model: OnlineUpdateDownloadResponseType
 */
public class OnlineUpdateDownloadResponseType {

    private String vc = null;
    private CampaignType campaign = null;
    private EncryptionKey encryptionKey = null;
    /**
     * Reaching a single ModuleLink takes three checks: hasModuleLinks here, then hasModuleLink on
     * the wrapper, then the size of the list itself.
     */
    private ModuleLinks moduleLinks = null;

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

    public EncryptionKey getEncryptionKey() {
        return encryptionKey;
    }

    public void setEncryptionKey(EncryptionKey encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    public boolean hasEncryptionKey() {
        return encryptionKey != null;
    }

    public ModuleLinks getModuleLinks() {
        return moduleLinks;
    }

    public void setModuleLinks(ModuleLinks moduleLinks) {
        this.moduleLinks = moduleLinks;
    }

    public boolean hasModuleLinks() {
        return moduleLinks != null;
    }
}
