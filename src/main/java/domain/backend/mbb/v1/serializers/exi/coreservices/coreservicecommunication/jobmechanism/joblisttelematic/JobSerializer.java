/*
 * Writes one job element to an EXI stream. It opens the element under the caller's namespace and
 * name, writes an optional id attribute, then checks each optional child of the Job model in a
 * fixed order and passes every present child to its own serializer before closing the element. All
 * children share one ExiSerializationContext built here around the caller's writer. Before each
 * child call, that context's model, element name and namespace are set, and the namespace is put
 * back afterwards. Children therefore reach the stream in the order of the checks, output goes
 * straight to the writer rather than through the return value, and writer or encoder failures are
 * logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicecommunication.jobmechanism.joblisttelematic;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblisttelematic.Job;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.breakdowncall.triggerbreakdowncalljob.TriggerBreakdownCallJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.connectiontest.startconnectiontestjob.StartConnectionTestJobSerializer;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.clientcertificates.clientcertjobs.ReInitiateActivationJobSerializer;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.UpdateTruststoreJobSerializer;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.GetPowerManagementParametersSerializer;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SetPowerManagementParametersSerializer;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob.UpdateVehicleUsersJobSerializer;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob.SendLocalServiceStateListJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.dealermaintenancescheduling.triggerdealermaintenancejob.TriggerDealerMaintenanceJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.functionondemand.fodfetchfecjob.FodFetchFecJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.functionondemand.fodreportstatejob.FodReportStateJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.geofencing.geofencing.ActivateGeoFencingSerializer;
import domain.backend.mbb.v1.serializers.exi.geofencing.geofencing.DeactivateGeoFencingSerializer;
import domain.backend.mbb.v1.serializers.exi.honkandflash.honkandflash.ActivateHonkAndFlashSerializer;
import domain.backend.mbb.v1.serializers.exi.maintruststore.mtsnotifyjob.MtsNotifyJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.mobilekey.mobiledevicekeycountjob.MobileDeviceKeyCountJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.mobilekey.mobiledevicekeyvtannotificationjob.MobileDeviceKeyVtanNotificationTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.mobilekey.remotedataexchangejob.RemoteDataExchangeJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.mobilekey.triggermobiledevicekeyvehiclestatusjob.TriggerMobileDeviceKeyVehicleStatusJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatus.sendmobilityvehiclestatusjob.SendMobilityVehicleStatusJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatus.setfleetmodejob.SetFleetModeJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.MobilityVehicleStatusGeoConfJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob.SendMobilityVehicleStatusGeoJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.notifycustomerdataplan.notifycustomerdataplanjob.NotifyCustomerDataplanJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.onlineupdate.cancelupdatejob.CancelUpdateJobSerializer;
import domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatecanceljob.OnlineUpdateCancelJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatejob.OnlineUpdateJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.onlineupdate.updatejob.UpdateJobSerializer;
import domain.backend.mbb.v1.serializers.exi.plugandcharge.pnccreatevehiclecertjob.PncCreateVehicleCertJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.plugandcharge.pncdeletecontractjob.PncDeleteContractJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.plugandcharge.pncdeletevehiclekeypairjob.PncDeleteVehicleKeyPairJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.plugandcharge.pncinstallcontractjob.PncInstallContractJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.plugandcharge.pncinstallrootcertcontainerjob.PncInstallRootCertContainerJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.plugandcharge.pncsetstatusjob.PncSetStatusJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.realtimemonitoring.realtimemonitoringconfigurationjob.RealTimeMonitoringConfigurationJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.allowwirelesschargingjob.AllowWirelessChargingJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.chargingmodeselectionjob.ChargingModeSelectionJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.getallchargingreportjob.GetAllChargingReportSerializer;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.getbatterystatereportjob.GetBatteryStateReportSerializer;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.rbcallowautomaticplugunlockjob.RbcAllowAutomaticPlugUnlockJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.resetremotebatterychargingtodefaultjob.ResetRemoteBatteryChargingToDefaultSerializer;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.setbatterychargingsettingsjob.SetBatteryChargingSettingsSerializer;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.startbatterychargingjob.StartBatteryChargingSerializer;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.stopbatterychargingjob.StopBatteryChargingSerializer;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.unlockchargeplugjob.UnlockChargePlugSerializer;
import domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.getalldeparturetimereportjob.GetAllDepartureTimeReportSerializer;
import domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob.ResetRemoteDepartureTimeToDefaultSerializer;
import domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob.SetDepartureTimeBasicSettingsSerializer;
import domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.setdeparturetimersandprofiles.SetDepartureTimersAndProfilesSerializer;
import domain.backend.mbb.v1.serializers.exi.remotelockunlock.rlu.RemoteLockJobSerializer;
import domain.backend.mbb.v1.serializers.exi.remotelockunlock.rlu.RemoteUnlockJobSerializer;
import domain.backend.mbb.v1.serializers.exi.remotelockunlockzvlight.rlul.ActivateDoorLockSerializer;
import domain.backend.mbb.v1.serializers.exi.remotelockunlockzvlight.rlul.ActivateDoorUnlockSerializer;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.getallclimatisationsettingsreportjob.GetAllClimatisationSettingsReportSerializer;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.resetremotepretripclimatodefaultjob.ResetRemotePreTripClimaToDefaultSerializer;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.setclimatisationsettingsjob.SetClimatisationSettingsSerializer;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.startclimatisationjob.StartClimatisationSerializer;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.startwindowheatingjob.StartWindowHeatingSerializer;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.stopclimatisationjob.StopClimatisationSerializer;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.stopwindowheatingjob.StopWindowHeatingSerializer;
import domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptgetallprofiletimerjob.RptGetAllProfileTimerJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptsetprofilejob.RptSetProfileJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptsetprofiletimerjob.RptSetProfileTimerJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptsettimerjob.RptSetTimerJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.remotespeedalert.speedalert.ActivateSpeedAlertSerializer;
import domain.backend.mbb.v1.serializers.exi.remotespeedalert.speedalert.DeactivateSpeedAlertSerializer;
import domain.backend.mbb.v1.serializers.exi.remotevehicledisabling.vehicledisabling.ActivateVehicleDisablingSerializer;
import domain.backend.mbb.v1.serializers.exi.remotevehicledisabling.vehicledisabling.DeactivateVehicleDisablingSerializer;
import domain.backend.mbb.v1.serializers.exi.remotevehiclestatusrdk.rvsrdk.SendVehicleStatusSerializer;
import domain.backend.mbb.v1.serializers.exi.remotevehicletracking.vehicletracking.ActivateVehicleTrackingSerializer;
import domain.backend.mbb.v1.serializers.exi.remotevehicletracking.vehicletracking.DeactivateVehicleTrackingSerializer;
import domain.backend.mbb.v1.serializers.exi.servicedestinationandtourimportmib.dataelementlist.POIisAvailableJobSerializer;
import domain.backend.mbb.v1.serializers.exi.servicepoiimportmbb.poiimport.ImportPOISerializer;
import domain.backend.mbb.v1.serializers.exi.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.vehiclehealthreport.vehiclehealthreport.ConfigureVehicleHealthReportSerializer;
import domain.backend.mbb.v1.serializers.exi.vehiclehealthreport.vehiclehealthreport.RequestVehicleHealthReportSerializer;
import domain.backend.mbb.v1.serializers.exi.vehiclekeymanagementsystem.vkmsdlcupdatejob.VkmsDlcUpdateJobTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.smskeyexchangejob.SMSKeyExhangeJobSerializer;
import domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtscontroljob.VTSControlJobSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * jobs EXI language serializer.
 */
public class JobSerializer implements IModelSerializer {

	/**
	 * Holds the Job taken from the context on the latest serialize call. It is overwritten at the
	 * start of each call and stays set after the call returns, so one instance of this serializer
	 * keeps that reference between calls.
	 */
	private Job model = null;

	/**
	 * Gets its result only as a side effect on context.writer. The caller must put a Job in
	 * context.model and set context.name and context.namespace, with the writer at a point where a
	 * new element may start. Any number of present children, from none to all of them, are written
	 * between one start event and one end event. If no has-check passes, the output is an empty
	 * job element carrying at most the id attribute. The method always returns null.
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// The cast needs the EXI flavour of context. Any other SerializationContext subtype makes
		// this line throw ClassCastException before anything is written to the stream.
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;

		// Also cast without a check, so a model of another type throws ClassCastException here. A
		// null model passes the cast but fails at the first has-check, after the start element has
		// already been written.
		model = (Job) context.model;

		// This namespace and the prefix on the next line go only into the child context. The job
		// element itself is opened in the caller's namespace read from context below.
		String currentNamespace = "http://www.vw.com/mbb/jobMechanism";
		// Passed to the child context's constructor as its prefix. The child blocks change only
		// the namespace, name and model afterwards, so this prefix is what every child receives.
		String currentNamespacePrefix = "jobs";

		// One child context is built once and reused for every child. It shares the caller's
		// writer, starts with no model, and carries the prefix, the namespace above and the
		// caller's element name until the first present child replaces name and model.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, 
			currentNamespacePrefix, currentNamespace, context.name);
		// The writer is the same object the child context holds, so the children write into the
		// same stream between this method's start and end events.
		Writer writer = context.writer;
		// Read once before any child runs, so the start element always uses the caller's namespace
		// and is unaffected by the child context's later changes.
		String namespace = context.namespace;
		// Captured before any block alters the child context, so the id attribute uses the base
		// namespace stored by the constructor, never the namespace of a child.
		String nextNamespace = nextContext.namespace;
		// IOException and EFXException are checked exceptions, and the child serialize calls
		// declare only SerializerException. The two handlers below therefore catch failures from
		// this method's own writer calls: start element, attribute, attribute value and end
		// element.
		try {
			// start element
			writer.writeStartElement(namespace, context.name);			
			// serialize element attributes if needed
			if (model.hasId()) {
				// The attribute has to come right after the start element and before any child. A
				// streaming writer attaches attributes to the element opened most recently, so
				// moving this below the first child block would misplace it. The attribute name is
				// written in the child context's base namespace.
				writer.writeAttribute(nextNamespace, "id");
				// The value is written as text through String.valueOf. For a numeric id of 42, for
				// example, the attribute carries the text 42, and no attribute is written when
				// hasId is false.
				writer.write(String.valueOf(model.getId()));
			}

			// Every child block below follows the same steps. It creates a new serializer, points
			// the child context at the child model, sets the element name, switches to the child's
			// namespace, serializes, and restores the saved namespace. Only model and name are
			// left holding the last child's values. This door lock child shares its namespace with
			// the door unlock child that follows.
			if (model.hasActivateDoorLock()) {
				IModelSerializer serializer = new ActivateDoorLockSerializer();
				nextContext.model = model.getActivateDoorLock();
				nextContext.name = "activateDoorLock";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/rlul";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Uses the same namespace as activateDoorLock. The two are separate has-checks, so a
			// model with both set writes the lock element and then the unlock element, in that
			// order.
			if (model.hasActivateDoorUnlock()) {
				IModelSerializer serializer = new ActivateDoorUnlockSerializer();
				nextContext.model = model.getActivateDoorUnlock();
				nextContext.name = "activateDoorUnlock";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/rlul";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Shares its namespace with deactivateGeoFencing further down. The two blocks are not
			// adjacent, so when several children are set, other elements can fall between them in
			// the stream.
			if (model.hasActivateGeoFencing()) {
				IModelSerializer serializer = new ActivateGeoFencingSerializer();
				nextContext.model = model.getActivateGeoFencing();
				nextContext.name = "activateGeoFencing";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/geoFencing";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Written under a namespace that no other child in this method uses.
			if (model.hasActivateHonkAndFlash()) {
				IModelSerializer serializer = new ActivateHonkAndFlashSerializer();
				nextContext.model = model.getActivateHonkAndFlash();
				nextContext.name = "activateHonkAndFlash";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/honkAndFlash";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Shares its namespace with deactivateSpeedAlert. A new serializer instance is created
			// on every call, here and in each other block, so no serializer state carries over
			// from one job to the next.
			if (model.hasActivateSpeedAlert()) {
				IModelSerializer serializer = new ActivateSpeedAlertSerializer();
				nextContext.model = model.getActivateSpeedAlert();
				nextContext.name = "activateSpeedAlert";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/speedAlert";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Shares its namespace with deactivateVehicleDisabling, which is written later if
			// present.
			if (model.hasActivateVehicleDisabling()) {
				IModelSerializer serializer = new ActivateVehicleDisablingSerializer();
				nextContext.model = model.getActivateVehicleDisabling();
				nextContext.name = "activateVehicleDisabling";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/vehicleDisabling";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Shares its namespace with deactivateVehicleTracking, the last of the deactivate
			// blocks.
			if (model.hasActivateVehicleTracking()) {
				IModelSerializer serializer = new ActivateVehicleTrackingSerializer();
				nextContext.model = model.getActivateVehicleTracking();
				nextContext.name = "activateVehicleTracking";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/vehicleTracking";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// The element name and model accessor say allowChargingJob, while the serializer and
			// namespace use a wireless charging name. The local name written to the stream is
			// exactly the string set in this block, independent of the serializer's class name.
			if (model.hasAllowChargingJob()) {
				IModelSerializer serializer = new AllowWirelessChargingJobTypeSerializer();
				nextContext.model = model.getAllowChargingJob();
				nextContext.name = "allowChargingJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/allowWirelessChargingJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Has its own namespace. onlineUpdateCancelJob further down is a separate child with a
			// different serializer and namespace, so both can appear in the same job.
			if (model.hasCancelUpdateJob()) {
				IModelSerializer serializer = new CancelUpdateJobSerializer();
				nextContext.model = model.getCancelUpdateJob();
				nextContext.name = "cancelUpdateJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/cancelUpdateJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// The namespace follows the element name. As in every block, the namespace is set
			// before the call, so the value this child sees never depends on which earlier blocks
			// ran.
			if (model.hasChargingModeSelectionJob()) {
				IModelSerializer serializer = new ChargingModeSelectionJobTypeSerializer();
				nextContext.model = model.getChargingModeSelectionJob();
				nextContext.name = "chargingModeSelectionJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/chargingModeSelectionJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Shares its namespace with requestVehicleHealthReport far below. The two are
			// independent has-checks and can both be written.
			if (model.hasConfigureVehicleHealthReport()) {
				IModelSerializer serializer = new ConfigureVehicleHealthReportSerializer();
				nextContext.model = model.getConfigureVehicleHealthReport();
				nextContext.name = "configureVehicleHealthReport";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Second user of the geo fencing namespace. It sets that namespace itself, so it does
			// not rely on the activation block having run first.
			if (model.hasDeactivateGeoFencing()) {
				IModelSerializer serializer = new DeactivateGeoFencingSerializer();
				nextContext.model = model.getDeactivateGeoFencing();
				nextContext.name = "deactivateGeoFencing";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/geoFencing";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Writes under the same namespace as activateSpeedAlert, paired by element name only.
			if (model.hasDeactivateSpeedAlert()) {
				IModelSerializer serializer = new DeactivateSpeedAlertSerializer();
				nextContext.model = model.getDeactivateSpeedAlert();
				nextContext.name = "deactivateSpeedAlert";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/speedAlert";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Writes under the same namespace as activateVehicleDisabling.
			if (model.hasDeactivateVehicleDisabling()) {
				IModelSerializer serializer = new DeactivateVehicleDisablingSerializer();
				nextContext.model = model.getDeactivateVehicleDisabling();
				nextContext.name = "deactivateVehicleDisabling";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/vehicleDisabling";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Writes under the same namespace as activateVehicleTracking. This is the last
			// deactivate child, before the function-on-demand pair.
			if (model.hasDeactivateVehicleTracking()) {
				IModelSerializer serializer = new DeactivateVehicleTrackingSerializer();
				nextContext.model = model.getDeactivateVehicleTracking();
				nextContext.name = "deactivateVehicleTracking";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/vehicleTracking";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// First of two function-on-demand children, each with a namespace of its own.
			if (model.hasFodFetchFecJob()) {
				IModelSerializer serializer = new FodFetchFecJobTypeSerializer();
				nextContext.model = model.getFodFetchFecJob();
				nextContext.name = "fodFetchFecJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/fodFetchFecJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Its namespace differs from fodFetchFecJob's, so the two children are distinguished
			// by namespace as well as by local name.
			if (model.hasFodReportStateJob()) {
				IModelSerializer serializer = new FodReportStateJobTypeSerializer();
				nextContext.model = model.getFodReportStateJob();
				nextContext.name = "fodReportStateJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/fodReportStateJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// From here through the other report requests, the element name has no Job suffix
			// while the namespace string does. The name set in the block is what appears in the
			// stream.
			if (model.hasGetAllChargingReport()) {
				IModelSerializer serializer = new GetAllChargingReportSerializer();
				nextContext.model = model.getGetAllChargingReport();
				nextContext.name = "getAllChargingReport";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/getAllChargingReportJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Same naming pattern as the charging report: element name without the suffix,
			// namespace with it.
			if (model.hasGetAllClimatisationSettingsReport()) {
				IModelSerializer serializer = new GetAllClimatisationSettingsReportSerializer();
				nextContext.model = model.getGetAllClimatisationSettingsReport();
				nextContext.name = "getAllClimatisationSettingsReport";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/getAllClimatisationSettingsReportJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Departure time report child, which follows the same element-name and namespace
			// pattern as the two reports above.
			if (model.hasGetAllDepartureTimeReport()) {
				IModelSerializer serializer = new GetAllDepartureTimeReportSerializer();
				nextContext.model = model.getGetAllDepartureTimeReport();
				nextContext.name = "getAllDepartureTimeReport";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/getAllDepartureTimeReportJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Battery state report child. It is written after the three other report requests when
			// several are present.
			if (model.hasGetBatteryStateReport()) {
				IModelSerializer serializer = new GetBatteryStateReportSerializer();
				nextContext.model = model.getGetBatteryStateReport();
				nextContext.name = "getBatteryStateReport";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/getBatteryStateReportJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Shares its namespace with setPowerManagementParameters, which is written much later
			// in the block order.
			if (model.hasGetPowerManagementParameters()) {
				IModelSerializer serializer = new GetPowerManagementParametersSerializer();
				nextContext.model = model.getGetPowerManagementParameters();
				nextContext.name = "getPowerManagementParameters";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/powerManagementConf";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// POI import child, under a namespace of its own and not the one used by
			// POIisAvailableJob below.
			if (model.hasImportPOI()) {
				IModelSerializer serializer = new ImportPOISerializer();
				nextContext.model = model.getImportPOI();
				nextContext.name = "importPOI";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/poiImport";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// The element name drops the Job suffix that the namespace string carries.
			if (model.hasMobileDeviceKeyCount()) {
				IModelSerializer serializer = new MobileDeviceKeyCountJobTypeSerializer();
				nextContext.model = model.getMobileDeviceKeyCount();
				nextContext.name = "mobileDeviceKeyCount";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/mobileDeviceKeyCountJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Written under its own namespace, which carries the Job suffix that the element name
			// lacks.
			if (model.hasMobileDeviceKeyVtanNotification()) {
				IModelSerializer serializer = new MobileDeviceKeyVtanNotificationTypeSerializer();
				nextContext.model = model.getMobileDeviceKeyVtanNotification();
				nextContext.name = "mobileDeviceKeyVtanNotification";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/mobileDeviceKeyVtanNotificationJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Geo configuration for mobility status. Its namespace is separate from
			// sendMobilityVehicleStatusGeo's further down.
			if (model.hasMobilityVehicleStatusGeoConf()) {
				IModelSerializer serializer = new MobilityVehicleStatusGeoConfJobTypeSerializer();
				nextContext.model = model.getMobilityVehicleStatusGeoConf();
				nextContext.name = "mobilityVehicleStatusGeoConf";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Here the element name and the namespace both carry the Job suffix.
			if (model.hasMtsNotifyJob()) {
				IModelSerializer serializer = new MtsNotifyJobTypeSerializer();
				nextContext.model = model.getMtsNotifyJob();
				nextContext.name = "mtsNotifyJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/mtsNotifyJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Customer data plan notification, written under a namespace of its own.
			if (model.hasNotifyCustomerDataplanJob()) {
				IModelSerializer serializer = new NotifyCustomerDataplanJobTypeSerializer();
				nextContext.model = model.getNotifyCustomerDataplanJob();
				nextContext.name = "notifyCustomerDataplanJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/notifyCustomerDataplanJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Separate from cancelUpdateJob above. It uses a different serializer and namespace,
			// so a job may contain both.
			if (model.hasOnlineUpdateCancelJob()) {
				IModelSerializer serializer = new OnlineUpdateCancelJobTypeSerializer();
				nextContext.model = model.getOnlineUpdateCancelJob();
				nextContext.name = "onlineUpdateCancelJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/onlineUpdateCancelJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Separate from updateJob near the end. The two differ in serializer, namespace and
			// element name.
			if (model.hasOnlineUpdateJob()) {
				IModelSerializer serializer = new OnlineUpdateJobTypeSerializer();
				nextContext.model = model.getOnlineUpdateJob();
				nextContext.name = "onlineUpdateJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/onlineUpdateJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// First of six plug and charge children, each under its own namespace and written back
			// to back in this order: create vehicle certificate, delete contract, delete key pair,
			// install contract, install root certificate container, set status.
			if (model.hasPncCreateVehicleCertJob()) {
				IModelSerializer serializer = new PncCreateVehicleCertJobTypeSerializer();
				nextContext.model = model.getPncCreateVehicleCertJob();
				nextContext.name = "pncCreateVehicleCertJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/pncCreateVehicleCertJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Second plug and charge child. It is written only after pncCreateVehicleCertJob when
			// both are present.
			if (model.hasPncDeleteContractJob()) {
				IModelSerializer serializer = new PncDeleteContractJobTypeSerializer();
				nextContext.model = model.getPncDeleteContractJob();
				nextContext.name = "pncDeleteContractJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/pncDeleteContractJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Third plug and charge child, with a namespace distinct from the contract children
			// around it.
			if (model.hasPncDeleteVehicleKeyPairJob()) {
				IModelSerializer serializer = new PncDeleteVehicleKeyPairJobTypeSerializer();
				nextContext.model = model.getPncDeleteVehicleKeyPairJob();
				nextContext.name = "pncDeleteVehicleKeyPairJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/pncDeleteVehicleKeyPairJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Fourth plug and charge child. Its namespace differs from pncDeleteContractJob's even
			// though both concern contracts.
			if (model.hasPncInstallContractJob()) {
				IModelSerializer serializer = new PncInstallContractJobTypeSerializer();
				nextContext.model = model.getPncInstallContractJob();
				nextContext.name = "pncInstallContractJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/pncInstallContractJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Fifth plug and charge child, for the root certificate container.
			if (model.hasPncInstallRootCertContainerJob()) {
				IModelSerializer serializer = new PncInstallRootCertContainerJobTypeSerializer();
				nextContext.model = model.getPncInstallRootCertContainerJob();
				nextContext.name = "pncInstallRootCertContainerJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/pncInstallRootCertContainerJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Last plug and charge child. It closes the consecutive group of six.
			if (model.hasPncSetStatusJob()) {
				IModelSerializer serializer = new PncSetStatusJobTypeSerializer();
				nextContext.model = model.getPncSetStatusJob();
				nextContext.name = "pncSetStatusJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/pncSetStatusJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// The element name starts with an uppercase letter, unlike the others. XML names are
			// case sensitive, so the string must stay exactly as written. Its namespace is a data
			// element list namespace rather than one named after the job.
			if (model.hasPOIisAvailableJob()) {
				IModelSerializer serializer = new POIisAvailableJobSerializer();
				nextContext.model = model.getPOIisAvailableJob();
				nextContext.name = "POIisAvailableJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/dataElementList";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// The namespace string carries a prefix that the element name does not. The two
			// strings are independent, and both must match what a reader of the stream expects.
			if (model.hasPredictionNotificationJob()) {
				IModelSerializer serializer = new PredictionNotificationJobTypeSerializer();
				nextContext.model = model.getPredictionNotificationJob();
				nextContext.name = "predictionNotificationJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/stoPredictionNotificationJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Plug unlock permission child, written under its own namespace.
			if (model.hasRbcAllowAutomaticPlugUnlockJob()) {
				IModelSerializer serializer = new RbcAllowAutomaticPlugUnlockJobTypeSerializer();
				nextContext.model = model.getRbcAllowAutomaticPlugUnlockJob();
				nextContext.name = "rbcAllowAutomaticPlugUnlockJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Real time monitoring configuration, written under a namespace named after the
			// element.
			if (model.hasRealTimeMonitoringConfigurationJob()) {
				IModelSerializer serializer = new RealTimeMonitoringConfigurationJobTypeSerializer();
				nextContext.model = model.getRealTimeMonitoringConfigurationJob();
				nextContext.name = "realTimeMonitoringConfigurationJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/realTimeMonitoringConfigurationJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Written under the client certificates namespace rather than one named after the
			// element.
			if (model.hasReInitiateActivationJob()) {
				IModelSerializer serializer = new ReInitiateActivationJobSerializer();
				nextContext.model = model.getReInitiateActivationJob();
				nextContext.name = "reInitiateActivationJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/clientCertificates";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// The element name drops the Job suffix that its namespace carries.
			if (model.hasRemoteDataExchange()) {
				IModelSerializer serializer = new RemoteDataExchangeJobTypeSerializer();
				nextContext.model = model.getRemoteDataExchange();
				nextContext.name = "remoteDataExchange";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/remoteDataExchangeJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Shares its namespace with remoteUnlockJob. This namespace differs from the one used
			// by the activateDoorLock and activateDoorUnlock pair at the top, and the two pairs
			// also use different serializers.
			if (model.hasRemoteLockJob()) {
				IModelSerializer serializer = new RemoteLockJobSerializer();
				nextContext.model = model.getRemoteLockJob();
				nextContext.name = "remoteLockJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/rlu";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Uses the same namespace as remoteLockJob directly above.
			if (model.hasRemoteUnlockJob()) {
				IModelSerializer serializer = new RemoteUnlockJobSerializer();
				nextContext.model = model.getRemoteUnlockJob();
				nextContext.name = "remoteUnlockJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/rlu";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Second user of the health report namespace, after configureVehicleHealthReport.
			if (model.hasRequestVehicleHealthReport()) {
				IModelSerializer serializer = new RequestVehicleHealthReportSerializer();
				nextContext.model = model.getRequestVehicleHealthReport();
				nextContext.name = "requestVehicleHealthReport";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// First of three reset-to-default children, each under a namespace named after the
			// element with a Job suffix.
			if (model.hasResetRemoteBatteryChargingToDefault()) {
				IModelSerializer serializer = new ResetRemoteBatteryChargingToDefaultSerializer();
				nextContext.model = model.getResetRemoteBatteryChargingToDefault();
				nextContext.name = "resetRemoteBatteryChargingToDefault";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/resetRemoteBatteryChargingToDefaultJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Second reset-to-default child, for departure time.
			if (model.hasResetRemoteDepartureTimeToDefault()) {
				IModelSerializer serializer = new ResetRemoteDepartureTimeToDefaultSerializer();
				nextContext.model = model.getResetRemoteDepartureTimeToDefault();
				nextContext.name = "resetRemoteDepartureTimeToDefault";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/resetRemoteDepartureTimeToDefaultJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Third reset-to-default child, for pre-trip climatisation.
			if (model.hasResetRemotePreTripClimaToDefault()) {
				IModelSerializer serializer = new ResetRemotePreTripClimaToDefaultSerializer();
				nextContext.model = model.getResetRemotePreTripClimaToDefault();
				nextContext.name = "resetRemotePreTripClimaToDefault";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/resetRemotePreTripClimaToDefaultJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// First of four children whose element and namespace strings both start with rpt, each
			// with its own namespace.
			if (model.hasRptGetAllProfileTimerJob()) {
				IModelSerializer serializer = new RptGetAllProfileTimerJobTypeSerializer();
				nextContext.model = model.getRptGetAllProfileTimerJob();
				nextContext.name = "rptGetAllProfileTimerJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/rptGetAllProfileTimerJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Profile setting child. It is written before the profile-timer and timer children
			// when several are present.
			if (model.hasRptSetProfileJob()) {
				IModelSerializer serializer = new RptSetProfileJobTypeSerializer();
				nextContext.model = model.getRptSetProfileJob();
				nextContext.name = "rptSetProfileJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/rptSetProfileJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Combined profile and timer child, separate from both rptSetProfileJob and
			// rptSetTimerJob.
			if (model.hasRptSetProfileTimerJob()) {
				IModelSerializer serializer = new RptSetProfileTimerJobTypeSerializer();
				nextContext.model = model.getRptSetProfileTimerJob();
				nextContext.name = "rptSetProfileTimerJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/rptSetProfileTimerJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Last of the rpt group.
			if (model.hasRptSetTimerJob()) {
				IModelSerializer serializer = new RptSetTimerJobTypeSerializer();
				nextContext.model = model.getRptSetTimerJob();
				nextContext.name = "rptSetTimerJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/rptSetTimerJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Local service state list child, under a namespace named after the element.
			if (model.hasSendLocalServiceStateListJob()) {
				IModelSerializer serializer = new SendLocalServiceStateListJobTypeSerializer();
				nextContext.model = model.getSendLocalServiceStateListJob();
				nextContext.name = "sendLocalServiceStateListJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/sendLocalServiceStateListJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Mobility status child. Its namespace differs from the geo variant in the next block.
			if (model.hasSendMobilityVehicleStatus()) {
				IModelSerializer serializer = new SendMobilityVehicleStatusJobTypeSerializer();
				nextContext.model = model.getSendMobilityVehicleStatus();
				nextContext.name = "sendMobilityVehicleStatus";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/sendMobilityVehicleStatusJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Geo variant of mobility status, written directly after the plain variant when both
			// are set.
			if (model.hasSendMobilityVehicleStatusGeo()) {
				IModelSerializer serializer = new SendMobilityVehicleStatusGeoJobTypeSerializer();
				nextContext.model = model.getSendMobilityVehicleStatusGeo();
				nextContext.name = "sendMobilityVehicleStatusGeo";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/sendMobilityVehicleStatusGeoJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Written under a namespace whose name does not follow the element name. Its
			// serializer also differs from the mobility status ones above.
			if (model.hasSendVehicleStatus()) {
				IModelSerializer serializer = new SendVehicleStatusSerializer();
				nextContext.model = model.getSendVehicleStatus();
				nextContext.name = "sendVehicleStatus";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/rvsRdk";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Battery charging settings. The element has no Job suffix, but the namespace string
			// has one.
			if (model.hasSetBatteryChargingSettings()) {
				IModelSerializer serializer = new SetBatteryChargingSettingsSerializer();
				nextContext.model = model.getSetBatteryChargingSettings();
				nextContext.name = "setBatteryChargingSettings";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/setBatteryChargingSettingsJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Climatisation settings, with the same naming pattern as the battery settings above.
			if (model.hasSetClimatisationSettings()) {
				IModelSerializer serializer = new SetClimatisationSettingsSerializer();
				nextContext.model = model.getSetClimatisationSettings();
				nextContext.name = "setClimatisationSettings";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/setClimatisationSettingsJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Written under the communication configuration namespace.
			if (model.hasSetCommunicationParameters()) {
				IModelSerializer serializer = new SetCommunicationParametersTypeSerializer();
				nextContext.model = model.getSetCommunicationParameters();
				nextContext.name = "setCommunicationParameters";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/communicationConf";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Basic departure time settings, with a namespace ending in the Job suffix.
			if (model.hasSetDepartureTimeBasicSettings()) {
				IModelSerializer serializer = new SetDepartureTimeBasicSettingsSerializer();
				nextContext.model = model.getSetDepartureTimeBasicSettings();
				nextContext.name = "setDepartureTimeBasicSettings";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/setDepartureTimeBasicSettingsJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Unlike most neighbours, this namespace string has no Job suffix, so it must not be
			// built from the element name by rule.
			if (model.hasSetDepartureTimersAndProfiles()) {
				IModelSerializer serializer = new SetDepartureTimersAndProfilesSerializer();
				nextContext.model = model.getSetDepartureTimersAndProfiles();
				nextContext.name = "setDepartureTimersAndProfiles";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/setDepartureTimersAndProfiles";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Fleet mode child. Its namespace carries a Job suffix that the element name lacks.
			if (model.hasSetFleetMode()) {
				IModelSerializer serializer = new SetFleetModeJobTypeSerializer();
				nextContext.model = model.getSetFleetMode();
				nextContext.name = "setFleetMode";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/setFleetModeJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Second user of the power management namespace, after getPowerManagementParameters.
			if (model.hasSetPowerManagementParameters()) {
				IModelSerializer serializer = new SetPowerManagementParametersSerializer();
				nextContext.model = model.getSetPowerManagementParameters();
				nextContext.name = "setPowerManagementParameters";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/powerManagementConf";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// The element name starts with lowercase sms, while the namespace string uses
			// uppercase. Both are case sensitive and must stay as written. The serializer class
			// name is used as it stands.
			if (model.hasSmsKeyExchangeJob()) {
				IModelSerializer serializer = new SMSKeyExhangeJobSerializer();
				nextContext.model = model.getSmsKeyExchangeJob();
				nextContext.name = "smsKeyExchangeJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/SMSKeyExchangeJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Start-charging child. The start and stop blocks below each use their own namespace.
			if (model.hasStartBatteryCharging()) {
				IModelSerializer serializer = new StartBatteryChargingSerializer();
				nextContext.model = model.getStartBatteryCharging();
				nextContext.name = "startBatteryCharging";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/startBatteryChargingJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Start-climatisation child, written under its own namespace.
			if (model.hasStartClimatisation()) {
				IModelSerializer serializer = new StartClimatisationSerializer();
				nextContext.model = model.getStartClimatisation();
				nextContext.name = "startClimatisation";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/startClimatisationJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Connection test child, whose serializer comes from a separate package from the
			// charging and climatisation ones.
			if (model.hasStartConnectionTest()) {
				IModelSerializer serializer = new StartConnectionTestJobSerializer();
				nextContext.model = model.getStartConnectionTest();
				nextContext.name = "startConnectionTest";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/startConnectionTestJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Start-window-heating child. It is written before any stop children in the stream.
			if (model.hasStartWindowHeating()) {
				IModelSerializer serializer = new StartWindowHeatingSerializer();
				nextContext.model = model.getStartWindowHeating();
				nextContext.name = "startWindowHeating";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/startWindowHeatingJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Stop-charging child. Its namespace differs from startBatteryCharging's, so start and
			// stop are told apart by namespace as well as by name.
			if (model.hasStopBatteryCharging()) {
				IModelSerializer serializer = new StopBatteryChargingSerializer();
				nextContext.model = model.getStopBatteryCharging();
				nextContext.name = "stopBatteryCharging";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/stopBatteryChargingJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Stop-climatisation child, paired by name with startClimatisation above.
			if (model.hasStopClimatisation()) {
				IModelSerializer serializer = new StopClimatisationSerializer();
				nextContext.model = model.getStopClimatisation();
				nextContext.name = "stopClimatisation";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/stopClimatisationJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Stop-window-heating child, paired by name with startWindowHeating above.
			if (model.hasStopWindowHeating()) {
				IModelSerializer serializer = new StopWindowHeatingSerializer();
				nextContext.model = model.getStopWindowHeating();
				nextContext.name = "stopWindowHeating";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/stopWindowHeatingJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// First of three trigger children, each under its own namespace.
			if (model.hasTriggerBreakdownCallJob()) {
				IModelSerializer serializer = new TriggerBreakdownCallJobTypeSerializer();
				nextContext.model = model.getTriggerBreakdownCallJob();
				nextContext.name = "triggerBreakdownCallJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/triggerBreakdownCallJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Dealer maintenance trigger. It is written between the breakdown call trigger and the
			// mobile key trigger.
			if (model.hasTriggerDealerMaintenanceJob()) {
				IModelSerializer serializer = new TriggerDealerMaintenanceJobTypeSerializer();
				nextContext.model = model.getTriggerDealerMaintenanceJob();
				nextContext.name = "triggerDealerMaintenanceJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/triggerDealerMaintenanceJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Mobile key vehicle status trigger. Its namespace carries a Job suffix that the
			// element name does not.
			if (model.hasTriggerMobileDeviceKeyVehicleStatus()) {
				IModelSerializer serializer = new TriggerMobileDeviceKeyVehicleStatusJobTypeSerializer();
				nextContext.model = model.getTriggerMobileDeviceKeyVehicleStatus();
				nextContext.name = "triggerMobileDeviceKeyVehicleStatus";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/triggerMobileDeviceKeyVehicleStatusJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Charge plug unlock child, written under its own namespace.
			if (model.hasUnlockChargePlug()) {
				IModelSerializer serializer = new UnlockChargePlugSerializer();
				nextContext.model = model.getUnlockChargePlug();
				nextContext.name = "unlockChargePlug";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/unlockChargePlugJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Separate from onlineUpdateJob above. Both may be present and are written in block
			// order.
			if (model.hasUpdateJob()) {
				IModelSerializer serializer = new UpdateJobSerializer();
				nextContext.model = model.getUpdateJob();
				nextContext.name = "updateJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/updateJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// This namespace string carries a suffix beyond the element name, so it cannot be
			// derived from the name.
			if (model.hasUpdateTruststoreJob()) {
				IModelSerializer serializer = new UpdateTruststoreJobSerializer();
				nextContext.model = model.getUpdateTruststoreJob();
				nextContext.name = "updateTruststoreJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/updateTruststoreJob_v1_0_0";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Vehicle users update, written under the roles and rights namespace.
			if (model.hasUpdateVehicleUsersJob()) {
				IModelSerializer serializer = new UpdateVehicleUsersJobSerializer();
				nextContext.model = model.getUpdateVehicleUsersJob();
				nextContext.name = "updateVehicleUsersJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/rolesAndRights";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Written under a namespace named after the element.
			if (model.hasVkmsDlcUpdateJob()) {
				IModelSerializer serializer = new VkmsDlcUpdateJobTypeSerializer();
				nextContext.model = model.getVkmsDlcUpdateJob();
				nextContext.name = "vkmsDlcUpdateJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/vkmsDlcUpdateJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Last child. After it, the child context's model and name still refer to whichever
			// block ran last, but the context is local and goes out of scope. The end event that
			// follows closes the job element, and it is reached only if every child call returned
			// normally.
			if (model.hasVtsControlJob()) {
				IModelSerializer serializer = new VTSControlJobSerializer();
				nextContext.model = model.getVtsControlJob();
				nextContext.name = "vtsControlJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/vtsControlJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// end element		
			writer.writeEndElement();
		} catch (IOException e) {
			// Logs with the class name as tag, then wraps the error, keeping its message and
			// cause. Because the end element is skipped on this path, the stream is left with the
			// job element open.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			// Encoder errors are handled the same way as I/O errors, so callers see the single
			// SerializerException type for both kinds of failure.
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		// This is the method's only return, so it always returns null. Callers must take the
		// serialized result from the writer's output.
		return null;
	}

}
