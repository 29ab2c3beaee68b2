/*
 * Decodes one Job element from an EXI event stream into a Job model object. parse requires a start
 * element, then reads events one at a time: each recognised child start element is handed to its
 * own binder under that child's namespace, and the binder's result is stored on the Job through
 * the matching setter. Attribute events go to handleAttribute, which only fills in the id. The
 * loop ends at an end element or end of fragment. The Job is then stored in the caller's context
 * and returned, and decoder, I/O and number-format failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicecommunication.jobmechanism.joblisttelematic;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.breakdowncall.triggerbreakdowncalljob.TriggerBreakdownCallJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.connectiontest.startconnectiontestjob.StartConnectionTestJobBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.clientcertjobs.ReInitiateActivationJobBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.UpdateTruststoreJobBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersTypeBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.GetPowerManagementParametersBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SetPowerManagementParametersBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob.UpdateVehicleUsersJobBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob.SendLocalServiceStateListJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.dealermaintenancescheduling.triggerdealermaintenancejob.TriggerDealerMaintenanceJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.functionondemand.fodfetchfecjob.FodFetchFecJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.functionondemand.fodreportstatejob.FodReportStateJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.geofencing.geofencing.ActivateGeoFencingBinder;
import domain.backend.mbb.v1.binders.exi.geofencing.geofencing.DeactivateGeoFencingBinder;
import domain.backend.mbb.v1.binders.exi.honkandflash.honkandflash.ActivateHonkAndFlashBinder;
import domain.backend.mbb.v1.binders.exi.maintruststore.mtsnotifyjob.MtsNotifyJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.mobilekey.mobiledevicekeycountjob.MobileDeviceKeyCountJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.mobilekey.mobiledevicekeyvtannotificationjob.MobileDeviceKeyVtanNotificationTypeBinder;
import domain.backend.mbb.v1.binders.exi.mobilekey.remotedataexchangejob.RemoteDataExchangeJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.mobilekey.triggermobiledevicekeyvehiclestatusjob.TriggerMobileDeviceKeyVehicleStatusJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.sendmobilityvehiclestatusjob.SendMobilityVehicleStatusJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.setfleetmodejob.SetFleetModeJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.MobilityVehicleStatusGeoConfJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob.SendMobilityVehicleStatusGeoJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.notifycustomerdataplan.notifycustomerdataplanjob.NotifyCustomerDataplanJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdate.cancelupdatejob.CancelUpdateJobBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatecanceljob.OnlineUpdateCancelJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatejob.OnlineUpdateJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdate.updatejob.UpdateJobBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pnccreatevehiclecertjob.PncCreateVehicleCertJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pncdeletecontractjob.PncDeleteContractJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pncdeletevehiclekeypairjob.PncDeleteVehicleKeyPairJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pncinstallcontractjob.PncInstallContractJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pncinstallrootcertcontainerjob.PncInstallRootCertContainerJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pncsetstatusjob.PncSetStatusJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.realtimemonitoring.realtimemonitoringconfigurationjob.RealTimeMonitoringConfigurationJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.allowwirelesschargingjob.AllowWirelessChargingJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.chargingmodeselectionjob.ChargingModeSelectionJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.getallchargingreportjob.GetAllChargingReportBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.getbatterystatereportjob.GetBatteryStateReportBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.rbcallowautomaticplugunlockjob.RbcAllowAutomaticPlugUnlockJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.resetremotebatterychargingtodefaultjob.ResetRemoteBatteryChargingToDefaultBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.setbatterychargingsettingsjob.SetBatteryChargingSettingsBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.startbatterychargingjob.StartBatteryChargingBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.stopbatterychargingjob.StopBatteryChargingBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.unlockchargeplugjob.UnlockChargePlugBinder;
import domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.getalldeparturetimereportjob.GetAllDepartureTimeReportBinder;
import domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob.ResetRemoteDepartureTimeToDefaultBinder;
import domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob.SetDepartureTimeBasicSettingsBinder;
import domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.setdeparturetimersandprofiles.SetDepartureTimersAndProfilesBinder;
import domain.backend.mbb.v1.binders.exi.remotelockunlock.rlu.RemoteLockJobBinder;
import domain.backend.mbb.v1.binders.exi.remotelockunlock.rlu.RemoteUnlockJobBinder;
import domain.backend.mbb.v1.binders.exi.remotelockunlockzvlight.rlul.ActivateDoorLockBinder;
import domain.backend.mbb.v1.binders.exi.remotelockunlockzvlight.rlul.ActivateDoorUnlockBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.getallclimatisationsettingsreportjob.GetAllClimatisationSettingsReportBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.resetremotepretripclimatodefaultjob.ResetRemotePreTripClimaToDefaultBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.setclimatisationsettingsjob.SetClimatisationSettingsBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.startclimatisationjob.StartClimatisationBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.startwindowheatingjob.StartWindowHeatingBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.stopclimatisationjob.StopClimatisationBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.stopwindowheatingjob.StopWindowHeatingBinder;
import domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptgetallprofiletimerjob.RptGetAllProfileTimerJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptsetprofilejob.RptSetProfileJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptsetprofiletimerjob.RptSetProfileTimerJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptsettimerjob.RptSetTimerJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.remotespeedalert.speedalert.ActivateSpeedAlertBinder;
import domain.backend.mbb.v1.binders.exi.remotespeedalert.speedalert.DeactivateSpeedAlertBinder;
import domain.backend.mbb.v1.binders.exi.remotevehicledisabling.vehicledisabling.ActivateVehicleDisablingBinder;
import domain.backend.mbb.v1.binders.exi.remotevehicledisabling.vehicledisabling.DeactivateVehicleDisablingBinder;
import domain.backend.mbb.v1.binders.exi.remotevehiclestatusrdk.rvsrdk.SendVehicleStatusBinder;
import domain.backend.mbb.v1.binders.exi.remotevehicletracking.vehicletracking.ActivateVehicleTrackingBinder;
import domain.backend.mbb.v1.binders.exi.remotevehicletracking.vehicletracking.DeactivateVehicleTrackingBinder;
import domain.backend.mbb.v1.binders.exi.servicedestinationandtourimportmib.dataelementlist.POIisAvailableJobBinder;
import domain.backend.mbb.v1.binders.exi.servicepoiimportmbb.poiimport.ImportPOIBinder;
import domain.backend.mbb.v1.binders.exi.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.vehiclehealthreport.vehiclehealthreport.ConfigureVehicleHealthReportBinder;
import domain.backend.mbb.v1.binders.exi.vehiclehealthreport.vehiclehealthreport.RequestVehicleHealthReportBinder;
import domain.backend.mbb.v1.binders.exi.vehiclekeymanagementsystem.vkmsdlcupdatejob.VkmsDlcUpdateJobTypeBinder;
import domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.smskeyexchangejob.SMSKeyExhangeJobBinder;
import domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtscontroljob.VTSControlJobBinder;
import domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob.TriggerBreakdownCallJobType;
import domain.backend.mbb.v1.models.connectiontest.startconnectiontestjob.StartConnectionTestJob;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblisttelematic.Job;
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
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Has no fields, so all parse state lives in locals and in the contexts passed in. Each call
 * builds its own child context and model, and one instance can serve any number of calls.
 */
public class JobBinder implements IModelBinder {
	/**
	 * Binds the element at the reader's current position into a new Job. The sequence is: check
	 * for a start element, loop over events dispatching children and attributes, check for an end
	 * element, then publish the model through context.model. Child parses run on the same reader,
	 * so they advance the stream this loop reads.
	 */
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		// Decoder, I/O and number-parsing failures from this body, including those from
		// handleAttribute, come out as BinderException. BinderExceptions raised here (event 0) or
		// by child binders match no catch clause and pass through unwrapped.
		try {
			// The caller must pass an ExiBindingContext. Any other BindingContext causes a
			// ClassCastException here, which none of the catch clauses below handle.
			ExiBindingContext context = (ExiBindingContext)bindingContext;
			
			// Both this loop and every child binder read from this one reader. Whatever a child
			// consumes is gone by the time control returns to the loop.
			Reader reader = context.reader;
			// One child context is reused for every child element rather than built per child. It
			// starts with the Job element's name, which each child start element overwrites. The
			// namespace passed here is the baseline that every branch below saves and puts back
			// after its child parse.
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/jobMechanism",
					context.name);
			
			// 1 = start element
			ExiUtils.require(reader,1,null,context.name);
			// The model is created only after the start-element check, so a stream that fails that
			// check never produces a Job.
			Job model = new Job();
			
			// If the reader already reports event 2 or 9, done starts true and the loop body never
			// runs. Control then goes straight to the closing end-element check with an empty Job.
			boolean done = false;
			// 2 = end element, 9 = end of fragment
			if (reader.eventType == 2 || reader.eventType == 9)
				done = true;
			// Each pass advances one event and dispatches on its type. The loop does not see
			// events a child binder consumed through the shared reader; it resumes from whatever
			// event the reader holds after that child's parse returns.
			while (!done) {
				// next() runs before the switch, so the start element already checked above is
				// never dispatched again as if it were a child.
				reader.next();
				switch (reader.eventType)
				{
					// Event type 0 aborts the whole parse. The BinderException thrown here is not
					// caught below, so it reaches the caller without a log entry from this class.
					case 0: {
						throw new BinderException("Invalid Xml format!");
					}
					// A child start element. At most one branch in the chain below runs, and one
					// that matches no literal binds nothing before the switch is left.
					case 1: {
						// The child binder gets the current element's local name through
						// nextContext.name, the same field this parse passes to its own
						// start-element check. This assignment happens before matching, so it runs
						// even for names no branch accepts.
						nextContext.name = reader.localName;
						
						// Matching calls equals on the string literal, so a null localName matches
						// no branch instead of throwing. Comparison is exact and case-sensitive.
						// For example, "activateDoorLock" does not match an element named
						// "ActivateDoorLock".
						if ("activateDoorLock".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/rlul";
							// Each occurrence gets a fresh binder instance, so nothing carries
							// over between two elements of the same kind.
							IModelBinder binder = new ActivateDoorLockBinder();
							// The child parses with its own namespace in nextContext while the
							// outer baseline waits in previousNamespace. If parse throws, the
							// restore below is skipped, but nextContext is local to this call and
							// is discarded along with the propagating exception.
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							// parse returns Object, so the cast must match what this binder
							// builds. A binder returning another type would raise a
							// ClassCastException here, which is not caught below.
							model.setActivateDoorLock((ActivateDoorLock) child);
						}
						else if ("activateDoorUnlock".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/rlul";
							// Uses the same namespace as activateDoorLock, yet still saves and
							// restores around its own parse. The baseline is therefore back in
							// place whichever of the two elements comes first.
							IModelBinder binder = new ActivateDoorUnlockBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							// Lock and unlock results go to separate setters. If both elements
							// appear in one Job, both are kept on the model.
							model.setActivateDoorUnlock((ActivateDoorUnlock) child);
						}
						else if ("activateGeoFencing".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/geoFencing";
							// The deactivateGeoFencing branch sets this same namespace, so both
							// geofencing binders read under one namespace value.
							IModelBinder binder = new ActivateGeoFencingBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setActivateGeoFencing((ActivateGeoFencing) child);
						}
						else if ("activateHonkAndFlash".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/honkAndFlash";
							// This is the only honk-and-flash branch, and its namespace is not
							// used by any other branch.
							IModelBinder binder = new ActivateHonkAndFlashBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							// A second activateHonkAndFlash element in the same Job runs this
							// branch again and passes the newer object to the same setter.
							model.setActivateHonkAndFlash((ActivateHonkAndFlash) child);
						}
						else if ("activateSpeedAlert".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/speedAlert";
							// Shares its namespace with deactivateSpeedAlert. Nothing in this loop
							// stops one Job from carrying both the activate and the deactivate
							// element.
							IModelBinder binder = new ActivateSpeedAlertBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setActivateSpeedAlert((ActivateSpeedAlert) child);
						}
						else if ("activateVehicleDisabling".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/vehicleDisabling";
							// Same namespace as deactivateVehicleDisabling. The two are told apart
							// only by the element's local name, not by namespace.
							IModelBinder binder = new ActivateVehicleDisablingBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setActivateVehicleDisabling((ActivateVehicleDisabling) child);
						}
						else if ("activateVehicleTracking".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/vehicleTracking";
							// Same namespace as deactivateVehicleTracking. Activate and deactivate
							// are told apart only by the local-name literal.
							IModelBinder binder = new ActivateVehicleTrackingBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setActivateVehicleTracking((ActivateVehicleTracking) child);
						}
						else if ("allowChargingJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/allowWirelessChargingJob";
							// The element literal "allowChargingJob" differs from the binder and
							// model names. Renaming the classes leaves the match unchanged;
							// changing the literal changes which incoming element is accepted.
							IModelBinder binder = new AllowWirelessChargingJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							// The setter name follows the element literal, not the model type
							// name.
							model.setAllowChargingJob((AllowWirelessChargingJobType) child);
						}
						else if ("cancelUpdateJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/cancelUpdateJob";
							// Separate from the onlineUpdateCancelJob branch, with its own binder,
							// model type and namespace, even though both cancel an update by name.
							IModelBinder binder = new CancelUpdateJobBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setCancelUpdateJob((CancelUpdateJob) child);
						}
						else if ("chargingModeSelectionJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/chargingModeSelectionJob";
							// Binder, namespace and setter all follow the element literal directly
							// here, with the usual TypeBinder and JobType pairing.
							IModelBinder binder = new ChargingModeSelectionJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setChargingModeSelectionJob((ChargingModeSelectionJobType) child);
						}
						else if ("configureVehicleHealthReport".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB";
							// Shares its namespace with requestVehicleHealthReport. Both
							// vehicle-health-report binders parse under the same value.
							IModelBinder binder = new ConfigureVehicleHealthReportBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setConfigureVehicleHealthReport((ConfigureVehicleHealthReport) child);
						}
						else if ("deactivateGeoFencing".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/geoFencing";
							// Reuses the activateGeoFencing namespace value exactly. If one string
							// is changed alone, the two branches will parse under different
							// namespaces.
							IModelBinder binder = new DeactivateGeoFencingBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setDeactivateGeoFencing((DeactivateGeoFencing) child);
						}
						else if ("deactivateSpeedAlert".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/speedAlert";
							// Reuses the activateSpeedAlert namespace and stores its result
							// through its own setter, independent of any activate element in the
							// same Job.
							IModelBinder binder = new DeactivateSpeedAlertBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setDeactivateSpeedAlert((DeactivateSpeedAlert) child);
						}
						else if ("deactivateVehicleDisabling".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/vehicleDisabling";
							// Same namespace as activateVehicleDisabling. Its result lands on a
							// separate field through setDeactivateVehicleDisabling.
							IModelBinder binder = new DeactivateVehicleDisablingBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setDeactivateVehicleDisabling((DeactivateVehicleDisabling) child);
						}
						else if ("deactivateVehicleTracking".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/vehicleTracking";
							// Same namespace as activateVehicleTracking. Its result lands on its
							// own setter, so both tracking elements can coexist on one Job.
							IModelBinder binder = new DeactivateVehicleTrackingBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setDeactivateVehicleTracking((DeactivateVehicleTracking) child);
						}
						else if ("fodFetchFecJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/fodFetchFecJob";
							// The two function-on-demand branches each have their own namespace,
							// so neither shares state with the other.
							IModelBinder binder = new FodFetchFecJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setFodFetchFecJob((FodFetchFecJobType) child);
						}
						else if ("fodReportStateJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/fodReportStateJob";
							// Companion to fodFetchFecJob above. It is matched by its full
							// literal, so one name never shadows the other.
							IModelBinder binder = new FodReportStateJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setFodReportStateJob((FodReportStateJobType) child);
						}
						else if ("getAllChargingReport".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/getAllChargingReportJob";
							// The element literal has no "Job" suffix, though the namespace string
							// does. Matching uses only the local name, so only the literal decides
							// which branch runs.
							IModelBinder binder = new GetAllChargingReportBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setGetAllChargingReport((GetAllChargingReport) child);
						}
						else if ("getAllClimatisationSettingsReport".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/getAllClimatisationSettingsReportJob";
							// Like getAllChargingReport, the element literal drops the suffix
							// carried in the namespace string.
							IModelBinder binder = new GetAllClimatisationSettingsReportBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setGetAllClimatisationSettingsReport((GetAllClimatisationSettingsReport) child);
						}
						else if ("getAllDepartureTimeReport".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/getAllDepartureTimeReportJob";
							// Report-request branch for departure times, following the same
							// literal and namespace pattern as the other report branches.
							IModelBinder binder = new GetAllDepartureTimeReportBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setGetAllDepartureTimeReport((GetAllDepartureTimeReport) child);
						}
						else if ("getBatteryStateReport".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/getBatteryStateReportJob";
							// Its result is stored under the element name through
							// setGetBatteryStateReport.
							IModelBinder binder = new GetBatteryStateReportBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setGetBatteryStateReport((GetBatteryStateReport) child);
						}
						else if ("getPowerManagementParameters".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/powerManagementConf";
							// Shares its namespace with setPowerManagementParameters. Get and set
							// differ only in element name, binder and setter.
							IModelBinder binder = new GetPowerManagementParametersBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setGetPowerManagementParameters((GetPowerManagementParameters) child);
						}
						else if ("importPOI".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/poiImport";
							// The POI import binder reads under its own namespace, separate from
							// the namespace used by the POIisAvailableJob branch.
							IModelBinder binder = new ImportPOIBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setImportPOI((ImportPOI) child);
						}
						else if ("mobileDeviceKeyCount".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/mobileDeviceKeyCountJob";
							// The element literal has no "Job" suffix, but the model type is
							// MobileDeviceKeyCountJobType, and the setter follows the element
							// name.
							IModelBinder binder = new MobileDeviceKeyCountJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setMobileDeviceKeyCount((MobileDeviceKeyCountJobType) child);
						}
						else if ("mobileDeviceKeyVtanNotification".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/mobileDeviceKeyVtanNotificationJob";
							// The model type is MobileDeviceKeyVtanNotificationType, without a
							// "Job" part, while the namespace string includes one.
							IModelBinder binder = new MobileDeviceKeyVtanNotificationTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setMobileDeviceKeyVtanNotification((MobileDeviceKeyVtanNotificationType) child);
						}
						else if ("mobilityVehicleStatusGeoConf".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfJob";
							// Its literal differs from sendMobilityVehicleStatusGeo, and exact
							// matching keeps the two geo branches from capturing each other's
							// elements.
							IModelBinder binder = new MobilityVehicleStatusGeoConfJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setMobilityVehicleStatusGeoConf((MobilityVehicleStatusGeoConfJobType) child);
						}
						else if ("mtsNotifyJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/mtsNotifyJob";
							// Namespace and element literal carry the same name here.
							IModelBinder binder = new MtsNotifyJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setMtsNotifyJob((MtsNotifyJobType) child);
						}
						else if ("notifyCustomerDataplanJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/notifyCustomerDataplanJob";
							// Binds the customer data plan notification. Only an exact
							// "notifyCustomerDataplanJob" element name, with its lower-case p,
							// reaches this branch.
							IModelBinder binder = new NotifyCustomerDataplanJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setNotifyCustomerDataplanJob((NotifyCustomerDataplanJobType) child);
						}
						else if ("onlineUpdateCancelJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/onlineUpdateCancelJob";
							// Distinct from both cancelUpdateJob and onlineUpdateJob. Each has its
							// own literal and namespace and none is a prefix match of another.
							IModelBinder binder = new OnlineUpdateCancelJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setOnlineUpdateCancelJob((OnlineUpdateCancelJobType) child);
						}
						else if ("onlineUpdateJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/onlineUpdateJob";
							// Exact equals means this literal does not catch
							// "onlineUpdateCancelJob", even though that name starts the same way.
							IModelBinder binder = new OnlineUpdateJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setOnlineUpdateJob((OnlineUpdateJobType) child);
						}
						else if ("pncCreateVehicleCertJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/pncCreateVehicleCertJob";
							// The six plug-and-charge branches each set their own namespace, so
							// none of them relies on another leaving nextContext in a given state.
							IModelBinder binder = new PncCreateVehicleCertJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setPncCreateVehicleCertJob((PncCreateVehicleCertJobType) child);
						}
						else if ("pncDeleteContractJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/pncDeleteContractJob";
							// A delete-contract element is bound independently of any
							// install-contract element in the same Job. Each goes to its own
							// setter.
							IModelBinder binder = new PncDeleteContractJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setPncDeleteContractJob((PncDeleteContractJobType) child);
						}
						else if ("pncDeleteVehicleKeyPairJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/pncDeleteVehicleKeyPairJob";
							// Key-pair deletion has its own binder and model type, separate from
							// certificate creation above.
							IModelBinder binder = new PncDeleteVehicleKeyPairJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setPncDeleteVehicleKeyPairJob((PncDeleteVehicleKeyPairJobType) child);
						}
						else if ("pncInstallContractJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/pncInstallContractJob";
							// Install-contract counterpart of pncDeleteContractJob, with its own
							// namespace string.
							IModelBinder binder = new PncInstallContractJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setPncInstallContractJob((PncInstallContractJobType) child);
						}
						else if ("pncInstallRootCertContainerJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/pncInstallRootCertContainerJob";
							// Its result is kept on the Job through
							// setPncInstallRootCertContainerJob.
							IModelBinder binder = new PncInstallRootCertContainerJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setPncInstallRootCertContainerJob((PncInstallRootCertContainerJobType) child);
						}
						else if ("pncSetStatusJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/pncSetStatusJob";
							// Last of the plug-and-charge branches. Its status job is parsed under
							// a namespace named after the element.
							IModelBinder binder = new PncSetStatusJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setPncSetStatusJob((PncSetStatusJobType) child);
						}
						else if ("POIisAvailableJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/dataElementList";
							// This is the only literal starting with capital letters. Because
							// matching is case-sensitive, an element named "poiIsAvailableJob"
							// would not reach this branch.
							IModelBinder binder = new POIisAvailableJobBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setPOIisAvailableJob((POIisAvailableJob) child);
						}
						else if ("predictionNotificationJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/stoPredictionNotificationJob";
							// The namespace string and the element literal differ in their leading
							// part. Only the literal takes part in matching, while the namespace
							// is just what the child parses under.
							IModelBinder binder = new PredictionNotificationJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setPredictionNotificationJob((PredictionNotificationJobType) child);
						}
						else if ("rbcAllowAutomaticPlugUnlockJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob";
							// Binds the automatic plug unlock permission under its own namespace.
							IModelBinder binder = new RbcAllowAutomaticPlugUnlockJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setRbcAllowAutomaticPlugUnlockJob((RbcAllowAutomaticPlugUnlockJobType) child);
						}
						else if ("realTimeMonitoringConfigurationJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/realTimeMonitoringConfigurationJob";
							// Real-time monitoring configuration is parsed like the other job
							// branches, with a dedicated namespace.
							IModelBinder binder = new RealTimeMonitoringConfigurationJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setRealTimeMonitoringConfigurationJob((RealTimeMonitoringConfigurationJobType) child);
						}
						else if ("reInitiateActivationJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/clientCertificates";
							// The namespace here is named after a broader grouping rather than
							// after the element, unlike most branches.
							IModelBinder binder = new ReInitiateActivationJobBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setReInitiateActivationJob((ReInitiateActivationJob) child);
						}
						else if ("remoteDataExchange".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/remoteDataExchangeJob";
							// The element literal "remoteDataExchange" has no "Job" suffix, while
							// the binder and model type carry "JobType".
							IModelBinder binder = new RemoteDataExchangeJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setRemoteDataExchange((RemoteDataExchangeJobType) child);
						}
						else if ("remoteLockJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/rlu";
							// Shares its namespace with remoteUnlockJob. The two branches differ
							// only in literal, binder and setter.
							IModelBinder binder = new RemoteLockJobBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setRemoteLockJob((RemoteLockJob) child);
						}
						else if ("remoteUnlockJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/rlu";
							// Same namespace as remoteLockJob. Both results can be present on one
							// Job because each uses its own setter.
							IModelBinder binder = new RemoteUnlockJobBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setRemoteUnlockJob((RemoteUnlockJob) child);
						}
						else if ("requestVehicleHealthReport".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB";
							// Uses the same namespace as configureVehicleHealthReport.
							IModelBinder binder = new RequestVehicleHealthReportBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setRequestVehicleHealthReport((RequestVehicleHealthReport) child);
						}
						else if ("resetRemoteBatteryChargingToDefault".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/resetRemoteBatteryChargingToDefaultJob";
							// The three reset-to-default branches each use their own namespace,
							// one each for battery charging, departure time and pre-trip
							// climatisation.
							IModelBinder binder = new ResetRemoteBatteryChargingToDefaultBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setResetRemoteBatteryChargingToDefault((ResetRemoteBatteryChargingToDefault) child);
						}
						else if ("resetRemoteDepartureTimeToDefault".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/resetRemoteDepartureTimeToDefaultJob";
							// The departure-time reset result is kept separately from the
							// getAllDepartureTimeReport result, so both may be set on the same
							// Job.
							IModelBinder binder = new ResetRemoteDepartureTimeToDefaultBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setResetRemoteDepartureTimeToDefault((ResetRemoteDepartureTimeToDefault) child);
						}
						else if ("resetRemotePreTripClimaToDefault".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/resetRemotePreTripClimaToDefaultJob";
							// Its model type is ResetRemotePreTripClimaToDefault, and only an
							// element named exactly as this literal reaches it.
							IModelBinder binder = new ResetRemotePreTripClimaToDefaultBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setResetRemotePreTripClimaToDefault((ResetRemotePreTripClimaToDefault) child);
						}
						else if ("rptGetAllProfileTimerJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/rptGetAllProfileTimerJob";
							// The four profile-and-timer branches have distinct literals. Exact
							// equals means branch order does not decide which of them fires.
							IModelBinder binder = new RptGetAllProfileTimerJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setRptGetAllProfileTimerJob((RptGetAllProfileTimerJobType) child);
						}
						else if ("rptSetProfileJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/rptSetProfileJob";
							// "rptSetProfileJob" does not match "rptSetProfileTimerJob", because
							// equals compares the whole string rather than a prefix.
							IModelBinder binder = new RptSetProfileJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setRptSetProfileJob((RptSetProfileJobType) child);
						}
						else if ("rptSetProfileTimerJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/rptSetProfileTimerJob";
							// Combined profile-and-timer element, with its own binder separate
							// from the separate profile and timer branches.
							IModelBinder binder = new RptSetProfileTimerJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setRptSetProfileTimerJob((RptSetProfileTimerJobType) child);
						}
						else if ("rptSetTimerJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/rptSetTimerJob";
							// Timer-only counterpart, stored through setRptSetTimerJob.
							IModelBinder binder = new RptSetTimerJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setRptSetTimerJob((RptSetTimerJobType) child);
						}
						else if ("sendLocalServiceStateListJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/sendLocalServiceStateListJob";
							// The local service state list job is parsed under a namespace
							// matching its element literal.
							IModelBinder binder = new SendLocalServiceStateListJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setSendLocalServiceStateListJob((SendLocalServiceStateListJobType) child);
						}
						else if ("sendMobilityVehicleStatus".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/sendMobilityVehicleStatusJob";
							// The element literal has no "Job" suffix, while the namespace string
							// adds one. It matches only the exact name, not the Geo variant below.
							IModelBinder binder = new SendMobilityVehicleStatusJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setSendMobilityVehicleStatus((SendMobilityVehicleStatusJobType) child);
						}
						else if ("sendMobilityVehicleStatusGeo".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/sendMobilityVehicleStatusGeoJob";
							// Geo variant of sendMobilityVehicleStatus, with its own binder,
							// namespace and setter.
							IModelBinder binder = new SendMobilityVehicleStatusGeoJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setSendMobilityVehicleStatusGeo((SendMobilityVehicleStatusGeoJobType) child);
						}
						else if ("sendVehicleStatus".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/rvsRdk";
							// The namespace here is a short form unrelated to the
							// "sendVehicleStatus" literal. Only the literal is used for matching.
							IModelBinder binder = new SendVehicleStatusBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setSendVehicleStatus((SendVehicleStatus) child);
						}
						else if ("setBatteryChargingSettings".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/setBatteryChargingSettingsJob";
							// Battery charging settings are bound under a namespace that adds
							// "Job" to the element name.
							IModelBinder binder = new SetBatteryChargingSettingsBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setSetBatteryChargingSettings((SetBatteryChargingSettings) child);
						}
						else if ("setClimatisationSettings".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/setClimatisationSettingsJob";
							// Climatisation settings are bound in the same way as the battery
							// charging settings branch above.
							IModelBinder binder = new SetClimatisationSettingsBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setSetClimatisationSettings((SetClimatisationSettings) child);
						}
						else if ("setCommunicationParameters".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/communicationConf";
							// The communication parameters binder parses under a namespace named
							// after a configuration group rather than the element.
							IModelBinder binder = new SetCommunicationParametersTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setSetCommunicationParameters((SetCommunicationParametersType) child);
						}
						else if ("setDepartureTimeBasicSettings".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/setDepartureTimeBasicSettingsJob";
							// Basic departure-time settings are separate from the
							// timers-and-profiles element that follows.
							IModelBinder binder = new SetDepartureTimeBasicSettingsBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setSetDepartureTimeBasicSettings((SetDepartureTimeBasicSettings) child);
						}
						else if ("setDepartureTimersAndProfiles".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/setDepartureTimersAndProfiles";
							// Here the namespace string has no "Job" suffix, unlike most of the
							// neighbouring branches.
							IModelBinder binder = new SetDepartureTimersAndProfilesBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setSetDepartureTimersAndProfiles((SetDepartureTimersAndProfiles) child);
						}
						else if ("setFleetMode".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/setFleetModeJob";
							// The element literal "setFleetMode" differs from the namespace
							// string, which adds "Job". The model type is SetFleetModeJobType.
							IModelBinder binder = new SetFleetModeJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setSetFleetMode((SetFleetModeJobType) child);
						}
						else if ("setPowerManagementParameters".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/powerManagementConf";
							// Reuses the namespace of getPowerManagementParameters. Both power
							// management branches must keep the same string for their binders to
							// see the same namespace.
							IModelBinder binder = new SetPowerManagementParametersBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setSetPowerManagementParameters((SetPowerManagementParameters) child);
						}
						else if ("smsKeyExchangeJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/SMSKeyExchangeJob";
							// The literal starts with lower-case "sms", while the namespace string
							// and the binder and model class names use upper-case forms. Each
							// string must be kept exactly as written for matching and parsing to
							// line up.
							IModelBinder binder = new SMSKeyExhangeJobBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setSmsKeyExchangeJob((SMSKeyExhangeJob) child);
						}
						else if ("startBatteryCharging".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/startBatteryChargingJob";
							// Start and stop battery charging have separate branches, each with
							// its own namespace, so both elements can be bound on one Job.
							IModelBinder binder = new StartBatteryChargingBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setStartBatteryCharging((StartBatteryCharging) child);
						}
						else if ("startClimatisation".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/startClimatisationJob";
							// Binds the climatisation start request, and its result goes to
							// setStartClimatisation.
							IModelBinder binder = new StartClimatisationBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setStartClimatisation((StartClimatisation) child);
						}
						else if ("startConnectionTest".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/startConnectionTestJob";
							// The model type is StartConnectionTestJob, while the element literal
							// has no "Job" suffix.
							IModelBinder binder = new StartConnectionTestJobBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setStartConnectionTest((StartConnectionTestJob) child);
						}
						else if ("startWindowHeating".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/startWindowHeatingJob";
							// Window heating start has its own namespace, separate from the
							// climatisation start branch.
							IModelBinder binder = new StartWindowHeatingBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setStartWindowHeating((StartWindowHeating) child);
						}
						else if ("stopBatteryCharging".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/stopBatteryChargingJob";
							// Stop counterpart of startBatteryCharging, stored through its own
							// setter.
							IModelBinder binder = new StopBatteryChargingBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setStopBatteryCharging((StopBatteryCharging) child);
						}
						else if ("stopClimatisation".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/stopClimatisationJob";
							// Stop counterpart of startClimatisation.
							IModelBinder binder = new StopClimatisationBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setStopClimatisation((StopClimatisation) child);
						}
						else if ("stopWindowHeating".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/stopWindowHeatingJob";
							// Stop counterpart of startWindowHeating. The start and stop results
							// are held in separate fields of the Job.
							IModelBinder binder = new StopWindowHeatingBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setStopWindowHeating((StopWindowHeating) child);
						}
						else if ("triggerBreakdownCallJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/triggerBreakdownCallJob";
							// The breakdown call trigger binder reads under a namespace named
							// after its element.
							IModelBinder binder = new TriggerBreakdownCallJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setTriggerBreakdownCallJob((TriggerBreakdownCallJobType) child);
						}
						else if ("triggerDealerMaintenanceJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/triggerDealerMaintenanceJob";
							// Dealer maintenance trigger, bound like the other trigger branches.
							IModelBinder binder = new TriggerDealerMaintenanceJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setTriggerDealerMaintenanceJob((TriggerDealerMaintenanceJobType) child);
						}
						else if ("triggerMobileDeviceKeyVehicleStatus".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/triggerMobileDeviceKeyVehicleStatusJob";
							// The element literal has no "Job" suffix, while the namespace string
							// and model type include one.
							IModelBinder binder = new TriggerMobileDeviceKeyVehicleStatusJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setTriggerMobileDeviceKeyVehicleStatus((TriggerMobileDeviceKeyVehicleStatusJobType) child);
						}
						else if ("unlockChargePlug".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/unlockChargePlugJob";
							// Charge plug unlock, with its own namespace separate from
							// rbcAllowAutomaticPlugUnlockJob.
							IModelBinder binder = new UnlockChargePlugBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setUnlockChargePlug((UnlockChargePlug) child);
						}
						else if ("updateJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/updateJob";
							// Exact matching means "updateJob" does not capture
							// "updateTruststoreJob" or "updateVehicleUsersJob", though they share
							// its ending.
							IModelBinder binder = new UpdateJobBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setUpdateJob((UpdateJob) child);
						}
						else if ("updateTruststoreJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/updateTruststoreJob_v1_0_0";
							// The namespace string here carries a suffix after the element name
							// that no other branch uses. It is passed to the child exactly as
							// written.
							IModelBinder binder = new UpdateTruststoreJobBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setUpdateTruststoreJob((UpdateTruststoreJob) child);
						}
						else if ("updateVehicleUsersJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/rolesAndRights";
							// Vehicle user updates are parsed under a namespace named for a roles
							// grouping rather than the element.
							IModelBinder binder = new UpdateVehicleUsersJobBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setUpdateVehicleUsersJob((UpdateVehicleUsersJob) child);
						}
						else if ("vkmsDlcUpdateJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/vkmsDlcUpdateJob";
							// Binds the DLC update job under its own namespace.
							IModelBinder binder = new VkmsDlcUpdateJobTypeBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setVkmsDlcUpdateJob((VkmsDlcUpdateJobType) child);
						}
						else if ("vtsControlJob".equals(reader.localName))
						{
							// preserve previous namespace for later tag
							String previousNamespace = nextContext.namespace; 

					        // change namespace
							nextContext.namespace = "http://www.vw.com/mbb/vtsControlJob";
							// This is the last branch. Supporting another child element means
							// adding one more else-if with the same steps: save the namespace, set
							// the child's namespace, parse, restore it, then call the setter.
							IModelBinder binder = new VTSControlJobBinder();
							Object child = binder.parse(nextContext);

							// restore previous namespace for later tag
							nextContext.namespace = previousNamespace;

							model.setVtsControlJob((VTSControlJob) child);
						}
						// Leaves only the switch. The done check below decides whether the loop
						// goes on.
						break;
					}
					// Any end element seen at this level ends the Job parse, whichever element it
					// belongs to.
					case 2: {
						done = true;
						break;
					}
					// Event type 3 goes to handleAttribute, which reads the reader's current
					// localName and value.
					case 3: {
						handleAttribute(reader, model);
						break;
					}
					// End of fragment also stops the loop, so a stream cut short ends here instead
					// of calling next() again.
					case 9: {
						done = true;
						break;
					}
				}
		
				// Leaves straight after the event that set done, so no further reader.next() is
				// issued past the Job's end.
				if (done) break;
			}
			// Checks the event left by the loop against type 2 with no name or namespace
			// constraint. When the loop stopped on event 9, this check sees that event rather than
			// an end element.
			ExiUtils.require(reader,2,null,null);
			
			// The result is returned and also written into the caller's context, so code holding
			// the context can read it without using the return value.
			context.model = model;
			return model;
			
		} catch (NumberFormatException nfe) {
			// Raised by Long.parseLong in handleAttribute when the id text is not a valid long.
			// The error is logged under this class's name, then wrapped with its original message
			// and cause.
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
			
		} catch (IOException ioe) {
			// I/O failures from the reader, here or inside handleAttribute, are logged and
			// wrapped, keeping the original exception as the cause.
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
			
		} catch (EFXException efe) {
			// EXI decoder errors are wrapped the same way. None of the three catches returns a
			// partial Job, so the caller never receives a half-built model.
			Log.e(this.getClass().getName(), "EXI decoder error", efe);
			throw new BinderException(efe.getMessage(), efe);
			
		}
	}

	/**
	 * Applies a single attribute event to the model. Only "id" is recognised; any other attribute
	 * name is read and ignored without error. For example, id="42" gives setId(42L), while
	 * id="abc" or a value past Long.MAX_VALUE throws NumberFormatException, which parse turns into
	 * BinderException.
	 */
	private void handleAttribute(Reader reader, Job model) throws EFXException, IOException {
		// Calling equals on the literal makes a null attribute name fall through harmlessly rather
		// than throw.
		String attributeName = reader.localName;
		
		if ("id".equals(attributeName)) {
			// Long.parseLong accepts an optional sign and decimal digits only. Surrounding
			// whitespace or a fractional part such as "4.0" raises NumberFormatException.
			model.setId(Long.parseLong(reader.value));
		}
	}
}
