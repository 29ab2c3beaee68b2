/*
 * Describes one installed-base entry, the element type listed by InstalledBaseCollectionType. It
 * has 23 fields: three plain strings, two lists and eighteen nested model objects. Three of those
 * objects, and the serviceEntry element type, come from other packages. Every field starts null
 * and has its own get, set and has method, where has is a plain null check, so callers can tell an
 * omitted section from a set one. Nothing is validated and no field depends on another, so any
 * subset may be filled in any order. Setters keep the references passed in, lists included.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.EcuCapability;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.ServiceEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.AuthType;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.Tpeg;
import java.util.List;

/**
 * Model: InstalledBaseType
 */
public class InstalledBaseType {

    private AuthType authentication = null;
    /**
     * The field and its accessors are named crqm, while its type is IDTransferMethodType, a
     * single-string wrapper.
     */
    private IDTransferMethodType crqm = null;
    private EcuCapability ecuCapability = null;
    /**
     * The accessors spell this field with a capital E as ECUGeneration: getECUGeneration,
     * setECUGeneration and hasECUGeneration.
     */
    private String eCUGeneration = null;
    /**
     * FactoryResetType, NotificationType and OwnerVerificationType declare no members, so for
     * those three fields only presence, as reported by the has method, carries information.
     */
    private FactoryResetType factoryReset = null;
    /**
     * Reading a diagnostic address list takes three null checks in turn: hasFirmwareUpdate here,
     * hasDiagnosticAddresses on the FirmwareUpdateType, then hasDiagnosticAddress on the
     * DiagnosticAddressesType.
     */
    private FirmwareUpdateType firmwareUpdate = null;
    private NotificationType notification = null;
    private OnlineRevisionType onlineRevision = null;
    private OwnerVerificationType ownerVerification = null;
    /**
     * PoiSupportType extends ServiceEntryType, yet this list is separate from serviceEntry: adding
     * an item to one does not add it to the other.
     */
    private List<PoiSupportType> poiSupport = null;
    private RemoteUpdateType remoteUpdate = null;
    /**
     * ResType keeps xres and yres as strings, so no numeric range is enforced here.
     */
    private ResType res = null;
    private List<ServiceEntryType> serviceEntry = null;
    private ServiceInformationType serviceInformation = null;
    private SmsFallbackType smsFallback = null;
    private SupportsMQTTType supportsMQTT = null;
    /**
     * Tpeg is the only field type drawn from the shared-services library packages.
     */
    private Tpeg tpeg = null;
    /**
     * The path to one value runs from versionNumbers to its versionNumber list, then to a
     * VersionNumberType with a serviceID and a list of ValueType name and value strings.
     */
    private VersionNumbersType versionNumbers = null;
    /**
     * VkmsType returns its flag as a primitive boolean, so check hasUpdateOfAsymmetricKeysOnly
     * before reading it, or an unset flag throws NullPointerException.
     */
    private VkmsType vkms = null;
    /**
     * The same unboxing rule applies one level deeper: vtsInfo, then vtsCapabilities, then a flag
     * such as supportsDoorLock, and each needs its has check first.
     */
    private VtsInfoType vtsInfo = null;
    private WakeupType wakeup = null;
    /**
     * No setter touches checksum, so it is not recomputed when other fields change; checksum and
     * id are stored exactly as given.
     */
    private String checksum = null;
    private String id = null;

    public AuthType getAuthentication() {
        return authentication;
    }

    public void setAuthentication(AuthType authentication) {
        this.authentication = authentication;
    }

    public boolean hasAuthentication() {
        return authentication != null;
    }

    public IDTransferMethodType getCrqm() {
        return crqm;
    }

    public void setCrqm(IDTransferMethodType crqm) {
        this.crqm = crqm;
    }

    public boolean hasCrqm() {
        return crqm != null;
    }

    public EcuCapability getEcuCapability() {
        return ecuCapability;
    }

    public void setEcuCapability(EcuCapability ecuCapability) {
        this.ecuCapability = ecuCapability;
    }

    public boolean hasEcuCapability() {
        return ecuCapability != null;
    }

    public String getECUGeneration() {
        return eCUGeneration;
    }

    public void setECUGeneration(String eCUGeneration) {
        this.eCUGeneration = eCUGeneration;
    }

    public boolean hasECUGeneration() {
        return eCUGeneration != null;
    }

    public FactoryResetType getFactoryReset() {
        return factoryReset;
    }

    public void setFactoryReset(FactoryResetType factoryReset) {
        this.factoryReset = factoryReset;
    }

    public boolean hasFactoryReset() {
        return factoryReset != null;
    }

    public FirmwareUpdateType getFirmwareUpdate() {
        return firmwareUpdate;
    }

    public void setFirmwareUpdate(FirmwareUpdateType firmwareUpdate) {
        this.firmwareUpdate = firmwareUpdate;
    }

    public boolean hasFirmwareUpdate() {
        return firmwareUpdate != null;
    }

    public NotificationType getNotification() {
        return notification;
    }

    public void setNotification(NotificationType notification) {
        this.notification = notification;
    }

    public boolean hasNotification() {
        return notification != null;
    }

    public OnlineRevisionType getOnlineRevision() {
        return onlineRevision;
    }

    public void setOnlineRevision(OnlineRevisionType onlineRevision) {
        this.onlineRevision = onlineRevision;
    }

    public boolean hasOnlineRevision() {
        return onlineRevision != null;
    }

    public OwnerVerificationType getOwnerVerification() {
        return ownerVerification;
    }

    public void setOwnerVerification(OwnerVerificationType ownerVerification) {
        this.ownerVerification = ownerVerification;
    }

    public boolean hasOwnerVerification() {
        return ownerVerification != null;
    }

    public List<PoiSupportType> getPoiSupport() {
        return poiSupport;
    }

    /**
     * The list is kept by reference; an empty list makes hasPoiSupport true, while null makes it
     * false.
     */
    public void setPoiSupport(List<PoiSupportType> poiSupport) {
        this.poiSupport = poiSupport;
    }

    public boolean hasPoiSupport() {
        return poiSupport != null;
    }

    public RemoteUpdateType getRemoteUpdate() {
        return remoteUpdate;
    }

    public void setRemoteUpdate(RemoteUpdateType remoteUpdate) {
        this.remoteUpdate = remoteUpdate;
    }

    public boolean hasRemoteUpdate() {
        return remoteUpdate != null;
    }

    public ResType getRes() {
        return res;
    }

    public void setRes(ResType res) {
        this.res = res;
    }

    public boolean hasRes() {
        return res != null;
    }

    public List<ServiceEntryType> getServiceEntry() {
        return serviceEntry;
    }

    /**
     * The same rule as poiSupport applies: the list is stored by reference, and empty is not the
     * same as unset.
     */
    public void setServiceEntry(List<ServiceEntryType> serviceEntry) {
        this.serviceEntry = serviceEntry;
    }

    public boolean hasServiceEntry() {
        return serviceEntry != null;
    }

    public ServiceInformationType getServiceInformation() {
        return serviceInformation;
    }

    public void setServiceInformation(ServiceInformationType serviceInformation) {
        this.serviceInformation = serviceInformation;
    }

    public boolean hasServiceInformation() {
        return serviceInformation != null;
    }

    public SmsFallbackType getSmsFallback() {
        return smsFallback;
    }

    public void setSmsFallback(SmsFallbackType smsFallback) {
        this.smsFallback = smsFallback;
    }

    public boolean hasSmsFallback() {
        return smsFallback != null;
    }

    public SupportsMQTTType getSupportsMQTT() {
        return supportsMQTT;
    }

    public void setSupportsMQTT(SupportsMQTTType supportsMQTT) {
        this.supportsMQTT = supportsMQTT;
    }

    public boolean hasSupportsMQTT() {
        return supportsMQTT != null;
    }

    public Tpeg getTpeg() {
        return tpeg;
    }

    public void setTpeg(Tpeg tpeg) {
        this.tpeg = tpeg;
    }

    public boolean hasTpeg() {
        return tpeg != null;
    }

    public VersionNumbersType getVersionNumbers() {
        return versionNumbers;
    }

    public void setVersionNumbers(VersionNumbersType versionNumbers) {
        this.versionNumbers = versionNumbers;
    }

    public boolean hasVersionNumbers() {
        return versionNumbers != null;
    }

    public VkmsType getVkms() {
        return vkms;
    }

    public void setVkms(VkmsType vkms) {
        this.vkms = vkms;
    }

    public boolean hasVkms() {
        return vkms != null;
    }

    public VtsInfoType getVtsInfo() {
        return vtsInfo;
    }

    public void setVtsInfo(VtsInfoType vtsInfo) {
        this.vtsInfo = vtsInfo;
    }

    public boolean hasVtsInfo() {
        return vtsInfo != null;
    }

    public WakeupType getWakeup() {
        return wakeup;
    }

    public void setWakeup(WakeupType wakeup) {
        this.wakeup = wakeup;
    }

    public boolean hasWakeup() {
        return wakeup != null;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public boolean hasChecksum() {
        return checksum != null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }
}
