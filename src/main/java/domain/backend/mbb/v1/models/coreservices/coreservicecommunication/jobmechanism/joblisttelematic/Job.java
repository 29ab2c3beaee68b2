/*
 * Carries one telematic job entry: a numeric id plus many nullable payload slots, one for each
 * payload type imported above. The id and every slot follow the same pattern of a getter, a setter
 * and a has-method that reports whether the slot is non-null. Nothing in the class ties the slots
 * together. A reader finds out which payloads an instance carries by probing the has-methods, and
 * several may be non-null at once while none is required. The class stores and returns references
 * only, with no copying or validation, so payload objects stay shared with whoever passed them in.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblisttelematic;

import domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob.TriggerBreakdownCallJobType;
import domain.backend.mbb.v1.models.connectiontest.startconnectiontestjob.StartConnectionTestJob;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.clientcertjobs.ReInitiateActivationJob;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.UpdateTruststoreJob;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.GetPowerManagementParameters;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SetPowerManagementParameters;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob.UpdateVehicleUsersJob;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob.SendLocalServiceStateListJobType;
import domain.backend.mbb.v1.models.dealermaintenancescheduling.triggerdealermaintenancejob.TriggerDealerMaintenanceJobType;
import domain.backend.mbb.v1.models.functionondemand.fodfetchfecjob.FodFetchFecJobType;
import domain.backend.mbb.v1.models.functionondemand.fodreportstatejob.FodReportStateJobType;
import domain.backend.mbb.v1.models.geofencing.geofencing.ActivateGeoFencing;
import domain.backend.mbb.v1.models.geofencing.geofencing.DeactivateGeoFencing;
import domain.backend.mbb.v1.models.honkandflash.honkandflash.ActivateHonkAndFlash;
import domain.backend.mbb.v1.models.maintruststore.mtsnotifyjob.MtsNotifyJobType;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountjob.MobileDeviceKeyCountJobType;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvtannotificationjob.MobileDeviceKeyVtanNotificationType;
import domain.backend.mbb.v1.models.mobilekey.remotedataexchangejob.RemoteDataExchangeJobType;
import domain.backend.mbb.v1.models.mobilekey.triggermobiledevicekeyvehiclestatusjob.TriggerMobileDeviceKeyVehicleStatusJobType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusjob.SendMobilityVehicleStatusJobType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodejob.SetFleetModeJobType;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.MobilityVehicleStatusGeoConfJobType;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob.SendMobilityVehicleStatusGeoJobType;
import domain.backend.mbb.v1.models.notifycustomerdataplan.notifycustomerdataplanjob.NotifyCustomerDataplanJobType;
import domain.backend.mbb.v1.models.onlineupdate.cancelupdatejob.CancelUpdateJob;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatecanceljob.OnlineUpdateCancelJobType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejob.OnlineUpdateJobType;
import domain.backend.mbb.v1.models.onlineupdate.updatejob.UpdateJob;
import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertjob.PncCreateVehicleCertJobType;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractjob.PncDeleteContractJobType;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob.PncDeleteVehicleKeyPairJobType;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractjob.PncInstallContractJobType;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerjob.PncInstallRootCertContainerJobType;
import domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.PncSetStatusJobType;
import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringconfigurationjob.RealTimeMonitoringConfigurationJobType;
import domain.backend.mbb.v1.models.remotebatterycharging.allowwirelesschargingjob.AllowWirelessChargingJobType;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingmodeselectionjob.ChargingModeSelectionJobType;
import domain.backend.mbb.v1.models.remotebatterycharging.getallchargingreportjob.GetAllChargingReport;
import domain.backend.mbb.v1.models.remotebatterycharging.getbatterystatereportjob.GetBatteryStateReport;
import domain.backend.mbb.v1.models.remotebatterycharging.rbcallowautomaticplugunlockjob.RbcAllowAutomaticPlugUnlockJobType;
import domain.backend.mbb.v1.models.remotebatterycharging.resetremotebatterychargingtodefaultjob.ResetRemoteBatteryChargingToDefault;
import domain.backend.mbb.v1.models.remotebatterycharging.setbatterychargingsettingsjob.SetBatteryChargingSettings;
import domain.backend.mbb.v1.models.remotebatterycharging.startbatterychargingjob.StartBatteryCharging;
import domain.backend.mbb.v1.models.remotebatterycharging.stopbatterychargingjob.StopBatteryCharging;
import domain.backend.mbb.v1.models.remotebatterycharging.unlockchargeplugjob.UnlockChargePlug;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.getalldeparturetimereportjob.GetAllDepartureTimeReport;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob.ResetRemoteDepartureTimeToDefault;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob.SetDepartureTimeBasicSettings;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimersandprofiles.SetDepartureTimersAndProfiles;
import domain.backend.mbb.v1.models.remotelockunlock.rlu.RemoteLockJob;
import domain.backend.mbb.v1.models.remotelockunlock.rlu.RemoteUnlockJob;
import domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.ActivateDoorLock;
import domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.ActivateDoorUnlock;
import domain.backend.mbb.v1.models.remotepretripclimatisation.getallclimatisationsettingsreportjob.GetAllClimatisationSettingsReport;
import domain.backend.mbb.v1.models.remotepretripclimatisation.resetremotepretripclimatodefaultjob.ResetRemotePreTripClimaToDefault;
import domain.backend.mbb.v1.models.remotepretripclimatisation.setclimatisationsettingsjob.SetClimatisationSettings;
import domain.backend.mbb.v1.models.remotepretripclimatisation.startclimatisationjob.StartClimatisation;
import domain.backend.mbb.v1.models.remotepretripclimatisation.startwindowheatingjob.StartWindowHeating;
import domain.backend.mbb.v1.models.remotepretripclimatisation.stopclimatisationjob.StopClimatisation;
import domain.backend.mbb.v1.models.remotepretripclimatisation.stopwindowheatingjob.StopWindowHeating;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptgetallprofiletimerjob.RptGetAllProfileTimerJobType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofilejob.RptSetProfileJobType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofiletimerjob.RptSetProfileTimerJobType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsettimerjob.RptSetTimerJobType;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.ActivateSpeedAlert;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.DeactivateSpeedAlert;
import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.ActivateVehicleDisabling;
import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.DeactivateVehicleDisabling;
import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.SendVehicleStatus;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.ActivateVehicleTracking;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.DeactivateVehicleTracking;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.POIisAvailableJob;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.ImportPOI;
import domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobType;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.ConfigureVehicleHealthReport;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.RequestVehicleHealthReport;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcupdatejob.VkmsDlcUpdateJobType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchangejob.SMSKeyExhangeJob;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscontroljob.VTSControlJob;

/**
 * Model: Job
 */
public class Job {

    /**
     * Every payload slot below starts null, so a new Job answers false from each has-method until
     * that slot's setter receives a non-null object.
     */
    private ActivateDoorLock activateDoorLock = null;
    private ActivateDoorUnlock activateDoorUnlock = null;
    private ActivateGeoFencing activateGeoFencing = null;
    private ActivateHonkAndFlash activateHonkAndFlash = null;
    private ActivateSpeedAlert activateSpeedAlert = null;
    private ActivateVehicleDisabling activateVehicleDisabling = null;
    private ActivateVehicleTracking activateVehicleTracking = null;
    /**
     * The field and its accessors are named allowChargingJob while the stored type is
     * AllowWirelessChargingJobType, so searching by the type name will not find the accessor
     * names.
     */
    private AllowWirelessChargingJobType allowChargingJob = null;
    private CancelUpdateJob cancelUpdateJob = null;
    private ChargingModeSelectionJobType chargingModeSelectionJob = null;
    private ConfigureVehicleHealthReport configureVehicleHealthReport = null;
    private DeactivateGeoFencing deactivateGeoFencing = null;
    private DeactivateSpeedAlert deactivateSpeedAlert = null;
    private DeactivateVehicleDisabling deactivateVehicleDisabling = null;
    private DeactivateVehicleTracking deactivateVehicleTracking = null;
    private FodFetchFecJobType fodFetchFecJob = null;
    private FodReportStateJobType fodReportStateJob = null;
    private GetAllChargingReport getAllChargingReport = null;
    private GetAllClimatisationSettingsReport getAllClimatisationSettingsReport = null;
    private GetAllDepartureTimeReport getAllDepartureTimeReport = null;
    private GetBatteryStateReport getBatteryStateReport = null;
    private GetPowerManagementParameters getPowerManagementParameters = null;
    private ImportPOI importPOI = null;
    /**
     * Several slots, like this one, drop the Job or JobType suffix that their type carries; the
     * accessor names follow the field, e.g. getMobileDeviceKeyCount returns
     * MobileDeviceKeyCountJobType.
     */
    private MobileDeviceKeyCountJobType mobileDeviceKeyCount = null;
    private MobileDeviceKeyVtanNotificationType mobileDeviceKeyVtanNotification = null;
    private MobilityVehicleStatusGeoConfJobType mobilityVehicleStatusGeoConf = null;
    private MtsNotifyJobType mtsNotifyJob = null;
    private NotifyCustomerDataplanJobType notifyCustomerDataplanJob = null;
    private OnlineUpdateCancelJobType onlineUpdateCancelJob = null;
    private OnlineUpdateJobType onlineUpdateJob = null;
    private PncCreateVehicleCertJobType pncCreateVehicleCertJob = null;
    private PncDeleteContractJobType pncDeleteContractJob = null;
    private PncDeleteVehicleKeyPairJobType pncDeleteVehicleKeyPairJob = null;
    private PncInstallContractJobType pncInstallContractJob = null;
    private PncInstallRootCertContainerJobType pncInstallRootCertContainerJob = null;
    private PncSetStatusJobType pncSetStatusJob = null;
    /**
     * The accessors for this slot are spelled getPOIisAvailableJob, setPOIisAvailableJob and
     * hasPOIisAvailableJob, matching the type name rather than the field name.
     */
    private POIisAvailableJob pOIisAvailableJob = null;
    private PredictionNotificationJobType predictionNotificationJob = null;
    private RbcAllowAutomaticPlugUnlockJobType rbcAllowAutomaticPlugUnlockJob = null;
    private RealTimeMonitoringConfigurationJobType realTimeMonitoringConfigurationJob = null;
    private ReInitiateActivationJob reInitiateActivationJob = null;
    private RemoteDataExchangeJobType remoteDataExchange = null;
    private RemoteLockJob remoteLockJob = null;
    private RemoteUnlockJob remoteUnlockJob = null;
    private RequestVehicleHealthReport requestVehicleHealthReport = null;
    private ResetRemoteBatteryChargingToDefault resetRemoteBatteryChargingToDefault = null;
    private ResetRemoteDepartureTimeToDefault resetRemoteDepartureTimeToDefault = null;
    private ResetRemotePreTripClimaToDefault resetRemotePreTripClimaToDefault = null;
    private RptGetAllProfileTimerJobType rptGetAllProfileTimerJob = null;
    private RptSetProfileJobType rptSetProfileJob = null;
    private RptSetProfileTimerJobType rptSetProfileTimerJob = null;
    private RptSetTimerJobType rptSetTimerJob = null;
    private SendLocalServiceStateListJobType sendLocalServiceStateListJob = null;
    private SendMobilityVehicleStatusJobType sendMobilityVehicleStatus = null;
    private SendMobilityVehicleStatusGeoJobType sendMobilityVehicleStatusGeo = null;
    private SendVehicleStatus sendVehicleStatus = null;
    private SetBatteryChargingSettings setBatteryChargingSettings = null;
    private SetClimatisationSettings setClimatisationSettings = null;
    private SetCommunicationParametersType setCommunicationParameters = null;
    private SetDepartureTimeBasicSettings setDepartureTimeBasicSettings = null;
    private SetDepartureTimersAndProfiles setDepartureTimersAndProfiles = null;
    private SetFleetModeJobType setFleetMode = null;
    private SetPowerManagementParameters setPowerManagementParameters = null;
    /**
     * The stored type is spelled SMSKeyExhangeJob while the field and accessors use
     * smsKeyExchangeJob; code that matches on names must use each spelling where it applies.
     */
    private SMSKeyExhangeJob smsKeyExchangeJob = null;
    private StartBatteryCharging startBatteryCharging = null;
    private StartClimatisation startClimatisation = null;
    private StartConnectionTestJob startConnectionTest = null;
    private StartWindowHeating startWindowHeating = null;
    private StopBatteryCharging stopBatteryCharging = null;
    private StopClimatisation stopClimatisation = null;
    private StopWindowHeating stopWindowHeating = null;
    private TriggerBreakdownCallJobType triggerBreakdownCallJob = null;
    private TriggerDealerMaintenanceJobType triggerDealerMaintenanceJob = null;
    private TriggerMobileDeviceKeyVehicleStatusJobType triggerMobileDeviceKeyVehicleStatus = null;
    private UnlockChargePlug unlockChargePlug = null;
    private UpdateJob updateJob = null;
    private UpdateTruststoreJob updateTruststoreJob = null;
    private UpdateVehicleUsersJob updateVehicleUsersJob = null;
    private VkmsDlcUpdateJobType vkmsDlcUpdateJob = null;
    private VTSControlJob vtsControlJob = null;
    /**
     * The id is a boxed Long so that null can mean not set; a stored value of 0 is different from
     * unset and counts as present.
     */
    private Long id = null;

    /**
     * Returns the stored reference itself, not a copy, so changes made through it are visible to
     * every holder of this Job; null when never set.
     */
    public ActivateDoorLock getActivateDoorLock() {
        return activateDoorLock;
    }

    /**
     * Overwrites any previous value without checks and leaves all other slots untouched; passing
     * null clears the slot.
     */
    public void setActivateDoorLock(ActivateDoorLock activateDoorLock) {
        this.activateDoorLock = activateDoorLock;
    }

    /**
     * Only a null test: after setActivateDoorLock(lock) this is true, and after a later
     * setActivateDoorLock(null) it is false again.
     */
    public boolean hasActivateDoorLock() {
        return activateDoorLock != null;
    }

    /**
     * Null until setActivateDoorUnlock stores a value; callers should test hasActivateDoorUnlock
     * first instead of dereferencing the result directly.
     */
    public ActivateDoorUnlock getActivateDoorUnlock() {
        return activateDoorUnlock;
    }

    /**
     * Setting an unlock payload does not clear activateDoorLock; if both are set, both has-methods
     * return true and the caller must decide which to act on.
     */
    public void setActivateDoorUnlock(ActivateDoorUnlock activateDoorUnlock) {
        this.activateDoorUnlock = activateDoorUnlock;
    }

    /**
     * True for any non-null object, whatever its own field values; the contents of the
     * ActivateDoorUnlock are not inspected.
     */
    public boolean hasActivateDoorUnlock() {
        return activateDoorUnlock != null;
    }

    public ActivateGeoFencing getActivateGeoFencing() {
        return activateGeoFencing;
    }

    /**
     * Independent of deactivateGeoFencing: storing an activation here leaves any deactivation
     * payload in place, so a Job can carry both.
     */
    public void setActivateGeoFencing(ActivateGeoFencing activateGeoFencing) {
        this.activateGeoFencing = activateGeoFencing;
    }

    /**
     * Looks only at the activation slot; a stored deactivateGeoFencing payload does not make this
     * true.
     */
    public boolean hasActivateGeoFencing() {
        return activateGeoFencing != null;
    }

    /**
     * Plain read of the field; no default object is created, so an unset slot yields null.
     */
    public ActivateHonkAndFlash getActivateHonkAndFlash() {
        return activateHonkAndFlash;
    }

    public void setActivateHonkAndFlash(ActivateHonkAndFlash activateHonkAndFlash) {
        this.activateHonkAndFlash = activateHonkAndFlash;
    }

    /**
     * Example: new Job() gives false; setActivateHonkAndFlash(h) with h non-null makes it true;
     * only another call to that setter changes it.
     */
    public boolean hasActivateHonkAndFlash() {
        return activateHonkAndFlash != null;
    }

    public ActivateSpeedAlert getActivateSpeedAlert() {
        return activateSpeedAlert;
    }

    /**
     * Stores the caller's object by reference; later changes the caller makes to that object are
     * seen through getActivateSpeedAlert.
     */
    public void setActivateSpeedAlert(ActivateSpeedAlert activateSpeedAlert) {
        this.activateSpeedAlert = activateSpeedAlert;
    }

    public boolean hasActivateSpeedAlert() {
        return activateSpeedAlert != null;
    }

    /**
     * Null unless a non-null value was last passed to setActivateVehicleDisabling.
     */
    public ActivateVehicleDisabling getActivateVehicleDisabling() {
        return activateVehicleDisabling;
    }

    /**
     * Replacing the value drops this Job's reference to the earlier object; the class keeps no
     * history of prior payloads.
     */
    public void setActivateVehicleDisabling(ActivateVehicleDisabling activateVehicleDisabling) {
        this.activateVehicleDisabling = activateVehicleDisabling;
    }

    public boolean hasActivateVehicleDisabling() {
        return activateVehicleDisabling != null;
    }

    public ActivateVehicleTracking getActivateVehicleTracking() {
        return activateVehicleTracking;
    }

    /**
     * Accepts null, which is the only way to return this slot to the unset state.
     */
    public void setActivateVehicleTracking(ActivateVehicleTracking activateVehicleTracking) {
        this.activateVehicleTracking = activateVehicleTracking;
    }

    /**
     * Mirrors getActivateVehicleTracking() != null and has no side effects, so it can be called
     * any number of times.
     */
    public boolean hasActivateVehicleTracking() {
        return activateVehicleTracking != null;
    }

    /**
     * Returns an AllowWirelessChargingJobType despite the shorter accessor name; null when the
     * slot is empty.
     */
    public AllowWirelessChargingJobType getAllowChargingJob() {
        return allowChargingJob;
    }

    /**
     * Takes the same type as the field; there is no overload accepting another charging job type.
     */
    public void setAllowChargingJob(AllowWirelessChargingJobType allowChargingJob) {
        this.allowChargingJob = allowChargingJob;
    }

    public boolean hasAllowChargingJob() {
        return allowChargingJob != null;
    }

    /**
     * Separate from onlineUpdateCancelJob, which has its own type and accessors; each reports only
     * its own slot.
     */
    public CancelUpdateJob getCancelUpdateJob() {
        return cancelUpdateJob;
    }

    public void setCancelUpdateJob(CancelUpdateJob cancelUpdateJob) {
        this.cancelUpdateJob = cancelUpdateJob;
    }

    /**
     * Tests only cancelUpdateJob; it stays false even when onlineUpdateCancelJob or updateJob is
     * set.
     */
    public boolean hasCancelUpdateJob() {
        return cancelUpdateJob != null;
    }

    /**
     * Returns whatever setChargingModeSelectionJob last stored, including null.
     */
    public ChargingModeSelectionJobType getChargingModeSelectionJob() {
        return chargingModeSelectionJob;
    }

    public void setChargingModeSelectionJob(ChargingModeSelectionJobType chargingModeSelectionJob) {
        this.chargingModeSelectionJob = chargingModeSelectionJob;
    }

    public boolean hasChargingModeSelectionJob() {
        return chargingModeSelectionJob != null;
    }

    /**
     * Independent of requestVehicleHealthReport; a Job may carry a configure payload, a request
     * payload, both, or neither.
     */
    public ConfigureVehicleHealthReport getConfigureVehicleHealthReport() {
        return configureVehicleHealthReport;
    }

    public void setConfigureVehicleHealthReport(ConfigureVehicleHealthReport configureVehicleHealthReport) {
        this.configureVehicleHealthReport = configureVehicleHealthReport;
    }

    /**
     * False after setConfigureVehicleHealthReport(null) even if a report had been stored earlier,
     * because the field is simply overwritten.
     */
    public boolean hasConfigureVehicleHealthReport() {
        return configureVehicleHealthReport != null;
    }

    /**
     * Read without side effects; repeated calls return the same reference until the setter runs
     * again.
     */
    public DeactivateGeoFencing getDeactivateGeoFencing() {
        return deactivateGeoFencing;
    }

    public void setDeactivateGeoFencing(DeactivateGeoFencing deactivateGeoFencing) {
        this.deactivateGeoFencing = deactivateGeoFencing;
    }

    /**
     * Reports the deactivation slot only; hasActivateGeoFencing must be asked separately.
     */
    public boolean hasDeactivateGeoFencing() {
        return deactivateGeoFencing != null;
    }

    public DeactivateSpeedAlert getDeactivateSpeedAlert() {
        return deactivateSpeedAlert;
    }

    /**
     * No validation or copying is done here; the argument is stored as given.
     */
    public void setDeactivateSpeedAlert(DeactivateSpeedAlert deactivateSpeedAlert) {
        this.deactivateSpeedAlert = deactivateSpeedAlert;
    }

    public boolean hasDeactivateSpeedAlert() {
        return deactivateSpeedAlert != null;
    }

    public DeactivateVehicleDisabling getDeactivateVehicleDisabling() {
        return deactivateVehicleDisabling;
    }

    /**
     * Example: after setActivateVehicleDisabling(a) and setDeactivateVehicleDisabling(d), both
     * has-methods return true, since neither setter clears the other slot.
     */
    public void setDeactivateVehicleDisabling(DeactivateVehicleDisabling deactivateVehicleDisabling) {
        this.deactivateVehicleDisabling = deactivateVehicleDisabling;
    }

    public boolean hasDeactivateVehicleDisabling() {
        return deactivateVehicleDisabling != null;
    }

    public DeactivateVehicleTracking getDeactivateVehicleTracking() {
        return deactivateVehicleTracking;
    }

    public void setDeactivateVehicleTracking(DeactivateVehicleTracking deactivateVehicleTracking) {
        this.deactivateVehicleTracking = deactivateVehicleTracking;
    }

    /**
     * Null check only; the fields of the stored DeactivateVehicleTracking are not inspected.
     */
    public boolean hasDeactivateVehicleTracking() {
        return deactivateVehicleTracking != null;
    }

    /**
     * Returns the stored FodFetchFecJobType or null; fodReportStateJob is a separate slot.
     */
    public FodFetchFecJobType getFodFetchFecJob() {
        return fodFetchFecJob;
    }

    public void setFodFetchFecJob(FodFetchFecJobType fodFetchFecJob) {
        this.fodFetchFecJob = fodFetchFecJob;
    }

    public boolean hasFodFetchFecJob() {
        return fodFetchFecJob != null;
    }

    public FodReportStateJobType getFodReportStateJob() {
        return fodReportStateJob;
    }

    /**
     * Passing null here clears only this slot and does not affect fodFetchFecJob.
     */
    public void setFodReportStateJob(FodReportStateJobType fodReportStateJob) {
        this.fodReportStateJob = fodReportStateJob;
    }

    public boolean hasFodReportStateJob() {
        return fodReportStateJob != null;
    }

    /**
     * Despite the doubled prefix this is a plain getter for the getAllChargingReport field;
     * calling it sends or computes nothing.
     */
    public GetAllChargingReport getGetAllChargingReport() {
        return getAllChargingReport;
    }

    /**
     * A plain setter for the getAllChargingReport field; it stores the argument and returns.
     */
    public void setGetAllChargingReport(GetAllChargingReport getAllChargingReport) {
        this.getAllChargingReport = getAllChargingReport;
    }

    public boolean hasGetAllChargingReport() {
        return getAllChargingReport != null;
    }

    public GetAllClimatisationSettingsReport getGetAllClimatisationSettingsReport() {
        return getAllClimatisationSettingsReport;
    }

    public void setGetAllClimatisationSettingsReport(GetAllClimatisationSettingsReport getAllClimatisationSettingsReport) {
        this.getAllClimatisationSettingsReport = getAllClimatisationSettingsReport;
    }

    /**
     * True once a non-null report payload is stored; reading it with the getter before that yields
     * null.
     */
    public boolean hasGetAllClimatisationSettingsReport() {
        return getAllClimatisationSettingsReport != null;
    }

    public GetAllDepartureTimeReport getGetAllDepartureTimeReport() {
        return getAllDepartureTimeReport;
    }

    public void setGetAllDepartureTimeReport(GetAllDepartureTimeReport getAllDepartureTimeReport) {
        this.getAllDepartureTimeReport = getAllDepartureTimeReport;
    }

    public boolean hasGetAllDepartureTimeReport() {
        return getAllDepartureTimeReport != null;
    }

    public GetBatteryStateReport getGetBatteryStateReport() {
        return getBatteryStateReport;
    }

    public void setGetBatteryStateReport(GetBatteryStateReport getBatteryStateReport) {
        this.getBatteryStateReport = getBatteryStateReport;
    }

    /**
     * Example: setGetBatteryStateReport(r) followed by setGetBatteryStateReport(null) leaves this
     * false, as only the last call counts.
     */
    public boolean hasGetBatteryStateReport() {
        return getBatteryStateReport != null;
    }

    /**
     * Reads the get-parameters slot; setPowerManagementParameters is a different slot with its own
     * type, so both may be filled.
     */
    public GetPowerManagementParameters getGetPowerManagementParameters() {
        return getPowerManagementParameters;
    }

    public void setGetPowerManagementParameters(GetPowerManagementParameters getPowerManagementParameters) {
        this.getPowerManagementParameters = getPowerManagementParameters;
    }

    /**
     * Says nothing about setPowerManagementParameters; that slot has its own has-method.
     */
    public boolean hasGetPowerManagementParameters() {
        return getPowerManagementParameters != null;
    }

    /**
     * Returns the ImportPOI reference held here; it is unrelated to the pOIisAvailableJob slot.
     */
    public ImportPOI getImportPOI() {
        return importPOI;
    }

    public void setImportPOI(ImportPOI importPOI) {
        this.importPOI = importPOI;
    }

    public boolean hasImportPOI() {
        return importPOI != null;
    }

    /**
     * Returns a MobileDeviceKeyCountJobType; the accessor name has no Job suffix though the type
     * does.
     */
    public MobileDeviceKeyCountJobType getMobileDeviceKeyCount() {
        return mobileDeviceKeyCount;
    }

    public void setMobileDeviceKeyCount(MobileDeviceKeyCountJobType mobileDeviceKeyCount) {
        this.mobileDeviceKeyCount = mobileDeviceKeyCount;
    }

    public boolean hasMobileDeviceKeyCount() {
        return mobileDeviceKeyCount != null;
    }

    public MobileDeviceKeyVtanNotificationType getMobileDeviceKeyVtanNotification() {
        return mobileDeviceKeyVtanNotification;
    }

    /**
     * Stores the argument unchanged; other mobile key slots such as remoteDataExchange keep their
     * values.
     */
    public void setMobileDeviceKeyVtanNotification(MobileDeviceKeyVtanNotificationType mobileDeviceKeyVtanNotification) {
        this.mobileDeviceKeyVtanNotification = mobileDeviceKeyVtanNotification;
    }

    public boolean hasMobileDeviceKeyVtanNotification() {
        return mobileDeviceKeyVtanNotification != null;
    }

    /**
     * Holds a MobilityVehicleStatusGeoConfJobType; the related sendMobilityVehicleStatusGeo slot
     * is checked with its own has-method.
     */
    public MobilityVehicleStatusGeoConfJobType getMobilityVehicleStatusGeoConf() {
        return mobilityVehicleStatusGeoConf;
    }

    public void setMobilityVehicleStatusGeoConf(MobilityVehicleStatusGeoConfJobType mobilityVehicleStatusGeoConf) {
        this.mobilityVehicleStatusGeoConf = mobilityVehicleStatusGeoConf;
    }

    public boolean hasMobilityVehicleStatusGeoConf() {
        return mobilityVehicleStatusGeoConf != null;
    }

    public MtsNotifyJobType getMtsNotifyJob() {
        return mtsNotifyJob;
    }

    /**
     * Replaces the slot outright; there is no merge with an earlier MtsNotifyJobType.
     */
    public void setMtsNotifyJob(MtsNotifyJobType mtsNotifyJob) {
        this.mtsNotifyJob = mtsNotifyJob;
    }

    public boolean hasMtsNotifyJob() {
        return mtsNotifyJob != null;
    }

    public NotifyCustomerDataplanJobType getNotifyCustomerDataplanJob() {
        return notifyCustomerDataplanJob;
    }

    public void setNotifyCustomerDataplanJob(NotifyCustomerDataplanJobType notifyCustomerDataplanJob) {
        this.notifyCustomerDataplanJob = notifyCustomerDataplanJob;
    }

    public boolean hasNotifyCustomerDataplanJob() {
        return notifyCustomerDataplanJob != null;
    }

    /**
     * Distinct from getCancelUpdateJob; the two slots hold different types and neither setter
     * touches the other.
     */
    public OnlineUpdateCancelJobType getOnlineUpdateCancelJob() {
        return onlineUpdateCancelJob;
    }

    public void setOnlineUpdateCancelJob(OnlineUpdateCancelJobType onlineUpdateCancelJob) {
        this.onlineUpdateCancelJob = onlineUpdateCancelJob;
    }

    /**
     * Example: a Job holding only a CancelUpdateJob answers false here and true from
     * hasCancelUpdateJob.
     */
    public boolean hasOnlineUpdateCancelJob() {
        return onlineUpdateCancelJob != null;
    }

    public OnlineUpdateJobType getOnlineUpdateJob() {
        return onlineUpdateJob;
    }

    /**
     * Setting this slot does not clear updateJob, onlineUpdateCancelJob or cancelUpdateJob; all
     * four update-related slots are independent.
     */
    public void setOnlineUpdateJob(OnlineUpdateJobType onlineUpdateJob) {
        this.onlineUpdateJob = onlineUpdateJob;
    }

    public boolean hasOnlineUpdateJob() {
        return onlineUpdateJob != null;
    }

    /**
     * First of six slots whose types share the Pnc prefix; each has its own accessors and none
     * depends on another.
     */
    public PncCreateVehicleCertJobType getPncCreateVehicleCertJob() {
        return pncCreateVehicleCertJob;
    }

    public void setPncCreateVehicleCertJob(PncCreateVehicleCertJobType pncCreateVehicleCertJob) {
        this.pncCreateVehicleCertJob = pncCreateVehicleCertJob;
    }

    public boolean hasPncCreateVehicleCertJob() {
        return pncCreateVehicleCertJob != null;
    }

    public PncDeleteContractJobType getPncDeleteContractJob() {
        return pncDeleteContractJob;
    }

    /**
     * Independent of pncInstallContractJob; a Job may carry an install payload and a delete
     * payload together.
     */
    public void setPncDeleteContractJob(PncDeleteContractJobType pncDeleteContractJob) {
        this.pncDeleteContractJob = pncDeleteContractJob;
    }

    public boolean hasPncDeleteContractJob() {
        return pncDeleteContractJob != null;
    }

    public PncDeleteVehicleKeyPairJobType getPncDeleteVehicleKeyPairJob() {
        return pncDeleteVehicleKeyPairJob;
    }

    public void setPncDeleteVehicleKeyPairJob(PncDeleteVehicleKeyPairJobType pncDeleteVehicleKeyPairJob) {
        this.pncDeleteVehicleKeyPairJob = pncDeleteVehicleKeyPairJob;
    }

    public boolean hasPncDeleteVehicleKeyPairJob() {
        return pncDeleteVehicleKeyPairJob != null;
    }

    public PncInstallContractJobType getPncInstallContractJob() {
        return pncInstallContractJob;
    }

    public void setPncInstallContractJob(PncInstallContractJobType pncInstallContractJob) {
        this.pncInstallContractJob = pncInstallContractJob;
    }

    /**
     * Reports this slot only; it stays false even if pncInstallRootCertContainerJob is set.
     */
    public boolean hasPncInstallContractJob() {
        return pncInstallContractJob != null;
    }

    public PncInstallRootCertContainerJobType getPncInstallRootCertContainerJob() {
        return pncInstallRootCertContainerJob;
    }

    public void setPncInstallRootCertContainerJob(PncInstallRootCertContainerJobType pncInstallRootCertContainerJob) {
        this.pncInstallRootCertContainerJob = pncInstallRootCertContainerJob;
    }

    /**
     * Null comparison with no side effects, so repeated calls give the same answer until a setter
     * runs.
     */
    public boolean hasPncInstallRootCertContainerJob() {
        return pncInstallRootCertContainerJob != null;
    }

    public PncSetStatusJobType getPncSetStatusJob() {
        return pncSetStatusJob;
    }

    /**
     * Stores the argument as is; pass null to empty the slot again.
     */
    public void setPncSetStatusJob(PncSetStatusJobType pncSetStatusJob) {
        this.pncSetStatusJob = pncSetStatusJob;
    }

    public boolean hasPncSetStatusJob() {
        return pncSetStatusJob != null;
    }

    /**
     * Returns the pOIisAvailableJob field; the accessor names keep the type's uppercase POI while
     * the field starts with a lowercase p.
     */
    public POIisAvailableJob getPOIisAvailableJob() {
        return pOIisAvailableJob;
    }

    public void setPOIisAvailableJob(POIisAvailableJob pOIisAvailableJob) {
        this.pOIisAvailableJob = pOIisAvailableJob;
    }

    public boolean hasPOIisAvailableJob() {
        return pOIisAvailableJob != null;
    }

    public PredictionNotificationJobType getPredictionNotificationJob() {
        return predictionNotificationJob;
    }

    /**
     * Keeps a reference to the caller's object; mutating that object afterwards changes what
     * getPredictionNotificationJob returns.
     */
    public void setPredictionNotificationJob(PredictionNotificationJobType predictionNotificationJob) {
        this.predictionNotificationJob = predictionNotificationJob;
    }

    public boolean hasPredictionNotificationJob() {
        return predictionNotificationJob != null;
    }

    /**
     * Separate from the unlockChargePlug slot; each holds its own type and is tested by its own
     * has-method.
     */
    public RbcAllowAutomaticPlugUnlockJobType getRbcAllowAutomaticPlugUnlockJob() {
        return rbcAllowAutomaticPlugUnlockJob;
    }

    public void setRbcAllowAutomaticPlugUnlockJob(RbcAllowAutomaticPlugUnlockJobType rbcAllowAutomaticPlugUnlockJob) {
        this.rbcAllowAutomaticPlugUnlockJob = rbcAllowAutomaticPlugUnlockJob;
    }

    public boolean hasRbcAllowAutomaticPlugUnlockJob() {
        return rbcAllowAutomaticPlugUnlockJob != null;
    }

    public RealTimeMonitoringConfigurationJobType getRealTimeMonitoringConfigurationJob() {
        return realTimeMonitoringConfigurationJob;
    }

    public void setRealTimeMonitoringConfigurationJob(RealTimeMonitoringConfigurationJobType realTimeMonitoringConfigurationJob) {
        this.realTimeMonitoringConfigurationJob = realTimeMonitoringConfigurationJob;
    }

    /**
     * False on a new Job and after the setter receives null; true after any non-null value.
     */
    public boolean hasRealTimeMonitoringConfigurationJob() {
        return realTimeMonitoringConfigurationJob != null;
    }

    /**
     * Returns null until setReInitiateActivationJob stores a value; there is no lazy creation.
     */
    public ReInitiateActivationJob getReInitiateActivationJob() {
        return reInitiateActivationJob;
    }

    public void setReInitiateActivationJob(ReInitiateActivationJob reInitiateActivationJob) {
        this.reInitiateActivationJob = reInitiateActivationJob;
    }

    public boolean hasReInitiateActivationJob() {
        return reInitiateActivationJob != null;
    }

    /**
     * Holds a RemoteDataExchangeJobType; the accessor name lacks the JobType suffix that the type
     * carries.
     */
    public RemoteDataExchangeJobType getRemoteDataExchange() {
        return remoteDataExchange;
    }

    public void setRemoteDataExchange(RemoteDataExchangeJobType remoteDataExchange) {
        this.remoteDataExchange = remoteDataExchange;
    }

    /**
     * True when any RemoteDataExchangeJobType is stored, regardless of its own field values.
     */
    public boolean hasRemoteDataExchange() {
        return remoteDataExchange != null;
    }

    /**
     * Independent of remoteUnlockJob and of the door lock slots; nothing prevents a lock payload
     * and an unlock payload from both being set.
     */
    public RemoteLockJob getRemoteLockJob() {
        return remoteLockJob;
    }

    public void setRemoteLockJob(RemoteLockJob remoteLockJob) {
        this.remoteLockJob = remoteLockJob;
    }

    public boolean hasRemoteLockJob() {
        return remoteLockJob != null;
    }

    public RemoteUnlockJob getRemoteUnlockJob() {
        return remoteUnlockJob;
    }

    /**
     * Example: setRemoteLockJob(l) then setRemoteUnlockJob(u) leaves hasRemoteLockJob and
     * hasRemoteUnlockJob both true.
     */
    public void setRemoteUnlockJob(RemoteUnlockJob remoteUnlockJob) {
        this.remoteUnlockJob = remoteUnlockJob;
    }

    public boolean hasRemoteUnlockJob() {
        return remoteUnlockJob != null;
    }

    public RequestVehicleHealthReport getRequestVehicleHealthReport() {
        return requestVehicleHealthReport;
    }

    /**
     * Does not alter configureVehicleHealthReport; callers that want only one of the two set must
     * clear the other themselves.
     */
    public void setRequestVehicleHealthReport(RequestVehicleHealthReport requestVehicleHealthReport) {
        this.requestVehicleHealthReport = requestVehicleHealthReport;
    }

    public boolean hasRequestVehicleHealthReport() {
        return requestVehicleHealthReport != null;
    }

    /**
     * First of three reset slots; the battery charging, departure time and pre-trip clima resets
     * are each stored separately.
     */
    public ResetRemoteBatteryChargingToDefault getResetRemoteBatteryChargingToDefault() {
        return resetRemoteBatteryChargingToDefault;
    }

    public void setResetRemoteBatteryChargingToDefault(ResetRemoteBatteryChargingToDefault resetRemoteBatteryChargingToDefault) {
        this.resetRemoteBatteryChargingToDefault = resetRemoteBatteryChargingToDefault;
    }

    public boolean hasResetRemoteBatteryChargingToDefault() {
        return resetRemoteBatteryChargingToDefault != null;
    }

    public ResetRemoteDepartureTimeToDefault getResetRemoteDepartureTimeToDefault() {
        return resetRemoteDepartureTimeToDefault;
    }

    /**
     * Stores the given reset payload; it does not clear setDepartureTimeBasicSettings or
     * setDepartureTimersAndProfiles.
     */
    public void setResetRemoteDepartureTimeToDefault(ResetRemoteDepartureTimeToDefault resetRemoteDepartureTimeToDefault) {
        this.resetRemoteDepartureTimeToDefault = resetRemoteDepartureTimeToDefault;
    }

    public boolean hasResetRemoteDepartureTimeToDefault() {
        return resetRemoteDepartureTimeToDefault != null;
    }

    public ResetRemotePreTripClimaToDefault getResetRemotePreTripClimaToDefault() {
        return resetRemotePreTripClimaToDefault;
    }

    public void setResetRemotePreTripClimaToDefault(ResetRemotePreTripClimaToDefault resetRemotePreTripClimaToDefault) {
        this.resetRemotePreTripClimaToDefault = resetRemotePreTripClimaToDefault;
    }

    /**
     * Tests presence only; whether the payload carries any data is not checked.
     */
    public boolean hasResetRemotePreTripClimaToDefault() {
        return resetRemotePreTripClimaToDefault != null;
    }

    /**
     * First of four slots with Rpt-prefixed types; each is read and written independently of the
     * others.
     */
    public RptGetAllProfileTimerJobType getRptGetAllProfileTimerJob() {
        return rptGetAllProfileTimerJob;
    }

    public void setRptGetAllProfileTimerJob(RptGetAllProfileTimerJobType rptGetAllProfileTimerJob) {
        this.rptGetAllProfileTimerJob = rptGetAllProfileTimerJob;
    }

    public boolean hasRptGetAllProfileTimerJob() {
        return rptGetAllProfileTimerJob != null;
    }

    public RptSetProfileJobType getRptSetProfileJob() {
        return rptSetProfileJob;
    }

    /**
     * Setting the profile job leaves rptSetProfileTimerJob and rptSetTimerJob as they were.
     */
    public void setRptSetProfileJob(RptSetProfileJobType rptSetProfileJob) {
        this.rptSetProfileJob = rptSetProfileJob;
    }

    public boolean hasRptSetProfileJob() {
        return rptSetProfileJob != null;
    }

    public RptSetProfileTimerJobType getRptSetProfileTimerJob() {
        return rptSetProfileTimerJob;
    }

    public void setRptSetProfileTimerJob(RptSetProfileTimerJobType rptSetProfileTimerJob) {
        this.rptSetProfileTimerJob = rptSetProfileTimerJob;
    }

    /**
     * Example: a Job holding only an RptSetTimerJobType answers false here and true from
     * hasRptSetTimerJob.
     */
    public boolean hasRptSetProfileTimerJob() {
        return rptSetProfileTimerJob != null;
    }

    public RptSetTimerJobType getRptSetTimerJob() {
        return rptSetTimerJob;
    }

    public void setRptSetTimerJob(RptSetTimerJobType rptSetTimerJob) {
        this.rptSetTimerJob = rptSetTimerJob;
    }

    public boolean hasRptSetTimerJob() {
        return rptSetTimerJob != null;
    }

    public SendLocalServiceStateListJobType getSendLocalServiceStateListJob() {
        return sendLocalServiceStateListJob;
    }

    public void setSendLocalServiceStateListJob(SendLocalServiceStateListJobType sendLocalServiceStateListJob) {
        this.sendLocalServiceStateListJob = sendLocalServiceStateListJob;
    }

    public boolean hasSendLocalServiceStateListJob() {
        return sendLocalServiceStateListJob != null;
    }

    /**
     * Returns a SendMobilityVehicleStatusJobType; this is not the same slot as sendVehicleStatus
     * or sendMobilityVehicleStatusGeo.
     */
    public SendMobilityVehicleStatusJobType getSendMobilityVehicleStatus() {
        return sendMobilityVehicleStatus;
    }

    public void setSendMobilityVehicleStatus(SendMobilityVehicleStatusJobType sendMobilityVehicleStatus) {
        this.sendMobilityVehicleStatus = sendMobilityVehicleStatus;
    }

    public boolean hasSendMobilityVehicleStatus() {
        return sendMobilityVehicleStatus != null;
    }

    public SendMobilityVehicleStatusGeoJobType getSendMobilityVehicleStatusGeo() {
        return sendMobilityVehicleStatusGeo;
    }

    public void setSendMobilityVehicleStatusGeo(SendMobilityVehicleStatusGeoJobType sendMobilityVehicleStatusGeo) {
        this.sendMobilityVehicleStatusGeo = sendMobilityVehicleStatusGeo;
    }

    /**
     * Tests the geo status slot alone; hasSendMobilityVehicleStatus covers the non-geo one.
     */
    public boolean hasSendMobilityVehicleStatusGeo() {
        return sendMobilityVehicleStatusGeo != null;
    }

    public SendVehicleStatus getSendVehicleStatus() {
        return sendVehicleStatus;
    }

    public void setSendVehicleStatus(SendVehicleStatus sendVehicleStatus) {
        this.sendVehicleStatus = sendVehicleStatus;
    }

    public boolean hasSendVehicleStatus() {
        return sendVehicleStatus != null;
    }

    /**
     * A getter despite the getSet prefix: it reads the setBatteryChargingSettings field and
     * changes nothing.
     */
    public SetBatteryChargingSettings getSetBatteryChargingSettings() {
        return setBatteryChargingSettings;
    }

    /**
     * The actual setter for the setBatteryChargingSettings slot; it takes the payload object and
     * stores it.
     */
    public void setSetBatteryChargingSettings(SetBatteryChargingSettings setBatteryChargingSettings) {
        this.setBatteryChargingSettings = setBatteryChargingSettings;
    }

    public boolean hasSetBatteryChargingSettings() {
        return setBatteryChargingSettings != null;
    }

    public SetClimatisationSettings getSetClimatisationSettings() {
        return setClimatisationSettings;
    }

    public void setSetClimatisationSettings(SetClimatisationSettings setClimatisationSettings) {
        this.setClimatisationSettings = setClimatisationSettings;
    }

    public boolean hasSetClimatisationSettings() {
        return setClimatisationSettings != null;
    }

    /**
     * Returns a SetCommunicationParametersType; the field name drops the Type suffix of its class.
     */
    public SetCommunicationParametersType getSetCommunicationParameters() {
        return setCommunicationParameters;
    }

    public void setSetCommunicationParameters(SetCommunicationParametersType setCommunicationParameters) {
        this.setCommunicationParameters = setCommunicationParameters;
    }

    public boolean hasSetCommunicationParameters() {
        return setCommunicationParameters != null;
    }

    public SetDepartureTimeBasicSettings getSetDepartureTimeBasicSettings() {
        return setDepartureTimeBasicSettings;
    }

    public void setSetDepartureTimeBasicSettings(SetDepartureTimeBasicSettings setDepartureTimeBasicSettings) {
        this.setDepartureTimeBasicSettings = setDepartureTimeBasicSettings;
    }

    public boolean hasSetDepartureTimeBasicSettings() {
        return setDepartureTimeBasicSettings != null;
    }

    public SetDepartureTimersAndProfiles getSetDepartureTimersAndProfiles() {
        return setDepartureTimersAndProfiles;
    }

    /**
     * Independent of setDepartureTimeBasicSettings; filling one leaves the other's has-method
     * unchanged.
     */
    public void setSetDepartureTimersAndProfiles(SetDepartureTimersAndProfiles setDepartureTimersAndProfiles) {
        this.setDepartureTimersAndProfiles = setDepartureTimersAndProfiles;
    }

    public boolean hasSetDepartureTimersAndProfiles() {
        return setDepartureTimersAndProfiles != null;
    }

    /**
     * Reads the fleet mode slot, which holds a SetFleetModeJobType; null until a value is stored.
     */
    public SetFleetModeJobType getSetFleetMode() {
        return setFleetMode;
    }

    public void setSetFleetMode(SetFleetModeJobType setFleetMode) {
        this.setFleetMode = setFleetMode;
    }

    public boolean hasSetFleetMode() {
        return setFleetMode != null;
    }

    public SetPowerManagementParameters getSetPowerManagementParameters() {
        return setPowerManagementParameters;
    }

    /**
     * Does not affect the getPowerManagementParameters slot; the two can hold values at the same
     * time.
     */
    public void setSetPowerManagementParameters(SetPowerManagementParameters setPowerManagementParameters) {
        this.setPowerManagementParameters = setPowerManagementParameters;
    }

    public boolean hasSetPowerManagementParameters() {
        return setPowerManagementParameters != null;
    }

    /**
     * The return type SMSKeyExhangeJob is spelled differently from the accessor; both spellings
     * refer to this one slot.
     */
    public SMSKeyExhangeJob getSmsKeyExchangeJob() {
        return smsKeyExchangeJob;
    }

    public void setSmsKeyExchangeJob(SMSKeyExhangeJob smsKeyExchangeJob) {
        this.smsKeyExchangeJob = smsKeyExchangeJob;
    }

    public boolean hasSmsKeyExchangeJob() {
        return smsKeyExchangeJob != null;
    }

    /**
     * Independent of stopBatteryCharging; a Job can hold both start and stop payloads, and neither
     * setter clears the other.
     */
    public StartBatteryCharging getStartBatteryCharging() {
        return startBatteryCharging;
    }

    public void setStartBatteryCharging(StartBatteryCharging startBatteryCharging) {
        this.startBatteryCharging = startBatteryCharging;
    }

    public boolean hasStartBatteryCharging() {
        return startBatteryCharging != null;
    }

    public StartClimatisation getStartClimatisation() {
        return startClimatisation;
    }

    /**
     * Example: setStartClimatisation(s) then setStopClimatisation(t) makes hasStartClimatisation
     * and hasStopClimatisation both true.
     */
    public void setStartClimatisation(StartClimatisation startClimatisation) {
        this.startClimatisation = startClimatisation;
    }

    public boolean hasStartClimatisation() {
        return startClimatisation != null;
    }

    /**
     * Returns a StartConnectionTestJob; the accessor name omits the Job suffix present on the
     * type.
     */
    public StartConnectionTestJob getStartConnectionTest() {
        return startConnectionTest;
    }

    public void setStartConnectionTest(StartConnectionTestJob startConnectionTest) {
        this.startConnectionTest = startConnectionTest;
    }

    public boolean hasStartConnectionTest() {
        return startConnectionTest != null;
    }

    public StartWindowHeating getStartWindowHeating() {
        return startWindowHeating;
    }

    /**
     * Stores the payload reference; stopWindowHeating is untouched.
     */
    public void setStartWindowHeating(StartWindowHeating startWindowHeating) {
        this.startWindowHeating = startWindowHeating;
    }

    public boolean hasStartWindowHeating() {
        return startWindowHeating != null;
    }

    public StopBatteryCharging getStopBatteryCharging() {
        return stopBatteryCharging;
    }

    public void setStopBatteryCharging(StopBatteryCharging stopBatteryCharging) {
        this.stopBatteryCharging = stopBatteryCharging;
    }

    /**
     * Null test on stopBatteryCharging only; a start payload does not influence the answer.
     */
    public boolean hasStopBatteryCharging() {
        return stopBatteryCharging != null;
    }

    public StopClimatisation getStopClimatisation() {
        return stopClimatisation;
    }

    public void setStopClimatisation(StopClimatisation stopClimatisation) {
        this.stopClimatisation = stopClimatisation;
    }

    /**
     * Independent of the window heating slots; a stop climatisation payload does not make
     * hasStopWindowHeating true.
     */
    public boolean hasStopClimatisation() {
        return stopClimatisation != null;
    }

    public StopWindowHeating getStopWindowHeating() {
        return stopWindowHeating;
    }

    public void setStopWindowHeating(StopWindowHeating stopWindowHeating) {
        this.stopWindowHeating = stopWindowHeating;
    }

    public boolean hasStopWindowHeating() {
        return stopWindowHeating != null;
    }

    /**
     * Null on a new Job; afterwards returns whatever value, null or not, was last given to
     * setTriggerBreakdownCallJob.
     */
    public TriggerBreakdownCallJobType getTriggerBreakdownCallJob() {
        return triggerBreakdownCallJob;
    }

    public void setTriggerBreakdownCallJob(TriggerBreakdownCallJobType triggerBreakdownCallJob) {
        this.triggerBreakdownCallJob = triggerBreakdownCallJob;
    }

    public boolean hasTriggerBreakdownCallJob() {
        return triggerBreakdownCallJob != null;
    }

    public TriggerDealerMaintenanceJobType getTriggerDealerMaintenanceJob() {
        return triggerDealerMaintenanceJob;
    }

    /**
     * Replaces any earlier dealer maintenance payload, and this Job drops its reference to the old
     * one.
     */
    public void setTriggerDealerMaintenanceJob(TriggerDealerMaintenanceJobType triggerDealerMaintenanceJob) {
        this.triggerDealerMaintenanceJob = triggerDealerMaintenanceJob;
    }

    public boolean hasTriggerDealerMaintenanceJob() {
        return triggerDealerMaintenanceJob != null;
    }

    /**
     * Returns a TriggerMobileDeviceKeyVehicleStatusJobType; the accessor name drops the JobType
     * suffix.
     */
    public TriggerMobileDeviceKeyVehicleStatusJobType getTriggerMobileDeviceKeyVehicleStatus() {
        return triggerMobileDeviceKeyVehicleStatus;
    }

    public void setTriggerMobileDeviceKeyVehicleStatus(TriggerMobileDeviceKeyVehicleStatusJobType triggerMobileDeviceKeyVehicleStatus) {
        this.triggerMobileDeviceKeyVehicleStatus = triggerMobileDeviceKeyVehicleStatus;
    }

    public boolean hasTriggerMobileDeviceKeyVehicleStatus() {
        return triggerMobileDeviceKeyVehicleStatus != null;
    }

    public UnlockChargePlug getUnlockChargePlug() {
        return unlockChargePlug;
    }

    /**
     * Stores the unlock payload; rbcAllowAutomaticPlugUnlockJob is a different slot and keeps its
     * value.
     */
    public void setUnlockChargePlug(UnlockChargePlug unlockChargePlug) {
        this.unlockChargePlug = unlockChargePlug;
    }

    public boolean hasUnlockChargePlug() {
        return unlockChargePlug != null;
    }

    /**
     * Holds an UpdateJob, separate from onlineUpdateJob's OnlineUpdateJobType; check each
     * has-method on its own.
     */
    public UpdateJob getUpdateJob() {
        return updateJob;
    }

    public void setUpdateJob(UpdateJob updateJob) {
        this.updateJob = updateJob;
    }

    public boolean hasUpdateJob() {
        return updateJob != null;
    }

    public UpdateTruststoreJob getUpdateTruststoreJob() {
        return updateTruststoreJob;
    }

    public void setUpdateTruststoreJob(UpdateTruststoreJob updateTruststoreJob) {
        this.updateTruststoreJob = updateTruststoreJob;
    }

    public boolean hasUpdateTruststoreJob() {
        return updateTruststoreJob != null;
    }

    public UpdateVehicleUsersJob getUpdateVehicleUsersJob() {
        return updateVehicleUsersJob;
    }

    /**
     * Overwrites the previous value in one assignment; null clears it.
     */
    public void setUpdateVehicleUsersJob(UpdateVehicleUsersJob updateVehicleUsersJob) {
        this.updateVehicleUsersJob = updateVehicleUsersJob;
    }

    public boolean hasUpdateVehicleUsersJob() {
        return updateVehicleUsersJob != null;
    }

    public VkmsDlcUpdateJobType getVkmsDlcUpdateJob() {
        return vkmsDlcUpdateJob;
    }

    public void setVkmsDlcUpdateJob(VkmsDlcUpdateJobType vkmsDlcUpdateJob) {
        this.vkmsDlcUpdateJob = vkmsDlcUpdateJob;
    }

    /**
     * Example: new Job().hasVkmsDlcUpdateJob() is false; it turns true only once
     * setVkmsDlcUpdateJob gets a non-null value.
     */
    public boolean hasVkmsDlcUpdateJob() {
        return vkmsDlcUpdateJob != null;
    }

    /**
     * Returns a VTSControlJob; the accessor uses Vts where the type uses VTS, but both refer to
     * this one slot.
     */
    public VTSControlJob getVtsControlJob() {
        return vtsControlJob;
    }

    public void setVtsControlJob(VTSControlJob vtsControlJob) {
        this.vtsControlJob = vtsControlJob;
    }

    public boolean hasVtsControlJob() {
        return vtsControlJob != null;
    }

    /**
     * Auto-unboxes the Long to long, so calling this before setId throws NullPointerException;
     * test hasId first.
     */
    public long getId() {
        return id;
    }

    /**
     * Takes a primitive long, so this setter cannot clear the id back to null; once set, hasId
     * stays true.
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Example: new Job().hasId() is false; after setId(0) it is true, since 0 is stored as a
     * non-null Long.
     */
    public boolean hasId() {
        return id != null;
    }
}
