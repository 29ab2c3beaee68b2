/*
 * Decodes one EXI-encoded message into a model object. It walks the reader's event stream and
 * hands each matching top-level element to a binder chosen by the element's local name and
 * namespace. When the context carries no Reader, parse builds one from the Settings stored by
 * setupExiReader, so that method must run first on this instance; callers that already hold a
 * Reader in the ExiBindingContext skip that step. parse puts the reader into the shared context
 * before dispatch, so every element binder gets the same context object, and the chosen model ends
 * up both in context.model and as the return value. Number-format, I/O and decoder failures are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;
import com.agiledelta.efx.sf.Schema;
import com.agiledelta.efx.sf.Settings;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.bleidentification.bleidentmobiledata.MobileBLEDataResponseBinder;
import domain.backend.mbb.v1.binders.exi.bleidentification.bleidentuuid.UUIDResponseBinder;
import domain.backend.mbb.v1.binders.exi.bleidentification.bleidentvehicledata.SendBLEDataRequestBinder;
import domain.backend.mbb.v1.binders.exi.breakdowncall.breakdowncallsync.SendVehicleDataRequestBinder;
import domain.backend.mbb.v1.binders.exi.breakdowncall.breakdowncallsync.SendVehicleDataResponseBinder;
import domain.backend.mbb.v1.binders.exi.breakdowncall.breakdowncallsync.TriggerBreakDownCallJobBinder;
import domain.backend.mbb.v1.binders.exi.connectiontest.startconnectiontestjob.MbbInternalStartConnectionTestJobBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicecommunication.error.genericerror.ErrorResponseBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync.JobListAckRequestBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync.JobListResponseBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.certificate.RegisterAndPairingResponseBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.certificatevkms.DeviceRegisteredResponseBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.clientcertjobs.MbbInternalReInitiateActivationJobBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.registerandpairing.RegisterAndPairingRequestCAIBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkms.DeviceRegisteredRequestBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.MbbInternalUpdateTruststoreJobBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.communicationconf.communicationconf.MbbInternalSetCommunicationParametersBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.communicationconf.communicationconfsync.GetCommunicationParametersResponseBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.communicationconf.communicationconfsync.SetCommunicationParametersErrorRequestBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync.LicenseResponseBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.MbbInternalGetPowerManagementParametersBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.MbbInternalSetPowerManagementParametersBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync.AnnounceStopModeRequestBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync.PowerManagementParametersReportBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync.SetPowerManagementParametersErrorBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.authorizationforoperationmkrequest.AuthorizationForOperationRequestBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.EnrollmentInfoResponseBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpiTransmissionPreparationResponseBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.ownerverification.OwnerVerificationRequestBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.privilegedusers.NominateThePrimaryUserResponseBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.privilegedusers.ReadingVehicleUserListResponseBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rarfault.RarFaultResponseBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault.FaultResponseBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin.MBBInternalSecurityPinRequestBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission.MBBInternalSecurityPinTransmissionBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritytoken.SecurityTokenResponseBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.securitypin.SecurityPinResponseBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.securitypinauthentication.SecurityPinAuthenticationRequestBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo.ExtAuthResponseBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo.SecurityPinAuthResponseBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.securitypinkey.RegisterSPINKeyRequestBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.securitypinvalidation.CheckSecurityPinRequestBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob.MBBInternalUpdateVehicleUsersJobBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.userdata.GetVehicleUserResponseBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.userlist.GetVehicleUserListResponseBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.installedbase.InstalledBasePutRequestBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.servicelist.ServiceListResponseBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync.LocalServiceStateListRequestBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync.SendLocalServiceStateListJobBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.PairingRequestBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.PairingResponseBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.RegistrationRequestBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicevoice.CallAbortedByNetworkErrorRequestBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicevoice.CallAbortedByUserRequestBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicevoice.CoreServiceTelephonyRequestBinder;
import domain.backend.mbb.v1.binders.exi.dealermaintenancescheduling.dealermaintenanceschedulingsync.DealerMaintenanceDataRequestBinder;
import domain.backend.mbb.v1.binders.exi.dealermaintenancescheduling.dealermaintenanceschedulingsync.TriggerDealerMaintenanceJobBinder;
import domain.backend.mbb.v1.binders.exi.driverefficiencyreport.driverefficiencyreportsync.DriverEfficiencyReportRequestBinder;
import domain.backend.mbb.v1.binders.exi.dwapushnotification.dwapushnotificationsync.DWAPushNotificationRequestBinder;
import domain.backend.mbb.v1.binders.exi.emobrouteplanner.emobrouteplanner.GetRoutePlanningDataResponseBinder;
import domain.backend.mbb.v1.binders.exi.functionondemand.fodactivationresult.FodActivationResultBinder;
import domain.backend.mbb.v1.binders.exi.functionondemand.fodfec.FodFecResponseBinder;
import domain.backend.mbb.v1.binders.exi.functionondemand.fodfetchfecjob.FodFetchFecJobInternalBinder;
import domain.backend.mbb.v1.binders.exi.functionondemand.fodreportstatejob.FodReportStateJobInternalBinder;
import domain.backend.mbb.v1.binders.exi.functionondemand.fodstate.FodReportStateBinder;
import domain.backend.mbb.v1.binders.exi.geofencing.geofencing.MbbInternalActivateGeoFencingBinder;
import domain.backend.mbb.v1.binders.exi.geofencing.geofencing.MbbInternalDeactivateGeoFencingBinder;
import domain.backend.mbb.v1.binders.exi.geofencing.geofencingsync.GeoFenceViolationRequestBinder;
import domain.backend.mbb.v1.binders.exi.honkandflash.honkandflash.MbbInternalActivateHonkAndFlashBinder;
import domain.backend.mbb.v1.binders.exi.honkandflash.honkandflashsync.HonkAndFlashStateRequestBinder;
import domain.backend.mbb.v1.binders.exi.infocall.callcentersync.InfocallCallCenterRequestBinder;
import domain.backend.mbb.v1.binders.exi.infocall.callcentersync.InfocallCallCenterResponseBinder;
import domain.backend.mbb.v1.binders.exi.infocall.callcentersync.InfocallGetPOIResponseBinder;
import domain.backend.mbb.v1.binders.exi.keyvaluestore.kvsgetkeyrequest.KvsGetKeyRequestBinder;
import domain.backend.mbb.v1.binders.exi.keyvaluestore.kvsgetkeyresponse.KvsGetKeyResponseBinder;
import domain.backend.mbb.v1.binders.exi.keyvaluestore.kvsgetlastupdatedkeysrequest.KvsGetLastUpdatedKeysRequestBinder;
import domain.backend.mbb.v1.binders.exi.keyvaluestore.kvsgetlastupdatedkeysresponse.KvsGetLastUpdatedKeysResponseBinder;
import domain.backend.mbb.v1.binders.exi.keyvaluestore.kvsupdatekeyrequest.KvsUpdateKeyRequestBinder;
import domain.backend.mbb.v1.binders.exi.maintruststore.mtsnotifyjob.MtsNotifyJobInternalBinder;
import domain.backend.mbb.v1.binders.exi.mobilekey.mobilekeysync.MobileDeviceKeyCountJobBinder;
import domain.backend.mbb.v1.binders.exi.mobilekey.mobilekeysync.MobileDeviceKeyCountResponseBinder;
import domain.backend.mbb.v1.binders.exi.mobilekey.mobilekeysync.MobileDeviceKeyVehicleStatusRequestBinder;
import domain.backend.mbb.v1.binders.exi.mobilekey.mobilekeysync.MobileDeviceKeyVtanNotificationJobBinder;
import domain.backend.mbb.v1.binders.exi.mobilekey.mobilekeysync.RemoteDataExchangeJobBinder;
import domain.backend.mbb.v1.binders.exi.mobilekey.mobilekeysync.RemoteDataExchangeRequestBinder;
import domain.backend.mbb.v1.binders.exi.mobilekey.mobilekeysync.RemoteDataExchangeResponseBinder;
import domain.backend.mbb.v1.binders.exi.mobilekey.mobilekeysync.RemoteDataExchangeResultRequestBinder;
import domain.backend.mbb.v1.binders.exi.mobilekey.mobilekeysync.RetrieveVTANRequestBinder;
import domain.backend.mbb.v1.binders.exi.mobilekey.mobilekeysync.RetrieveVTANResponseBinder;
import domain.backend.mbb.v1.binders.exi.mobilekey.mobilekeysync.TriggerMobileDeviceKeyVehicleStatusJobBinder;
import domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.mobilityvehiclestatussync.SendMobilityVehicleStatusJobBinder;
import domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.mobilityvehiclestatussync.SendMobilityVehicleStatusRequestBinder;
import domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.mobilityvehiclestatussync.SetFleetModeAcknowledgeRequestBinder;
import domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.mobilityvehiclestatussync.SetFleetModeJobBinder;
import domain.backend.mbb.v1.binders.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync.MobilityVehicleStatusGeoJobBinder;
import domain.backend.mbb.v1.binders.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync.MobilityVehicleStatusGeoRequestBinder;
import domain.backend.mbb.v1.binders.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync.SendMobilityVehicleStatusGeoConfRequestBinder;
import domain.backend.mbb.v1.binders.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync.SendMobilityVehicleStatusGeoJobBinder;
import domain.backend.mbb.v1.binders.exi.notifycustomerdataplan.notifycustomerdataplanjob.NotifyCustomerDataplanJobInternalBinder;
import domain.backend.mbb.v1.binders.exi.onlinedatacollector.odcconfstatus.OdcConfStatusRequestBinder;
import domain.backend.mbb.v1.binders.exi.onlinelogbook.onlinelogbooksync.UpdateLogbookEntryRequestBinder;
import domain.backend.mbb.v1.binders.exi.onlinelogbook.onlinelogbooksync.UpdateTripRecordRequestBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatesync.CancelUpdateJobBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatesync.OnlineUpdateCancelJobBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatesync.OnlineUpdateJobBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatesync.OnlineUpdateVehicleConfigurationReportPutRequestBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatesync.UpdateJobBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatesync.VehicleConfigurationRequestBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatebssync.RepairResultRequestV2Binder;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatedownloadresourcesrequest.DownloadResourcesRequestBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatedownloadresourcesresponse.DownloadResponseBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdateerror.DownloadErrorResponseBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdaterepairadviceresponse.RepairAdviceResponseBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdaterepairresultrequest.RepairResultRequestBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatespecialfunctionloginrequest.SfLoginRequestBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatespecialfunctionloginresponse.SfLoginResponseBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatestatusrequest.OnlineUpdateStatusRequestBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatestatusupdatesrequest.StatusUpdateRequestBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatetuninginforequest.TuningInfoRequestBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatetuninginforesponse.TuningInfoResponseBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatevetorepairadvicerequest.PushVetoAdviceRequestBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatevetorepairadviceresponse.PushVetoAdviceResponseBinder;
import domain.backend.mbb.v1.binders.exi.otafccertificatesigning.signcertcsr.SignCertCSRRequestBinder;
import domain.backend.mbb.v1.binders.exi.otafccertificatesigning.signcertcsrresponse.SignCertCSRResponseBinder;
import domain.backend.mbb.v1.binders.exi.personalization.psoextsyncgrouplist.ExtendSyncGroupsExpirationRequestBinder;
import domain.backend.mbb.v1.binders.exi.personalization.psoextsyncgrouplistresponse.ExtendSyncGroupsExpirationResponseBinder;
import domain.backend.mbb.v1.binders.exi.personalization.psosyncgrouplist.CreateSyncGroupsRequestBinder;
import domain.backend.mbb.v1.binders.exi.personalization.psosyncgrouplistresponse.CreateSyncGroupsResponseBinder;
import domain.backend.mbb.v1.binders.exi.personalization.psosyncgroupmetadatalist.GetSyncGroupMetaDataResponseBinder;
import domain.backend.mbb.v1.binders.exi.personalization.psouploaddownloadsettingsrequest.PsoUploadDownloadSettingsRequestBinder;
import domain.backend.mbb.v1.binders.exi.personalization.psouploaddownloadsettingsresponse.PsoUploadDownloadSettingsResponseBinder;
import domain.backend.mbb.v1.binders.exi.personalization.psouserlist.GetSubscriptionResponseBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pnccreatevehiclecertjob.PncCreateVehicleCertJobInternalBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pnccreatevehiclecertreq.PncCreateVehicleCertRequestBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pnccreatevehiclecertres.PncCreateVehicleCertResponseBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pncdeletecontractackreq.PncDeleteContractAckRequestBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pncdeletecontractackres.PncDeleteContractAckResponseBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pncdeletecontractjob.PncDeleteContractJobInternalBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pncdeletevehiclekeypairackreq.PncDeleteVehicleKeyPairAckRequestBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pncdeletevehiclekeypairackres.PncDeleteVehicleKeyPairAckResponseBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pncdeletevehiclekeypairjob.PncDeleteVehicleKeyPairJobInternalBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pncinstallcontractackreq.PncInstallContractAckRequestBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pncinstallcontractackres.PncInstallContractAckResponseBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pncinstallcontractjob.PncInstallContractJobInternalBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pncinstallrootcertcontainerackreq.PncInstallRootCertContainerAckRequestBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pncinstallrootcertcontainerackres.PncInstallRootCertContainerAckResponseBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pncinstallrootcertcontainerjob.PncInstallRootCertContainerJobInternalBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pncrecvrootcertcontainerreq.PncRecvRootCertContainerRequestBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pncrecvrootcertcontainerres.PncRecvRootCertContainerResponseBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pncreportunknownrootcertreq.PncReportUnknownRootCertRequestBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pncreportunknownrootcertres.PncReportUnknownRootCertResponseBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pncsetstatusjob.PncSetStatusJobInternalBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pncupdatestatusreq.PncUpdateStatusRequestBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pncupdatestatusres.PncUpdateStatusResponseBinder;
import domain.backend.mbb.v1.binders.exi.realtimemonitoring.realtimemonitoringsync.GetRealTimeMonitoringConfigurationResponseBinder;
import domain.backend.mbb.v1.binders.exi.realtimemonitoring.realtimemonitoringsync.RealTimeMonitoringConfigurationJobBinder;
import domain.backend.mbb.v1.binders.exi.realtimemonitoring.realtimemonitoringsync.SendMultiRealTimeMonitoringDataRequestBinder;
import domain.backend.mbb.v1.binders.exi.realtimemonitoring.realtimemonitoringsync.SendRealTimeMonitoringDataRequestBinder;
import domain.backend.mbb.v1.binders.exi.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHClimatisationSettingsReportRequestBinder;
import domain.backend.mbb.v1.binders.exi.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHClimatisationStateReportRequestBinder;
import domain.backend.mbb.v1.binders.exi.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHClimatisationTemperatureReportRequestBinder;
import domain.backend.mbb.v1.binders.exi.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHDepartureTimersAndProfilesReportRequestBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.allowwirelesschargingjob.MbbInternalAllowChargingJobBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.chargingmodeselectionjob.MbbInternalChargingModeSelectionJobBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.getallchargingreportjob.MbbInternalGetAllChargingReportBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.getbatterystatereportjob.MbbInternalGetBatteryStateReportBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.rbcallowautomaticplugunlockjob.MbbInternalRbcAllowAutomaticPlugUnlockBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.remotebatterychargingsync.BatteryStateReportRequestBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.remotebatterychargingsync.ChargingSettingsReportRequestBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.remotebatterychargingsync.ChargingStateReportRequestBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.resetremotebatterychargingtodefaultjob.MbbInternalResetRemoteBatteryChargingToDefaultBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.setbatterychargingsettingsjob.MbbInternalSetBatteryChargingSettingsBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.startbatterychargingjob.MbbInternalStartBatteryChargingBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.stopbatterychargingjob.MbbInternaStopBatteryChargingBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.unlockchargeplugjob.MbbInternalUnlockChargePlugBinder;
import domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.departuretimeprogrammingsync.DepartureTimeBasicSettingsReportRequestBinder;
import domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.departuretimeprogrammingsync.DepartureTimersAndProfilesReportRequestBinder;
import domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.getalldeparturetimereportjob.MbbInternalGetAllDepartureTimeReportBinder;
import domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob.MbbInternalResetRemoteDepartureTimeToDefaultBinder;
import domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob.MbbInternalSetDepartureTimeBasicSettingsBinder;
import domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.setdeparturetimersandprofiles.MbbInternalSetDepartureTimersAndProfilesBinder;
import domain.backend.mbb.v1.binders.exi.remotehotspotconfiguration.rhchotspotconfigrequest.RhcHotspotConfigRequestBinder;
import domain.backend.mbb.v1.binders.exi.remotelockunlock.remotedoorunlocksync.ProtectedFunctionIdentifyVehicleRequestBinder;
import domain.backend.mbb.v1.binders.exi.remotelockunlock.remotedoorunlocksync.ProtectedFunctionIdentifyVehicleResponseBinder;
import domain.backend.mbb.v1.binders.exi.remotelockunlock.remotedoorunlocksync.ProtectedFunctionResultRequestBinder;
import domain.backend.mbb.v1.binders.exi.remotelockunlock.rlu.MbbInternalRemoteLockJobBinder;
import domain.backend.mbb.v1.binders.exi.remotelockunlock.rlu.MbbInternalRemoteUnlockJobBinder;
import domain.backend.mbb.v1.binders.exi.remotelockunlockzvlight.remotedoorunlockzvlightsync.RemoteDoorAndWindowStatusRequestBinder;
import domain.backend.mbb.v1.binders.exi.remotelockunlockzvlight.rlul.MbbInternalActivateDoorLockBinder;
import domain.backend.mbb.v1.binders.exi.remotelockunlockzvlight.rlul.MbbInternalActivateDoorUnlockBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.getallclimatisationsettingsreportjob.MbbInternalGetAllClimatisationSettingsReportBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remotepretripclimatizationmbbsync.ClimatisationSettingsReportRequestBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remotepretripclimatizationmbbsync.ClimatisationStateReportRequestBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remotepretripclimatizationmbbsync.ClimatisationTemperatureReportRequestBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remotepretripclimatizationmbbsync.WindowHeatingStateReportRequestBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.resetremotepretripclimatodefaultjob.MbbInternalResetRemotePreTripClimaToDefaultBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.setclimatisationsettingsjob.MbbInternalSetClimatisationSettingsBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.startclimatisationjob.MbbInternalStartClimatisationBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.startwindowheatingjob.MbbInternalStartWindowHeatingBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.stopclimatisationjob.MbbInternalStopClimatisationBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.stopwindowheatingjob.MbbInternalStopWindowHeatingBinder;
import domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptgetallprofiletimerjob.RptGetAllProfileTimerJobInternalBinder;
import domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptprofilestatereport.RptProfileStateReportRequestBinder;
import domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptprofiletimerstatereport.RptProfileTimerStateReportRequestBinder;
import domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptsetprofilejob.RptSetProfileJobInternalBinder;
import domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptsetprofiletimerjob.RptSetProfileTimerJobInternalBinder;
import domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptsettimerjob.RptSetTimerJobInternalBinder;
import domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rpttimerstatereport.RptTimerStateReportRequestBinder;
import domain.backend.mbb.v1.binders.exi.remotespeedalert.speedalert.MbbInternalActivateSpeedAlertBinder;
import domain.backend.mbb.v1.binders.exi.remotespeedalert.speedalert.MbbInternalDeactivateSpeedAlertBinder;
import domain.backend.mbb.v1.binders.exi.remotespeedalert.speedalertsync.SpeedLimitViolationRequestBinder;
import domain.backend.mbb.v1.binders.exi.remotevehicledisabling.vehicledisabling.MbbInternalActivateVehicleDisablingBinder;
import domain.backend.mbb.v1.binders.exi.remotevehicledisabling.vehicledisabling.MbbInternalDeactivateVehicleDisablingBinder;
import domain.backend.mbb.v1.binders.exi.remotevehicledisabling.vehicledisablingsync.VehicleDisablingStatusRequestBinder;
import domain.backend.mbb.v1.binders.exi.remotevehiclestatus.remotevehiclestatussync.RemoteVehicleStatusRequestBinder;
import domain.backend.mbb.v1.binders.exi.remotevehiclestatus.remotevehiclestatussync.VehicleHealthReportRequestBinder;
import domain.backend.mbb.v1.binders.exi.remotevehiclestatus.rvs.MbbInternalSendVehicleStatusBinder;
import domain.backend.mbb.v1.binders.exi.remotevehicletracking.vehicletracking.MbbInternalActivateVehicleTrackingBinder;
import domain.backend.mbb.v1.binders.exi.remotevehicletracking.vehicletracking.MbbInternalDeactivateVehicleTrackingBinder;
import domain.backend.mbb.v1.binders.exi.remotevehicletracking.vehicletrackingsync.VehicleTrackingReportRequestBinder;
import domain.backend.mbb.v1.binders.exi.servicedestinationandtourimportmib.dataelementlist.MbbInternalPOIisAvailableJobBinder;
import domain.backend.mbb.v1.binders.exi.servicedestinationandtourimportmib.destinationandtourimportsync.DataAckByRNSRequestBinder;
import domain.backend.mbb.v1.binders.exi.servicedestinationandtourimportmib.destinationandtourimportsync.GetDataElementListResponseBinder;
import domain.backend.mbb.v1.binders.exi.servicedestinationandtourimportmib.destinationandtourimportsync.POIInOCURequestBinder;
import domain.backend.mbb.v1.binders.exi.servicedestinationandtourimportmib.destinationandtourimportsync.RNSMemChangeRequestBinder;
import domain.backend.mbb.v1.binders.exi.serviceemergencycallmbb.ecall.ECallInbandBinder;
import domain.backend.mbb.v1.binders.exi.serviceemergencycallmbb.ecall.ECallSMSBinder;
import domain.backend.mbb.v1.binders.exi.serviceemergencycallmbb.ecall.ECallSMSESDBinder;
import domain.backend.mbb.v1.binders.exi.servicepoiimportmbb.poiimport.MbbInternalImportPOIBinder;
import domain.backend.mbb.v1.binders.exi.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobInternalBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.externalcontent.tpeg.GetInventoryTpegBinder;
import domain.backend.mbb.v1.binders.exi.vehiclehealthreport.configurevehiclehealthreport.MbbInternalConfigureVehicleHealthReportBinder;
import domain.backend.mbb.v1.binders.exi.vehiclehealthreport.requestvehiclehealthreport.MbbInternalRequestVehicleHealthReportBinder;
import domain.backend.mbb.v1.binders.exi.vehiclehealthreport.vehiclehealthreportsync.VehicleHealthReportStatusReportBinder;
import domain.backend.mbb.v1.binders.exi.vehiclekeymanagementsystem.vkmsdlcchallengerequest.VkmsDlcChallengeRequestBinder;
import domain.backend.mbb.v1.binders.exi.vehiclekeymanagementsystem.vkmsdlcchallengeresponse.VkmsDlcChallengeResponseBinder;
import domain.backend.mbb.v1.binders.exi.vehiclekeymanagementsystem.vkmsdlcrequest.VkmsDlcRequestBinder;
import domain.backend.mbb.v1.binders.exi.vehiclekeymanagementsystem.vkmsdlcresponse.VkmsDlcResponseBinder;
import domain.backend.mbb.v1.binders.exi.vehiclekeymanagementsystem.vkmsdlcstatusfeedbackrequest.VkmsDlcStatusFeedbackRequestBinder;
import domain.backend.mbb.v1.binders.exi.vehiclekeymanagementsystem.vkmsdlcupdatejob.MbbInternalVkmsDlcUpdateJobBinder;
import domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vehicletrackingsystemsync.MbbInternalSMSKeyExchangeBinder;
import domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vehicletrackingsystemsync.MbbInternalSMSKeyExhangeJobBinder;
import domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vehicletrackingsystemsync.VTSControlJobInternalBinder;
import domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vehicletrackingsystemsync.VTSDriverCardsRequestBinder;
import domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vehicletrackingsystemsync.VTSFunctionTestConfirmationRequestBinder;
import domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vehicletrackingsystemsync.VTSProfilePostRequestBinder;
import domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vehicletrackingsystemsync.VTSStatusRequestBinder;
import domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsfunctionloginresult.VTSEncryptedCommandResultRequestBinder;
import domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsfunctionloginresult.VTSProtectedCommandRequestBinder;
import domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsprotectedfunctionlogin.VTSProtectedFunctionLoginResponseBinder;
import domain.backend.mbb.v1.binders.exi.vehicletripstatistics.remotetripstatisticssync.VehicleTripDataRequestBinder;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Top level EXI deserializer
 */
public class ExiObjectBinder implements IModelBinder {
	
	/**
	 * Schema and decoding options built by setupExiReader. The field stays null until that method
	 * runs, and parse refuses to build its own Reader while it is null. One Settings object serves
	 * every later parse call on this instance until setupExiReader replaces it with a new one.
	 */
	private Settings settings;
	/**
	 * Reader used by the most recent parse call, either built from settings or taken from the
	 * context. Each call overwrites it at the start, so between calls it only holds whatever the
	 * last call used.
	 */
	private Reader reader;

	/**
	 * Expects an ExiBindingContext. On entry, context.model holds the InputStream to decode, but
	 * it is read only when context.reader is null; on a normal exit, context.model holds the bound
	 * result instead. The return value is the model from the last top-level element that matched a
	 * branch, or null when no element matched. A context that already carries a Reader makes parse
	 * use that reader, with no check of settings.
	 */
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		// Stays null unless some element matches a branch below. Each match replaces it, so if two
		// top-level elements both match, only the later one's model is returned and stored in the
		// context.
		Object model = null;

		// Only NumberFormatException, IOException and EFXException are caught and wrapped below. A
		// ClassCastException from either cast in this block is a runtime exception that none of
		// the catch clauses name, so it leaves the method unwrapped and without a log entry.
		try {
			// The cast makes an ExiBindingContext a precondition. Any other BindingContext
			// implementation fails here before anything is read, and the same context object is
			// the one later handed to every element binder.
			ExiBindingContext context = (ExiBindingContext)bindingContext;
			
			// setting up
			if (context.reader == null) {
				// The settings check happens only on this branch. When the context already carries
				// a reader, parse runs even if setupExiReader was never called on this instance.
				if (settings == null) {
					// The same text is logged and then used as the exception message, so the
					// caller sees it both in the log and in the thrown BinderException.
					Log.e(getClass().getName(), "Uninitialized settings object for exi reader! " +
							"Please use the setupExiReader()");
					throw new BinderException("Uninitialized settings object for exi reader! " +
							"Please use the setupExiReader()");
				}
				// context.model must be an InputStream on this path; any other type fails the cast
				// with a ClassCastException. The new reader is built from whatever settings hold
				// at this moment, so a later setupExiReader call does not affect a reader already
				// built here.
				reader = Reader.newInstance(settings, (InputStream)context.model);
			} else {
				// Reuses the caller's reader as is, so its configuration and current position come
				// entirely from the caller; the settings field plays no part on this path.
				reader = context.reader;
			}
			
			// binding
			ExiUtils.require(reader, 8, null, null);
			// This initial false is overwritten just after the first next() call, so the loop's
			// starting state really depends on the event the reader lands on, not on this value.
			boolean done = false;
			// Moves the reader one event forward before the loop looks at eventType. The loop
			// therefore never dispatches the event that ExiUtils.require was called on just above.
			reader.next();

			// Every binder below receives only the context, so this assignment is how a newly
			// built reader becomes reachable through it. When the reader came from the context,
			// the same object is simply written back.
			context.reader = reader;
			// If the event reached after the single advance is already type 2 or 9, the loop body
			// never runs. model then stays null, and parse returns null once the final check after
			// the loop passes.
			done = (reader.eventType == 2) || (reader.eventType == 9);
			// Each pass inspects the current event, maybe dispatches it, and then advances one
			// event unless a stopping type was seen. After a binder returns from an element, the
			// loop therefore still steps the reader once more before testing the next event.
			while (!done) {
				// A fresh binder instance is created for each matched element and dropped after
				// its parse call, so no binder state carries over between elements or between
				// calls to this method.
				IModelBinder binder = null;
				// Event types 0, 1, 2 and 9 get their own handling. Every other type falls to
				// default and is only skipped by the advance at the end of the pass.
				switch (reader.eventType) {
				case 0:
					// Type 0 aborts the whole parse with a BinderException. Nothing bound so far
					// is returned, and context.model is not updated because the assignment after
					// the loop is never reached.
					Log.e(getClass().getName(), "Invalid Xml format!");
					throw new BinderException("Invalid Xml format!");

				// On type 1 the reader exposes a local name and a namespace. Both are copied into
				// the context so the chosen binder can see them. An element that matches no branch
				// is ignored: binder stays null, model keeps its earlier value, and the loop just
				// advances.
				case 1:
					// Each top-level element is dispatched by its own name and namespace.
					context.name = reader.localName;
					context.namespace = reader.namespace;
					// Each constant sits on the left of its equals call, so a null local name or
					// namespace makes a test false instead of throwing a NullPointerException. An
					// element with a null namespace can still reach the name-only branches at the
					// end of the chain.
					if ("jobListAcknowledge".equals(context.name) && "http://www.vw.com/mbb/jobMechanism".equals(context.namespace)) {
						// equals has just confirmed the two strings match, so this assignment
						// leaves the namespace value unchanged. Every namespace-qualified branch
						// below follows the same three steps: set namespace, create binder, parse
						// and keep the result.
						context.namespace = "http://www.vw.com/mbb/jobMechanism";
						binder = new JobListAckRequestBinder();
						// The binder parses from the shared context, whose reader is positioned on
						// this element, and its result becomes the candidate return value. Control
						// then falls to the break and the loop's single advance.
						model = binder.parse(context);
					} else if ("jobList".equals(context.name) && "http://www.vw.com/mbb/jobMechanism".equals(context.namespace)) {
						// jobListAcknowledge and jobList share the jobMechanism namespace and
						// differ only by local name, so the name test alone tells these two apart.
						context.namespace = "http://www.vw.com/mbb/jobMechanism";
						binder = new JobListResponseBinder();
						model = binder.parse(context);
					} else if ("error".equals(context.name) && "http://www.vw.com/mbb/error".equals(context.namespace)) {
						// The local name error also appears later under the onlineUpdateError
						// namespace, where DownloadErrorResponseBinder handles it. Only the
						// namespace separates the two, so an error element from any other
						// namespace matches neither branch and is ignored.
						context.namespace = "http://www.vw.com/mbb/error";
						binder = new ErrorResponseBinder();
						model = binder.parse(context);
					} else if ("license".equals(context.name) && "http://www.vw.com/mbb/licenseManagement".equals(context.namespace)) {
						// license is matched only in the licenseManagement namespace; the same
						// name in any other namespace falls through every branch and produces no
						// model.
						context.namespace = "http://www.vw.com/mbb/licenseManagement";
						binder = new LicenseResponseBinder();
						model = binder.parse(context);
					} else if ("authorizationForOperationMkRequest".equals(context.name) && "http://www.vw.com/mbb/rolesAndRights".equals(context.namespace)) {
						// The element name here and the binder class name do not line up word for
						// word. Matching uses only the literal strings, so renaming the element in
						// the schema means changing this constant, not the class.
						context.namespace = "http://www.vw.com/mbb/rolesAndRights";
						binder = new AuthorizationForOperationRequestBinder();
						model = binder.parse(context);
					} else if ("enrollmentInfo".equals(context.name) && "http://www.vw.com/mbb/enrollmentInfo".equals(context.namespace)) {
						// enrollmentInfo has a namespace of its own, unlike most of the
						// roles-and-rights elements around it. An enrollmentInfo element sent in
						// the rolesAndRights namespace would match no branch.
						context.namespace = "http://www.vw.com/mbb/enrollmentInfo";
						binder = new EnrollmentInfoResponseBinder();
						model = binder.parse(context);
					} else if ("fpinChallenge".equals(context.name) && "http://www.vw.com/mbb/rolesAndRights".equals(context.namespace)) {
						// fpinChallenge goes to FpiTransmissionPreparationResponseBinder. That
						// pairing is recorded only here, since this chain is the sole routing
						// table in the class.
						context.namespace = "http://www.vw.com/mbb/rolesAndRights";
						binder = new FpiTransmissionPreparationResponseBinder();
						model = binder.parse(context);
					} else if ("ownerVerification".equals(context.name) && "http://www.vw.com/mbb/ownerVerification".equals(context.namespace)) {
						// ownerVerification in its own namespace comes here. The pairing element
						// of vehicleManagement uses a different class with the same simple name,
						// which is why that branch further down spells out the full package.
						context.namespace = "http://www.vw.com/mbb/ownerVerification";
						binder = new OwnerVerificationRequestBinder();
						model = binder.parse(context);
					} else if ("vehicleUsers".equals(context.name) && "http://www.vw.com/mbb/rolesAndRights".equals(context.namespace)) {
						// vehicleUsers in the rolesAndRights namespace is bound here by
						// NominateThePrimaryUserResponseBinder, because this is the first branch
						// in the chain to test that pair.
						context.namespace = "http://www.vw.com/mbb/rolesAndRights";
						binder = new NominateThePrimaryUserResponseBinder();
						model = binder.parse(context);
					} else if ("vehicleUsers".equals(context.name) && "http://www.vw.com/mbb/rolesAndRights".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/rolesAndRights";
						binder = new ReadingVehicleUserListResponseBinder();
						model = binder.parse(context);
					} else if ("rarFault".equals(context.name) && "http://www.vw.com/mbb/rolesAndRights".equals(context.namespace)) {
						// rarFault and fault (next branch) are different elements in the same
						// rolesAndRights namespace and go to different binder classes.
						// Whole-string equals keeps fault from matching rarFault.
						context.namespace = "http://www.vw.com/mbb/rolesAndRights";
						binder = new RarFaultResponseBinder();
						model = binder.parse(context);
					} else if ("fault".equals(context.name) && "http://www.vw.com/mbb/rolesAndRights".equals(context.namespace)) {
						// fault is matched here only with the rolesAndRights namespace; a fault
						// element from another namespace is not routed anywhere.
						context.namespace = "http://www.vw.com/mbb/rolesAndRights";
						binder = new FaultResponseBinder();
						model = binder.parse(context);
					} else if ("securityPin".equals(context.name) && "http://www.vw.com/mbb/rolesAndRights".equals(context.namespace)) {
						// securityPin in the rolesAndRights namespace comes here. The same local
						// name in the securityPin namespace fails this test and is matched a few
						// branches later by SecurityPinResponseBinder.
						context.namespace = "http://www.vw.com/mbb/rolesAndRights";
						binder = new MBBInternalSecurityPinRequestBinder();
						model = binder.parse(context);
					} else if ("securityPinTransmission".equals(context.name) && "http://www.vw.com/mbb/rolesAndRights".equals(context.namespace)) {
						// securityPinTransmission is a separate element from securityPin. Since
						// equals compares whole strings, neither name can be taken for the other.
						context.namespace = "http://www.vw.com/mbb/rolesAndRights";
						binder = new MBBInternalSecurityPinTransmissionBinder();
						model = binder.parse(context);
					} else if ("securityToken".equals(context.name) && "http://www.vw.com/mbb/rolesAndRights".equals(context.namespace)) {
						// securityToken shares the rolesAndRights namespace with most of the
						// surrounding branches, so here the local name alone picks the binder.
						context.namespace = "http://www.vw.com/mbb/rolesAndRights";
						binder = new SecurityTokenResponseBinder();
						model = binder.parse(context);
					} else if ("securityPin".equals(context.name) && "http://www.vw.com/mbb/securityPin".equals(context.namespace)) {
						// This is the second route for the local name securityPin; it applies only
						// when the namespace is the securityPin one. Example: securityPin with
						// that namespace fails the rolesAndRights test above and lands here.
						context.namespace = "http://www.vw.com/mbb/securityPin";
						binder = new SecurityPinResponseBinder();
						model = binder.parse(context);
					} else if ("securityPinAuthentication".equals(context.name) && "http://www.vw.com/mbb/rolesAndRights".equals(context.namespace)) {
						// securityPinAuthentication, securityPinAuthenticationInfo and
						// securityPinAuthInfo are three distinct names. Exact matching keeps each
						// of them on its own branch even though they share a prefix.
						context.namespace = "http://www.vw.com/mbb/rolesAndRights";
						binder = new SecurityPinAuthenticationRequestBinder();
						model = binder.parse(context);
					} else if ("securityPinAuthenticationInfo".equals(context.name) && "http://www.vw.com/mbb/rolesAndRights2".equals(context.namespace)) {
						// The namespace for this element ends in rolesAndRights2, not
						// rolesAndRights. A securityPinAuthenticationInfo element in the plain
						// rolesAndRights namespace matches no branch and is ignored.
						context.namespace = "http://www.vw.com/mbb/rolesAndRights2";
						binder = new ExtAuthResponseBinder();
						model = binder.parse(context);
					} else if ("securityPinAuthInfo".equals(context.name) && "http://www.vw.com/mbb/rolesAndRights".equals(context.namespace)) {
						// securityPinAuthInfo is matched in the plain rolesAndRights namespace, in
						// contrast to the rolesAndRights2 namespace of the branch just above.
						context.namespace = "http://www.vw.com/mbb/rolesAndRights";
						binder = new SecurityPinAuthResponseBinder();
						model = binder.parse(context);
					} else if ("securityPinKey".equals(context.name) && "http://www.vw.com/mbb/securityPinKey".equals(context.namespace)) {
						// securityPinKey and securityPinValidation (next branch) each use a
						// namespace named after the element, so both the name and the namespace
						// must be exact for the match.
						context.namespace = "http://www.vw.com/mbb/securityPinKey";
						binder = new RegisterSPINKeyRequestBinder();
						model = binder.parse(context);
					} else if ("securityPinValidation".equals(context.name) && "http://www.vw.com/mbb/securityPinValidation".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/securityPinValidation";
						binder = new CheckSecurityPinRequestBinder();
						model = binder.parse(context);
					} else if ("updateVehicleUsersJob".equals(context.name) && "http://www.vw.com/mbb/rolesAndRights".equals(context.namespace)) {
						// updateVehicleUsersJob is a job element bound by an internal job binder.
						// Like the report elements, it is matched by name and namespace only.
						context.namespace = "http://www.vw.com/mbb/rolesAndRights";
						binder = new MBBInternalUpdateVehicleUsersJobBinder();
						model = binder.parse(context);
					} else if ("user".equals(context.name) && "http://www.vw.com/mbb/userData".equals(context.namespace)) {
						// user and userList (next branch) each use their own namespace. userList
						// also appears later under the psoUserList namespace, where
						// GetSubscriptionResponseBinder binds it.
						context.namespace = "http://www.vw.com/mbb/userData";
						binder = new GetVehicleUserResponseBinder();
						model = binder.parse(context);
					} else if ("userList".equals(context.name) && "http://www.vw.com/mbb/userList".equals(context.namespace)) {
						// userList from the userList namespace comes here; the same name from
						// psoUserList fails this test and reaches GetSubscriptionResponseBinder
						// further down.
						context.namespace = "http://www.vw.com/mbb/userList";
						binder = new GetVehicleUserListResponseBinder();
						model = binder.parse(context);
					} else if ("pairing".equals(context.name) && "http://www.vw.com/mbb/vehicleManagement".equals(context.namespace)) {
						// The binder needs its fully qualified name because another class with the
						// simple name OwnerVerificationRequestBinder is already imported from the
						// ownerverification package, and Java allows only one import per simple
						// name.
						context.namespace = "http://www.vw.com/mbb/vehicleManagement";
						binder = new domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.OwnerVerificationRequestBinder();
						model = binder.parse(context);
					} else if ("pairing".equals(context.name) && "http://www.vw.com/mbb/vehicleManagement".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/vehicleManagement";
						binder = new PairingRequestBinder();
						model = binder.parse(context);
					} else if ("registration".equals(context.name) && "http://www.vw.com/mbb/vehicleManagement".equals(context.namespace)) {
						// The binder names do not follow the element names in this namespace:
						// registration is bound by PairingResponseBinder here, and vehicle is
						// bound by RegistrationRequestBinder in the next branch.
						context.namespace = "http://www.vw.com/mbb/vehicleManagement";
						binder = new PairingResponseBinder();
						model = binder.parse(context);
					} else if ("vehicle".equals(context.name) && "http://www.vw.com/mbb/vehicleManagement".equals(context.namespace)) {
						// vehicle in the vehicleManagement namespace goes to
						// RegistrationRequestBinder; a vehicle element in any other namespace
						// matches no branch.
						context.namespace = "http://www.vw.com/mbb/vehicleManagement";
						binder = new RegistrationRequestBinder();
						model = binder.parse(context);
					} else if ("certificate".equals(context.name) && "http://www.vw.com/mbb/clientCertificates".equals(context.namespace)) {
						// certificate, reInitiateActivationJob, registerAndPairing,
						// certificateVkms and registerAndPairingVkms all share the
						// clientCertificates namespace. Whole-string equals keeps certificate
						// apart from certificateVkms, and registerAndPairing apart from
						// registerAndPairingVkms.
						context.namespace = "http://www.vw.com/mbb/clientCertificates";
						binder = new RegisterAndPairingResponseBinder();
						model = binder.parse(context);
					} else if ("reInitiateActivationJob".equals(context.name) && "http://www.vw.com/mbb/clientCertificates".equals(context.namespace)) {
						// reInitiateActivationJob shares the clientCertificates namespace, so only
						// its local name separates it from the certificate and pairing elements
						// around it.
						context.namespace = "http://www.vw.com/mbb/clientCertificates";
						binder = new MbbInternalReInitiateActivationJobBinder();
						model = binder.parse(context);
					} else if ("registerAndPairing".equals(context.name) && "http://www.vw.com/mbb/clientCertificates".equals(context.namespace)) {
						// registerAndPairing goes to the CAI request binder, while
						// registerAndPairingVkms goes to DeviceRegisteredRequestBinder a few
						// branches below.
						context.namespace = "http://www.vw.com/mbb/clientCertificates";
						binder = new RegisterAndPairingRequestCAIBinder();
						model = binder.parse(context);
					} else if ("updateTruststoreJob".equals(context.name) && "http://www.vw.com/mbb/updateTruststoreJob_v1_0_0".equals(context.namespace)) {
						// This namespace carries a version suffix. An updateTruststoreJob element
						// in any other namespace still reaches the same binder through the
						// name-only branch at the end of the chain, but there the reader's own
						// namespace stays in the context.
						context.namespace = "http://www.vw.com/mbb/updateTruststoreJob_v1_0_0";
						binder = new MbbInternalUpdateTruststoreJobBinder();
						model = binder.parse(context);
					} else if ("certificateVkms".equals(context.name) && "http://www.vw.com/mbb/clientCertificates".equals(context.namespace)) {
						// certificateVkms goes to DeviceRegisteredResponseBinder, which is not the
						// binder that handles certificate above.
						context.namespace = "http://www.vw.com/mbb/clientCertificates";
						binder = new DeviceRegisteredResponseBinder();
						model = binder.parse(context);
					} else if ("registerAndPairingVkms".equals(context.name) && "http://www.vw.com/mbb/clientCertificates".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/clientCertificates";
						binder = new DeviceRegisteredRequestBinder();
						model = binder.parse(context);
					} else if ("localServiceStateListRequest".equals(context.name) && "http://www.vw.com/mbb/localServiceStateListRequest".equals(context.namespace)) {
						// localServiceStateListRequest and sendLocalServiceStateListJob (next
						// branch) each use a namespace equal to their local name.
						context.namespace = "http://www.vw.com/mbb/localServiceStateListRequest";
						binder = new LocalServiceStateListRequestBinder();
						model = binder.parse(context);
					} else if ("sendLocalServiceStateListJob".equals(context.name) && "http://www.vw.com/mbb/sendLocalServiceStateListJob".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/sendLocalServiceStateListJob";
						binder = new SendLocalServiceStateListJobBinder();
						model = binder.parse(context);
					} else if ("installedBaseCollection".equals(context.name) && "http://www.vw.com/mbb/serviceManagement".equals(context.namespace)) {
						// installedBaseCollection and serviceListCollection (next branch) share
						// the serviceManagement namespace and are told apart by name.
						context.namespace = "http://www.vw.com/mbb/serviceManagement";
						binder = new InstalledBasePutRequestBinder();
						model = binder.parse(context);
					} else if ("serviceListCollection".equals(context.name) && "http://www.vw.com/mbb/serviceManagement".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/serviceManagement";
						binder = new ServiceListResponseBinder();
						model = binder.parse(context);
					} else if ("setCommunicationParameters".equals(context.name) && "http://www.vw.com/mbb/communicationConf".equals(context.namespace)) {
						// setCommunicationParameters, communicationParameters and
						// setCommunicationParametersError share the communicationConf namespace.
						// Exact matching keeps setCommunicationParameters from catching the longer
						// error name.
						context.namespace = "http://www.vw.com/mbb/communicationConf";
						binder = new MbbInternalSetCommunicationParametersBinder();
						model = binder.parse(context);
					} else if ("communicationParameters".equals(context.name) && "http://www.vw.com/mbb/communicationConf".equals(context.namespace)) {
						// communicationParameters, without the set prefix, goes to the response
						// binder rather than to the internal set binder above.
						context.namespace = "http://www.vw.com/mbb/communicationConf";
						binder = new GetCommunicationParametersResponseBinder();
						model = binder.parse(context);
					} else if ("setCommunicationParametersError".equals(context.name) && "http://www.vw.com/mbb/communicationConf".equals(context.namespace)) {
						// setCommunicationParametersError is bound by a request binder even though
						// its name ends in Error; the match depends on the string alone.
						context.namespace = "http://www.vw.com/mbb/communicationConf";
						binder = new SetCommunicationParametersErrorRequestBinder();
						model = binder.parse(context);
					} else if ("announceStopModeRequest".equals(context.name) && "http://www.vw.com/mbb/announceStopModeRequest".equals(context.namespace)) {
						// announceStopModeRequest uses its own namespace, unlike the four
						// power-management elements that follow, which share powerManagementConf.
						context.namespace = "http://www.vw.com/mbb/announceStopModeRequest";
						binder = new AnnounceStopModeRequestBinder();
						model = binder.parse(context);
					} else if ("powerManagementParameters".equals(context.name) && "http://www.vw.com/mbb/powerManagementConf".equals(context.namespace)) {
						// powerManagementParameters, setPowerManagementParametersError,
						// getPowerManagementParameters and setPowerManagementParameters all share
						// powerManagementConf. Each needs an exact name match, so the Error
						// variant never reaches the plain set binder.
						context.namespace = "http://www.vw.com/mbb/powerManagementConf";
						binder = new PowerManagementParametersReportBinder();
						model = binder.parse(context);
					} else if ("setPowerManagementParametersError".equals(context.name) && "http://www.vw.com/mbb/powerManagementConf".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/powerManagementConf";
						binder = new SetPowerManagementParametersErrorBinder();
						model = binder.parse(context);
					} else if ("getPowerManagementParameters".equals(context.name) && "http://www.vw.com/mbb/powerManagementConf".equals(context.namespace)) {
						// getPowerManagementParameters and setPowerManagementParameters (next
						// branch) both go to internal binders, while the report and error elements
						// above use sync binders.
						context.namespace = "http://www.vw.com/mbb/powerManagementConf";
						binder = new MbbInternalGetPowerManagementParametersBinder();
						model = binder.parse(context);
					} else if ("setPowerManagementParameters".equals(context.name) && "http://www.vw.com/mbb/powerManagementConf".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/powerManagementConf";
						binder = new MbbInternalSetPowerManagementParametersBinder();
						model = binder.parse(context);
					} else if ("callAbortedByNetworkErrorType".equals(context.name) && "http://www.vw.com/mbb/coreServiceVoice".equals(context.namespace)) {
						// These three voice elements have local names that end in Type. They are
						// matched literally, so an element named without that suffix would not
						// match.
						context.namespace = "http://www.vw.com/mbb/coreServiceVoice";
						binder = new CallAbortedByNetworkErrorRequestBinder();
						model = binder.parse(context);
					} else if ("callAbortedByUserType".equals(context.name) && "http://www.vw.com/mbb/coreServiceVoice".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/coreServiceVoice";
						binder = new CallAbortedByUserRequestBinder();
						model = binder.parse(context);
					} else if ("coreServiceTelefonyRequestType".equals(context.name) && "http://www.vw.com/mbb/coreServiceVoice".equals(context.namespace)) {
						// The element name spells Telefony while the binder class spells
						// Telephony; only the string constant has to agree with the incoming name.
						context.namespace = "http://www.vw.com/mbb/coreServiceVoice";
						binder = new CoreServiceTelephonyRequestBinder();
						model = binder.parse(context);
					} else if ("tpeg".equals(context.name) && "http://www.tisa.org/THTTP".equals(context.namespace)) {
						// tpeg is the one element whose namespace lies outside the mbb family;
						// GetInventoryTpegBinder is the only binder for it.
						context.namespace = "http://www.tisa.org/THTTP";
						binder = new GetInventoryTpegBinder();
						model = binder.parse(context);
					} else if ("sendVehicleDataRequestType".equals(context.name) && "http://www.vw.com/mbb/service_Breakdown_Call_MBB".equals(context.namespace)) {
						// sendVehicleDataRequestType and crqmResponseType share the breakdown-call
						// namespace; both local names end in Type and are matched as written.
						context.namespace = "http://www.vw.com/mbb/service_Breakdown_Call_MBB";
						binder = new SendVehicleDataRequestBinder();
						model = binder.parse(context);
					} else if ("crqmResponseType".equals(context.name) && "http://www.vw.com/mbb/service_Breakdown_Call_MBB".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/service_Breakdown_Call_MBB";
						binder = new SendVehicleDataResponseBinder();
						model = binder.parse(context);
					} else if ("triggerBreakdownCallJob".equals(context.name) && "http://www.vw.com/mbb/triggerBreakdownCallJob".equals(context.namespace)) {
						// triggerBreakdownCallJob has a namespace of its own, separate from the
						// breakdown-call namespace of the two elements above.
						context.namespace = "http://www.vw.com/mbb/triggerBreakdownCallJob";
						binder = new TriggerBreakDownCallJobBinder();
						model = binder.parse(context);
					} else if ("InfocallGetPOIResponse".equals(context.name) && "http://www.vw.com/mbb/infocallGetPOIResponse".equals(context.namespace)) {
						// The three Infocall element names start with a capital letter. equals is
						// case-sensitive, so infocallGetPOIResponse with a lowercase first letter
						// would not match.
						context.namespace = "http://www.vw.com/mbb/infocallGetPOIResponse";
						binder = new InfocallGetPOIResponseBinder();
						model = binder.parse(context);
					} else if ("InfocallCallCenterRequest".equals(context.name) && "http://www.vw.com/mbb/infocallCallCenterRequest".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/infocallCallCenterRequest";
						binder = new InfocallCallCenterRequestBinder();
						model = binder.parse(context);
					} else if ("InfocallCallCenterResponse".equals(context.name) && "http://www.vw.com/mbb/infocallCallCenterResponse".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/infocallCallCenterResponse";
						binder = new InfocallCallCenterResponseBinder();
						model = binder.parse(context);
					} else if ("startConnectionTest".equals(context.name) && "http://www.vw.com/mbb/startConnectionTestJob".equals(context.namespace)) {
						// The element is named startConnectionTest, while its namespace ends in
						// Job; both have to match as written.
						context.namespace = "http://www.vw.com/mbb/startConnectionTestJob";
						binder = new MbbInternalStartConnectionTestJobBinder();
						model = binder.parse(context);
					} else if ("dataAckByRNS".equals(context.name) && "http://www.vw.com/mbb/poiImport".equals(context.namespace)) {
						// dataAckByRNS, POIInOCU and RNSMemChange share the poiImport namespace
						// with importPOI near the end of the chain. Each goes to its own binder
						// according to its local name.
						context.namespace = "http://www.vw.com/mbb/poiImport";
						binder = new DataAckByRNSRequestBinder();
						model = binder.parse(context);
					} else if ("getDataElementListResponse".equals(context.name) && "http://www.vw.com/mbb/getDataElementListResponse".equals(context.namespace)) {
						// getDataElementListResponse uses its own namespace rather than poiImport,
						// although its binder sits in the same package as the poiImport sync
						// binders.
						context.namespace = "http://www.vw.com/mbb/getDataElementListResponse";
						binder = new GetDataElementListResponseBinder();
						model = binder.parse(context);
					} else if ("POIInOCU".equals(context.name) && "http://www.vw.com/mbb/poiImport".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/poiImport";
						binder = new POIInOCURequestBinder();
						model = binder.parse(context);
					} else if ("RNSMemChange".equals(context.name) && "http://www.vw.com/mbb/poiImport".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/poiImport";
						binder = new RNSMemChangeRequestBinder();
						model = binder.parse(context);
					} else if ("POIisAvailableJob".equals(context.name) && "http://www.vw.com/mbb/dataElementList".equals(context.namespace)) {
						// POIisAvailableJob is matched in the dataElementList namespace and bound
						// by an internal job binder.
						context.namespace = "http://www.vw.com/mbb/dataElementList";
						binder = new MbbInternalPOIisAvailableJobBinder();
						model = binder.parse(context);
					} else if ("bleidentUserList".equals(context.name) && "http://www.vw.com/mbb/bleident".equals(context.namespace)) {
						// The three bleident elements share one namespace and are told apart by
						// local name; each has its own binder.
						context.namespace = "http://www.vw.com/mbb/bleident";
						binder = new MobileBLEDataResponseBinder();
						model = binder.parse(context);
					} else if ("bleidentUpdateUuid".equals(context.name) && "http://www.vw.com/mbb/bleident".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/bleident";
						binder = new UUIDResponseBinder();
						model = binder.parse(context);
					} else if ("bleidentVehicleData".equals(context.name) && "http://www.vw.com/mbb/bleident".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/bleident";
						binder = new SendBLEDataRequestBinder();
						model = binder.parse(context);
					} else if ("DWAPushNotification".equals(context.name) && "http://www.vw.com/mbb/dwaPushNotification".equals(context.namespace)) {
						// DWAPushNotification is matched with its capitalised name; the namespace
						// spells the prefix in lower case.
						context.namespace = "http://www.vw.com/mbb/dwaPushNotification";
						binder = new DWAPushNotificationRequestBinder();
						model = binder.parse(context);
					} else if ("onlineCarData".equals(context.name) && "http://www.vw.com/mbb/dealerMaintenance".equals(context.namespace)) {
						// onlineCarData in the dealerMaintenance namespace goes to
						// DealerMaintenanceDataRequestBinder; the element name gives no hint of
						// that binder.
						context.namespace = "http://www.vw.com/mbb/dealerMaintenance";
						binder = new DealerMaintenanceDataRequestBinder();
						model = binder.parse(context);
					} else if ("triggerDealerMaintenanceJob".equals(context.name) && "http://www.vw.com/mbb/triggerDealerMaintenanceJob".equals(context.namespace)) {
						// triggerDealerMaintenanceJob and driverEfficiencyReportRequest (next
						// branch) each use a namespace equal to their local name.
						context.namespace = "http://www.vw.com/mbb/triggerDealerMaintenanceJob";
						binder = new TriggerDealerMaintenanceJobBinder();
						model = binder.parse(context);
					} else if ("driverEfficiencyReportRequest".equals(context.name) && "http://www.vw.com/mbb/driverEfficiencyReportRequest".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/driverEfficiencyReportRequest";
						binder = new DriverEfficiencyReportRequestBinder();
						model = binder.parse(context);
					} else if ("emobRouteplannerData".equals(context.name) && "http://www.vw.com/mbb/emobRouteplanner".equals(context.namespace)) {
						// emobRouteplannerData goes to GetRoutePlanningDataResponseBinder in the
						// emobRouteplanner namespace.
						context.namespace = "http://www.vw.com/mbb/emobRouteplanner";
						binder = new GetRoutePlanningDataResponseBinder();
						model = binder.parse(context);
					} else if ("fodActivationResult".equals(context.name) && "http://www.vw.com/mbb/fodActivationResult".equals(context.namespace)) {
						// The five fod elements each have a namespace equal to their local name,
						// so none of them can match another's branch even where names overlap, as
						// with fodFec and fodFetchFecJob.
						context.namespace = "http://www.vw.com/mbb/fodActivationResult";
						binder = new FodActivationResultBinder();
						model = binder.parse(context);
					} else if ("fodFec".equals(context.name) && "http://www.vw.com/mbb/fodFec".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/fodFec";
						binder = new FodFecResponseBinder();
						model = binder.parse(context);
					} else if ("fodFetchFecJob".equals(context.name) && "http://www.vw.com/mbb/fodFetchFecJob".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/fodFetchFecJob";
						binder = new FodFetchFecJobInternalBinder();
						model = binder.parse(context);
					} else if ("fodReportStateJob".equals(context.name) && "http://www.vw.com/mbb/fodReportStateJob".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/fodReportStateJob";
						binder = new FodReportStateJobInternalBinder();
						model = binder.parse(context);
					} else if ("fodState".equals(context.name) && "http://www.vw.com/mbb/fodState".equals(context.namespace)) {
						// fodState is bound by FodReportStateBinder, and fodReportStateJob above
						// is bound by the job binder; the word order in the names differs from the
						// classes.
						context.namespace = "http://www.vw.com/mbb/fodState";
						binder = new FodReportStateBinder();
						model = binder.parse(context);
					} else if ("geoFenceViolationRequestType".equals(context.name) && "http://www.vw.com/mbb/geoFencing".equals(context.namespace)) {
						// geoFenceViolationRequestType, activateGeoFencing and
						// deactivateGeoFencing share the geoFencing namespace. Exact matching
						// keeps activateGeoFencing from catching deactivateGeoFencing.
						context.namespace = "http://www.vw.com/mbb/geoFencing";
						binder = new GeoFenceViolationRequestBinder();
						model = binder.parse(context);
					} else if ("activateGeoFencing".equals(context.name) && "http://www.vw.com/mbb/geoFencing".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/geoFencing";
						binder = new MbbInternalActivateGeoFencingBinder();
						model = binder.parse(context);
					} else if ("deactivateGeoFencing".equals(context.name) && "http://www.vw.com/mbb/geoFencing".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/geoFencing";
						binder = new MbbInternalDeactivateGeoFencingBinder();
						model = binder.parse(context);
					} else if ("honkAndFlashState".equals(context.name) && "http://www.vw.com/mbb/honkAndFlash".equals(context.namespace)) {
						// honkAndFlashState and activateHonkAndFlash (next branch) share the
						// honkAndFlash namespace; one is bound by a sync request binder and the
						// other by an internal job binder.
						context.namespace = "http://www.vw.com/mbb/honkAndFlash";
						binder = new HonkAndFlashStateRequestBinder();
						model = binder.parse(context);
					} else if ("activateHonkAndFlash".equals(context.name) && "http://www.vw.com/mbb/honkAndFlash".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/honkAndFlash";
						binder = new MbbInternalActivateHonkAndFlashBinder();
						model = binder.parse(context);
					} else if ("kvsGetKeyRequest".equals(context.name) && "http://www.vw.com/mbb/kvsGetKeyRequest".equals(context.namespace)) {
						// Each of the five key-value-store elements uses a namespace equal to its
						// local name, so a request and its response never share a branch.
						context.namespace = "http://www.vw.com/mbb/kvsGetKeyRequest";
						binder = new KvsGetKeyRequestBinder();
						model = binder.parse(context);
					} else if ("kvsGetKeyResponse".equals(context.name) && "http://www.vw.com/mbb/kvsGetKeyResponse".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/kvsGetKeyResponse";
						binder = new KvsGetKeyResponseBinder();
						model = binder.parse(context);
					} else if ("kvsGetLastUpdatedKeysRequest".equals(context.name) && "http://www.vw.com/mbb/kvsGetLastUpdatedKeysRequest".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/kvsGetLastUpdatedKeysRequest";
						binder = new KvsGetLastUpdatedKeysRequestBinder();
						model = binder.parse(context);
					} else if ("kvsGetLastUpdatedKeysResponse".equals(context.name) && "http://www.vw.com/mbb/kvsGetLastUpdatedKeysResponse".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/kvsGetLastUpdatedKeysResponse";
						binder = new KvsGetLastUpdatedKeysResponseBinder();
						model = binder.parse(context);
					} else if ("kvsUpdateKeyRequest".equals(context.name) && "http://www.vw.com/mbb/kvsUpdateKeyRequest".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/kvsUpdateKeyRequest";
						binder = new KvsUpdateKeyRequestBinder();
						model = binder.parse(context);
					} else if ("odcConfStatus".equals(context.name) && "http://www.vw.com/mbb/odcConfStatus".equals(context.namespace)) {
						// odcConfStatus is matched only in its own namespace.
						context.namespace = "http://www.vw.com/mbb/odcConfStatus";
						binder = new OdcConfStatusRequestBinder();
						model = binder.parse(context);
					} else if ("cancelUpdateJob".equals(context.name) && "http://www.vw.com/mbb/cancelUpdateJob".equals(context.namespace)) {
						// cancelUpdateJob in its own namespace comes here. The same local name in
						// any other namespace reaches CancelUpdateJobBinder through the name-only
						// fallback at the end of the chain.
						context.namespace = "http://www.vw.com/mbb/cancelUpdateJob";
						binder = new CancelUpdateJobBinder();
						model = binder.parse(context);
					} else if ("onlineUpdateCancelJob".equals(context.name) && "http://www.vw.com/mbb/onlineUpdateCancelJob".equals(context.namespace)) {
						// onlineUpdateCancelJob, onlineUpdateJob and
						// onlineUpdateVehicleConfiguration each use a namespace equal to their
						// local name and have distinct binders.
						context.namespace = "http://www.vw.com/mbb/onlineUpdateCancelJob";
						binder = new OnlineUpdateCancelJobBinder();
						model = binder.parse(context);
					} else if ("onlineUpdateJob".equals(context.name) && "http://www.vw.com/mbb/onlineUpdateJob".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/onlineUpdateJob";
						binder = new OnlineUpdateJobBinder();
						model = binder.parse(context);
					} else if ("onlineUpdateVehicleConfiguration".equals(context.name) && "http://www.vw.com/mbb/onlineUpdateVehicleConfiguration".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/onlineUpdateVehicleConfiguration";
						binder = new OnlineUpdateVehicleConfigurationReportPutRequestBinder();
						model = binder.parse(context);
					} else if ("updateJob".equals(context.name) && "http://www.vw.com/mbb/updateJob".equals(context.namespace)) {
						// updateJob in its own namespace comes here. Any other updateJob element
						// goes to the same binder through the name-only fallback, with the
						// reader's namespace left in the context.
						context.namespace = "http://www.vw.com/mbb/updateJob";
						binder = new UpdateJobBinder();
						model = binder.parse(context);
					} else if ("vehicleConfiguration".equals(context.name) && "http://www.vw.com/mbb/vehicleConfiguration".equals(context.namespace)) {
						// vehicleConfiguration goes to VehicleConfigurationRequestBinder;
						// onlineUpdateVehicleConfiguration, two branches above, goes to a
						// different binder.
						context.namespace = "http://www.vw.com/mbb/vehicleConfiguration";
						binder = new VehicleConfigurationRequestBinder();
						model = binder.parse(context);
					} else if ("repairResult".equals(context.name) && "http://www.vw.com/mbb/onlineUpdateRepairResultRequest".equals(context.namespace)) {
						// repairResult in the onlineUpdateRepairResultRequest namespace goes to
						// RepairResultRequestV2Binder, because this is the first branch in the
						// chain to test that pair.
						context.namespace = "http://www.vw.com/mbb/onlineUpdateRepairResultRequest";
						binder = new RepairResultRequestV2Binder();
						model = binder.parse(context);
					} else if ("resourceRequest".equals(context.name) && "http://www.vw.com/mbb/onlineUpdateDownloadResourcesRequest".equals(context.namespace)) {
						// resourceRequest and downloadResources (next branch) are the request and
						// response elements for downloads, each in its own namespace.
						context.namespace = "http://www.vw.com/mbb/onlineUpdateDownloadResourcesRequest";
						binder = new DownloadResourcesRequestBinder();
						model = binder.parse(context);
					} else if ("downloadResources".equals(context.name) && "http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse";
						binder = new DownloadResponseBinder();
						model = binder.parse(context);
					} else if ("error".equals(context.name) && "http://www.vw.com/mbb/onlineUpdateError".equals(context.namespace)) {
						// error in the onlineUpdateError namespace goes to
						// DownloadErrorResponseBinder; the jobMechanism-style error branch near
						// the top handles a different namespace.
						context.namespace = "http://www.vw.com/mbb/onlineUpdateError";
						binder = new DownloadErrorResponseBinder();
						model = binder.parse(context);
					} else if ("repairAdvice".equals(context.name) && "http://www.vw.com/mbb/onlineUpdateRepairAdviceResponse".equals(context.namespace)) {
						// repairAdvice is matched in the onlineUpdateRepairAdviceResponse
						// namespace.
						context.namespace = "http://www.vw.com/mbb/onlineUpdateRepairAdviceResponse";
						binder = new RepairAdviceResponseBinder();
						model = binder.parse(context);
					} else if ("repairResult".equals(context.name) && "http://www.vw.com/mbb/onlineUpdateRepairResultRequest".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/onlineUpdateRepairResultRequest";
						binder = new RepairResultRequestBinder();
						model = binder.parse(context);
					} else if ("sfLoginRequest".equals(context.name) && "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest".equals(context.namespace)) {
						// sfLoginRequest and sfLoginResponse (next branch) each have their own
						// namespace and binder.
						context.namespace = "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest";
						binder = new SfLoginRequestBinder();
						model = binder.parse(context);
					} else if ("sfLoginResponse".equals(context.name) && "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginResponse".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginResponse";
						binder = new SfLoginResponseBinder();
						model = binder.parse(context);
					} else if ("onlineUpdateStatusRequest".equals(context.name) && "http://www.vw.com/mbb/onlineUpdateStatusRequest".equals(context.namespace)) {
						// onlineUpdateStatusRequest and statusUpdates (next branch) are separate
						// elements in separate namespaces.
						context.namespace = "http://www.vw.com/mbb/onlineUpdateStatusRequest";
						binder = new OnlineUpdateStatusRequestBinder();
						model = binder.parse(context);
					} else if ("statusUpdates".equals(context.name) && "http://www.vw.com/mbb/onlineUpdateStatusUpdatesRequest".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/onlineUpdateStatusUpdatesRequest";
						binder = new StatusUpdateRequestBinder();
						model = binder.parse(context);
					} else if ("tuningInfoRequest".equals(context.name) && "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest".equals(context.namespace)) {
						// tuningInfoRequest and tuningInfoResponse (next branch) each use a
						// namespace named after the element.
						context.namespace = "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest";
						binder = new TuningInfoRequestBinder();
						model = binder.parse(context);
					} else if ("tuningInfoResponse".equals(context.name) && "http://www.vw.com/mbb/onlineUpdateTuningInfoResponse".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/onlineUpdateTuningInfoResponse";
						binder = new TuningInfoResponseBinder();
						model = binder.parse(context);
					} else if ("vetoRepairAdvice".equals(context.name) && "http://www.vw.com/mbb/onlineUpdateVetoRepairAdviceRequest".equals(context.namespace)) {
						// vetoRepairAdvice and vetoConfirmation (next branch) go to the push-veto
						// request and response binders, each in its own namespace.
						context.namespace = "http://www.vw.com/mbb/onlineUpdateVetoRepairAdviceRequest";
						binder = new PushVetoAdviceRequestBinder();
						model = binder.parse(context);
					} else if ("vetoConfirmation".equals(context.name) && "http://www.vw.com/mbb/onlineUpdateVetoRepairAdviceResponse".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/onlineUpdateVetoRepairAdviceResponse";
						binder = new PushVetoAdviceResponseBinder();
						model = binder.parse(context);
					} else if ("signCertCSR".equals(context.name) && "http://www.vw.com/mbb/signCertCSR".equals(context.namespace)) {
						// signCertCSR and signCertCSRResponse (next branch) each use a namespace
						// equal to their local name, so the longer name never matches the shorter
						// one's branch.
						context.namespace = "http://www.vw.com/mbb/signCertCSR";
						binder = new SignCertCSRRequestBinder();
						model = binder.parse(context);
					} else if ("signCertCSRResponse".equals(context.name) && "http://www.vw.com/mbb/signCertCSRResponse".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/signCertCSRResponse";
						binder = new SignCertCSRResponseBinder();
						model = binder.parse(context);
					} else if ("mtsNotifyJob".equals(context.name) && "http://www.vw.com/mbb/mtsNotifyJob".equals(context.namespace)) {
						// mtsNotifyJob is matched only in its own namespace and bound by an
						// internal job binder.
						context.namespace = "http://www.vw.com/mbb/mtsNotifyJob";
						binder = new MtsNotifyJobInternalBinder();
						model = binder.parse(context);
					} else if ("mobileDeviceKeyCount".equals(context.name) && "http://www.vw.com/mbb/mobileDeviceKeyCountJob".equals(context.namespace)) {
						// Here the element name and the namespace differ: mobileDeviceKeyCount
						// arrives in the mobileDeviceKeyCountJob namespace and is bound by the job
						// binder.
						context.namespace = "http://www.vw.com/mbb/mobileDeviceKeyCountJob";
						binder = new MobileDeviceKeyCountJobBinder();
						model = binder.parse(context);
					} else if ("mobileDeviceKeyCountResponse".equals(context.name) && "http://www.vw.com/mbb/mobileDeviceKeyCountResponse".equals(context.namespace)) {
						// mobileDeviceKeyCountResponse and mobileDeviceKeyVehicleStatusRequest
						// (next branch) use namespaces equal to their local names.
						context.namespace = "http://www.vw.com/mbb/mobileDeviceKeyCountResponse";
						binder = new MobileDeviceKeyCountResponseBinder();
						model = binder.parse(context);
					} else if ("mobileDeviceKeyVehicleStatusRequest".equals(context.name) && "http://www.vw.com/mbb/mobileDeviceKeyVehicleStatusRequest".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/mobileDeviceKeyVehicleStatusRequest";
						binder = new MobileDeviceKeyVehicleStatusRequestBinder();
						model = binder.parse(context);
					} else if ("mobileDeviceKeyVtanNotification".equals(context.name) && "http://www.vw.com/mbb/mobileDeviceKeyVtanNotificationJob".equals(context.namespace)) {
						// mobileDeviceKeyVtanNotification arrives in a namespace ending in Job,
						// and its binder is the job binder.
						context.namespace = "http://www.vw.com/mbb/mobileDeviceKeyVtanNotificationJob";
						binder = new MobileDeviceKeyVtanNotificationJobBinder();
						model = binder.parse(context);
					} else if ("remoteDataExchange".equals(context.name) && "http://www.vw.com/mbb/remoteDataExchangeJob".equals(context.namespace)) {
						// remoteDataExchange arrives in the remoteDataExchangeJob namespace. The
						// request, response and result-request elements that follow each have
						// their own namespace and binder.
						context.namespace = "http://www.vw.com/mbb/remoteDataExchangeJob";
						binder = new RemoteDataExchangeJobBinder();
						model = binder.parse(context);
					} else if ("remoteDataExchangeRequest".equals(context.name) && "http://www.vw.com/mbb/remoteDataExchangeRequest".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/remoteDataExchangeRequest";
						binder = new RemoteDataExchangeRequestBinder();
						model = binder.parse(context);
					} else if ("remoteDataExchangeResponse".equals(context.name) && "http://www.vw.com/mbb/remoteDataExchangeResponse".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/remoteDataExchangeResponse";
						binder = new RemoteDataExchangeResponseBinder();
						model = binder.parse(context);
					} else if ("remoteDataExchangeResultRequest".equals(context.name) && "http://www.vw.com/mbb/remoteDataExchangeResultRequest".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/remoteDataExchangeResultRequest";
						binder = new RemoteDataExchangeResultRequestBinder();
						model = binder.parse(context);
					} else if ("retrieveVTANRequest".equals(context.name) && "http://www.vw.com/mbb/retrieveVTANRequest".equals(context.namespace)) {
						// retrieveVTANRequest and retrieveVTANResponse (next branch) each use a
						// namespace equal to their local name.
						context.namespace = "http://www.vw.com/mbb/retrieveVTANRequest";
						binder = new RetrieveVTANRequestBinder();
						model = binder.parse(context);
					} else if ("retrieveVTANResponse".equals(context.name) && "http://www.vw.com/mbb/retrieveVTANResponse".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/retrieveVTANResponse";
						binder = new RetrieveVTANResponseBinder();
						model = binder.parse(context);
					} else if ("triggerMobileDeviceKeyVehicleStatus".equals(context.name) && "http://www.vw.com/mbb/triggerMobileDeviceKeyVehicleStatusJob".equals(context.namespace)) {
						// triggerMobileDeviceKeyVehicleStatus arrives in a namespace ending in Job
						// and goes to the trigger job binder.
						context.namespace = "http://www.vw.com/mbb/triggerMobileDeviceKeyVehicleStatusJob";
						binder = new TriggerMobileDeviceKeyVehicleStatusJobBinder();
						model = binder.parse(context);
					} else if ("sendMobilityVehicleStatus".equals(context.name) && "http://www.vw.com/mbb/sendMobilityVehicleStatusJob".equals(context.namespace)) {
						// sendMobilityVehicleStatus arrives in a namespace ending in Job. The
						// longer name sendMobilityVehicleStatusRequest goes to the request binder
						// in the next branch.
						context.namespace = "http://www.vw.com/mbb/sendMobilityVehicleStatusJob";
						binder = new SendMobilityVehicleStatusJobBinder();
						model = binder.parse(context);
					} else if ("sendMobilityVehicleStatusRequest".equals(context.name) && "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest";
						binder = new SendMobilityVehicleStatusRequestBinder();
						model = binder.parse(context);
					} else if ("setFleetModeAcknowledgeRequest".equals(context.name) && "http://www.vw.com/mbb/setFleetModeAcknowledgeRequest".equals(context.namespace)) {
						// setFleetModeAcknowledgeRequest and setFleetMode (next branch) are told
						// apart by exact name and by different namespaces.
						context.namespace = "http://www.vw.com/mbb/setFleetModeAcknowledgeRequest";
						binder = new SetFleetModeAcknowledgeRequestBinder();
						model = binder.parse(context);
					} else if ("setFleetMode".equals(context.name) && "http://www.vw.com/mbb/setFleetModeJob".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/setFleetModeJob";
						binder = new SetFleetModeJobBinder();
						model = binder.parse(context);
					} else if ("mobilityVehicleStatusGeoConf".equals(context.name) && "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfJob".equals(context.namespace)) {
						// mobilityVehicleStatusGeoConf arrives in the Job namespace and goes to
						// MobilityVehicleStatusGeoJobBinder. The Request and ConfRequest variants
						// below each have their own namespace.
						context.namespace = "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfJob";
						binder = new MobilityVehicleStatusGeoJobBinder();
						model = binder.parse(context);
					} else if ("mobilityVehicleStatusGeoRequest".equals(context.name) && "http://www.vw.com/mbb/mobilityVehicleStatusGeoRequest".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/mobilityVehicleStatusGeoRequest";
						binder = new MobilityVehicleStatusGeoRequestBinder();
						model = binder.parse(context);
					} else if ("mobilityVehicleStatusGeoConfRequest".equals(context.name) && "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfRequest".equals(context.namespace)) {
						// mobilityVehicleStatusGeoConfRequest goes to the send-conf request
						// binder; its name differs from the element just above only by the Request
						// suffix.
						context.namespace = "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfRequest";
						binder = new SendMobilityVehicleStatusGeoConfRequestBinder();
						model = binder.parse(context);
					} else if ("sendMobilityVehicleStatusGeo".equals(context.name) && "http://www.vw.com/mbb/sendMobilityVehicleStatusGeoJob".equals(context.namespace)) {
						// sendMobilityVehicleStatusGeo arrives in a namespace ending in Job and
						// goes to the send job binder.
						context.namespace = "http://www.vw.com/mbb/sendMobilityVehicleStatusGeoJob";
						binder = new SendMobilityVehicleStatusGeoJobBinder();
						model = binder.parse(context);
					} else if ("notifyCustomerDataplanJob".equals(context.name) && "http://www.vw.com/mbb/notifyCustomerDataplanJob".equals(context.namespace)) {
						// notifyCustomerDataplanJob is matched only in its own namespace.
						context.namespace = "http://www.vw.com/mbb/notifyCustomerDataplanJob";
						binder = new NotifyCustomerDataplanJobInternalBinder();
						model = binder.parse(context);
					} else if ("OLBentry".equals(context.name) && "http://www.vw.com/mbb/onlineLogbookEntryRequest".equals(context.namespace)) {
						// OLBentry and OLBtripRecord (next branch) are matched with their
						// upper-case prefix in two separate logbook namespaces.
						context.namespace = "http://www.vw.com/mbb/onlineLogbookEntryRequest";
						binder = new UpdateLogbookEntryRequestBinder();
						model = binder.parse(context);
					} else if ("OLBtripRecord".equals(context.name) && "http://www.vw.com/mbb/onlineLogbookTripRecordRequest".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/onlineLogbookTripRecordRequest";
						binder = new UpdateTripRecordRequestBinder();
						model = binder.parse(context);
					} else if ("extSyncGroupListResponse".equals(context.name) && "http://www.vw.com/mbb/psoExtSyncGroupListResponse".equals(context.namespace)) {
						// The extended and plain sync-group list elements each use their own
						// namespace and exact names, so testing the Response variants first does
						// not affect which binder is chosen.
						context.namespace = "http://www.vw.com/mbb/psoExtSyncGroupListResponse";
						binder = new ExtendSyncGroupsExpirationResponseBinder();
						model = binder.parse(context);
					} else if ("extSyncGroupList".equals(context.name) && "http://www.vw.com/mbb/psoExtSyncGroupList".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/psoExtSyncGroupList";
						binder = new ExtendSyncGroupsExpirationRequestBinder();
						model = binder.parse(context);
					} else if ("syncGroupListResponse".equals(context.name) && "http://www.vw.com/mbb/psoSyncGroupListResponse".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/psoSyncGroupListResponse";
						binder = new CreateSyncGroupsResponseBinder();
						model = binder.parse(context);
					} else if ("syncGroupList".equals(context.name) && "http://www.vw.com/mbb/psoSyncGroupList".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/psoSyncGroupList";
						binder = new CreateSyncGroupsRequestBinder();
						model = binder.parse(context);
					} else if ("syncGroupMetaDataList".equals(context.name) && "http://www.vw.com/mbb/psoSyncGroupMetaDataList".equals(context.namespace)) {
						// syncGroupMetaDataList goes to the metadata response binder in its own
						// namespace.
						context.namespace = "http://www.vw.com/mbb/psoSyncGroupMetaDataList";
						binder = new GetSyncGroupMetaDataResponseBinder();
						model = binder.parse(context);
					} else if ("psoUploadDownloadSettingsRequest".equals(context.name) && "http://www.vw.com/mbb/psoUploadDownloadSettingsRequest".equals(context.namespace)) {
						// psoUploadDownloadSettingsRequest and psoUploadDownloadSettingsResponse
						// (next branch) each use a namespace equal to their local name.
						context.namespace = "http://www.vw.com/mbb/psoUploadDownloadSettingsRequest";
						binder = new PsoUploadDownloadSettingsRequestBinder();
						model = binder.parse(context);
					} else if ("psoUploadDownloadSettingsResponse".equals(context.name) && "http://www.vw.com/mbb/psoUploadDownloadSettingsResponse".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/psoUploadDownloadSettingsResponse";
						binder = new PsoUploadDownloadSettingsResponseBinder();
						model = binder.parse(context);
					} else if ("userList".equals(context.name) && "http://www.vw.com/mbb/psoUserList".equals(context.namespace)) {
						// userList in the psoUserList namespace goes to
						// GetSubscriptionResponseBinder; the same local name in the userList
						// namespace was handled near the top.
						context.namespace = "http://www.vw.com/mbb/psoUserList";
						binder = new GetSubscriptionResponseBinder();
						model = binder.parse(context);
					} else if ("pncCreateVehicleCertJob".equals(context.name) && "http://www.vw.com/mbb/pncCreateVehicleCertJob".equals(context.namespace)) {
						// Every plug-and-charge element, from here to pncUpdateStatusRes, uses a
						// namespace identical to its local name. The Req, Res and Job suffixes
						// alone decide between request, response and internal job binders.
						context.namespace = "http://www.vw.com/mbb/pncCreateVehicleCertJob";
						binder = new PncCreateVehicleCertJobInternalBinder();
						model = binder.parse(context);
					} else if ("pncCreateVehicleCertReq".equals(context.name) && "http://www.vw.com/mbb/pncCreateVehicleCertReq".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/pncCreateVehicleCertReq";
						binder = new PncCreateVehicleCertRequestBinder();
						model = binder.parse(context);
					} else if ("pncCreateVehicleCertRes".equals(context.name) && "http://www.vw.com/mbb/pncCreateVehicleCertRes".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/pncCreateVehicleCertRes";
						binder = new PncCreateVehicleCertResponseBinder();
						model = binder.parse(context);
					} else if ("pncDeleteContractAckReq".equals(context.name) && "http://www.vw.com/mbb/pncDeleteContractAckReq".equals(context.namespace)) {
						// pncDeleteContractAckReq, pncDeleteContractAckRes and
						// pncDeleteContractJob form one group; each needs its exact suffix to
						// match.
						context.namespace = "http://www.vw.com/mbb/pncDeleteContractAckReq";
						binder = new PncDeleteContractAckRequestBinder();
						model = binder.parse(context);
					} else if ("pncDeleteContractAckRes".equals(context.name) && "http://www.vw.com/mbb/pncDeleteContractAckRes".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/pncDeleteContractAckRes";
						binder = new PncDeleteContractAckResponseBinder();
						model = binder.parse(context);
					} else if ("pncDeleteContractJob".equals(context.name) && "http://www.vw.com/mbb/pncDeleteContractJob".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/pncDeleteContractJob";
						binder = new PncDeleteContractJobInternalBinder();
						model = binder.parse(context);
					} else if ("pncDeleteVehicleKeyPairAckReq".equals(context.name) && "http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckReq".equals(context.namespace)) {
						// The vehicle key-pair deletion group follows the same Req, Res and Job
						// pattern as the contract deletion group above.
						context.namespace = "http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckReq";
						binder = new PncDeleteVehicleKeyPairAckRequestBinder();
						model = binder.parse(context);
					} else if ("pncDeleteVehicleKeyPairAckRes".equals(context.name) && "http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckRes".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckRes";
						binder = new PncDeleteVehicleKeyPairAckResponseBinder();
						model = binder.parse(context);
					} else if ("pncDeleteVehicleKeyPairJob".equals(context.name) && "http://www.vw.com/mbb/pncDeleteVehicleKeyPairJob".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/pncDeleteVehicleKeyPairJob";
						binder = new PncDeleteVehicleKeyPairJobInternalBinder();
						model = binder.parse(context);
					} else if ("pncInstallContractAckReq".equals(context.name) && "http://www.vw.com/mbb/pncInstallContractAckReq".equals(context.namespace)) {
						// pncInstallContractAckReq, pncInstallContractAckRes and
						// pncInstallContractJob are the contract installation group.
						context.namespace = "http://www.vw.com/mbb/pncInstallContractAckReq";
						binder = new PncInstallContractAckRequestBinder();
						model = binder.parse(context);
					} else if ("pncInstallContractAckRes".equals(context.name) && "http://www.vw.com/mbb/pncInstallContractAckRes".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/pncInstallContractAckRes";
						binder = new PncInstallContractAckResponseBinder();
						model = binder.parse(context);
					} else if ("pncInstallContractJob".equals(context.name) && "http://www.vw.com/mbb/pncInstallContractJob".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/pncInstallContractJob";
						binder = new PncInstallContractJobInternalBinder();
						model = binder.parse(context);
					} else if ("pncInstallRootCertContainerAckReq".equals(context.name) && "http://www.vw.com/mbb/pncInstallRootCertContainerAckReq".equals(context.namespace)) {
						// The root-certificate container installation group uses the same three
						// suffixes as the groups above.
						context.namespace = "http://www.vw.com/mbb/pncInstallRootCertContainerAckReq";
						binder = new PncInstallRootCertContainerAckRequestBinder();
						model = binder.parse(context);
					} else if ("pncInstallRootCertContainerAckRes".equals(context.name) && "http://www.vw.com/mbb/pncInstallRootCertContainerAckRes".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/pncInstallRootCertContainerAckRes";
						binder = new PncInstallRootCertContainerAckResponseBinder();
						model = binder.parse(context);
					} else if ("pncInstallRootCertContainerJob".equals(context.name) && "http://www.vw.com/mbb/pncInstallRootCertContainerJob".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/pncInstallRootCertContainerJob";
						binder = new PncInstallRootCertContainerJobInternalBinder();
						model = binder.parse(context);
					} else if ("pncRecvRootCertContainerReq".equals(context.name) && "http://www.vw.com/mbb/pncRecvRootCertContainerReq".equals(context.namespace)) {
						// pncRecvRootCertContainerReq and pncRecvRootCertContainerRes (next
						// branch) have no Job counterpart in this chain.
						context.namespace = "http://www.vw.com/mbb/pncRecvRootCertContainerReq";
						binder = new PncRecvRootCertContainerRequestBinder();
						model = binder.parse(context);
					} else if ("pncRecvRootCertContainerRes".equals(context.name) && "http://www.vw.com/mbb/pncRecvRootCertContainerRes".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/pncRecvRootCertContainerRes";
						binder = new PncRecvRootCertContainerResponseBinder();
						model = binder.parse(context);
					} else if ("pncReportUnknownRootCertReq".equals(context.name) && "http://www.vw.com/mbb/pncReportUnknownRootCertReq".equals(context.namespace)) {
						// The unknown-root-certificate report has only Req and Res elements here.
						context.namespace = "http://www.vw.com/mbb/pncReportUnknownRootCertReq";
						binder = new PncReportUnknownRootCertRequestBinder();
						model = binder.parse(context);
					} else if ("pncReportUnknownRootCertRes".equals(context.name) && "http://www.vw.com/mbb/pncReportUnknownRootCertRes".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/pncReportUnknownRootCertRes";
						binder = new PncReportUnknownRootCertResponseBinder();
						model = binder.parse(context);
					} else if ("pncSetStatusJob".equals(context.name) && "http://www.vw.com/mbb/pncSetStatusJob".equals(context.namespace)) {
						// pncSetStatusJob goes to an internal job binder, while pncUpdateStatusReq
						// and pncUpdateStatusRes below go to sync binders.
						context.namespace = "http://www.vw.com/mbb/pncSetStatusJob";
						binder = new PncSetStatusJobInternalBinder();
						model = binder.parse(context);
					} else if ("pncUpdateStatusReq".equals(context.name) && "http://www.vw.com/mbb/pncUpdateStatusReq".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/pncUpdateStatusReq";
						binder = new PncUpdateStatusRequestBinder();
						model = binder.parse(context);
					} else if ("pncUpdateStatusRes".equals(context.name) && "http://www.vw.com/mbb/pncUpdateStatusRes".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/pncUpdateStatusRes";
						binder = new PncUpdateStatusResponseBinder();
						model = binder.parse(context);
					} else if ("getRealTimeMonitoringConfigurationResponse".equals(context.name) && "http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse".equals(context.namespace)) {
						// The four real-time-monitoring elements each use a namespace equal to
						// their local name. The Multi variant is a different name and never
						// matches the single data request branch.
						context.namespace = "http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse";
						binder = new GetRealTimeMonitoringConfigurationResponseBinder();
						model = binder.parse(context);
					} else if ("realTimeMonitoringConfigurationJob".equals(context.name) && "http://www.vw.com/mbb/realTimeMonitoringConfigurationJob".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/realTimeMonitoringConfigurationJob";
						binder = new RealTimeMonitoringConfigurationJobBinder();
						model = binder.parse(context);
					} else if ("sendMultiRealTimeMonitoringDataRequest".equals(context.name) && "http://www.vw.com/mbb/sendMultiRealTimeMonitoringDataRequest".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/sendMultiRealTimeMonitoringDataRequest";
						binder = new SendMultiRealTimeMonitoringDataRequestBinder();
						model = binder.parse(context);
					} else if ("sendRealTimeMonitoringDataRequest".equals(context.name) && "http://www.vw.com/mbb/sendRealTimeMonitoringDataRequest".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/sendRealTimeMonitoringDataRequest";
						binder = new SendRealTimeMonitoringDataRequestBinder();
						model = binder.parse(context);
					} else if ("climatisationSettingsReport".equals(context.name) && "http://www.vw.com/mbb/climatisationSettingsReportRequest".equals(context.namespace)) {
						// climatisationSettingsReport in the climatisationSettingsReportRequest
						// namespace is bound here by the remote-auxiliary-heating binder, because
						// this is the first branch in the chain to test that pair.
						context.namespace = "http://www.vw.com/mbb/climatisationSettingsReportRequest";
						binder = new RAHClimatisationSettingsReportRequestBinder();
						model = binder.parse(context);
					} else if ("climatisationStateReport".equals(context.name) && "http://www.vw.com/mbb/climatisationStateReportRequest".equals(context.namespace)) {
						// climatisationStateReport with its report-request namespace is bound here
						// by the remote-auxiliary-heating state binder.
						context.namespace = "http://www.vw.com/mbb/climatisationStateReportRequest";
						binder = new RAHClimatisationStateReportRequestBinder();
						model = binder.parse(context);
					} else if ("climatisationTemperatureReport".equals(context.name) && "http://www.vw.com/mbb/climatisationTemperatureReportRequest".equals(context.namespace)) {
						// climatisationTemperatureReport with its report-request namespace is
						// bound here by the remote-auxiliary-heating temperature binder.
						context.namespace = "http://www.vw.com/mbb/climatisationTemperatureReportRequest";
						binder = new RAHClimatisationTemperatureReportRequestBinder();
						model = binder.parse(context);
					} else if ("departureTimersAndProfilesReport".equals(context.name) && "http://www.vw.com/mbb/departureTimersAndProfilesReportRequest".equals(context.namespace)) {
						// departureTimersAndProfilesReport in the
						// departureTimersAndProfilesReportRequest namespace is bound here by the
						// remote-auxiliary-heating binder.
						context.namespace = "http://www.vw.com/mbb/departureTimersAndProfilesReportRequest";
						binder = new RAHDepartureTimersAndProfilesReportRequestBinder();
						model = binder.parse(context);
					} else if ("batteryStateReport".equals(context.name) && "http://www.vw.com/mbb/batteryStateReportRequest".equals(context.namespace)) {
						// batteryStateReport, chargingSettingsReport and chargingStateReport each
						// arrive in a namespace that adds Request to the local name.
						context.namespace = "http://www.vw.com/mbb/batteryStateReportRequest";
						binder = new BatteryStateReportRequestBinder();
						model = binder.parse(context);
					} else if ("chargingSettingsReport".equals(context.name) && "http://www.vw.com/mbb/chargingSettingsReportRequest".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/chargingSettingsReportRequest";
						binder = new ChargingSettingsReportRequestBinder();
						model = binder.parse(context);
					} else if ("chargingStateReport".equals(context.name) && "http://www.vw.com/mbb/chargingStateReportRequest".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/chargingStateReportRequest";
						binder = new ChargingStateReportRequestBinder();
						model = binder.parse(context);
					} else if ("allowChargingJob".equals(context.name) && "http://www.vw.com/mbb/allowWirelessChargingJob".equals(context.namespace)) {
						// allowChargingJob arrives in the allowWirelessChargingJob namespace; both
						// strings have to match as written.
						context.namespace = "http://www.vw.com/mbb/allowWirelessChargingJob";
						binder = new MbbInternalAllowChargingJobBinder();
						model = binder.parse(context);
					} else if ("chargingModeSelectionJob".equals(context.name) && "http://www.vw.com/mbb/chargingModeSelectionJob".equals(context.namespace)) {
						// chargingModeSelectionJob and rbcAllowAutomaticPlugUnlockJob use
						// namespaces equal to their local names, unlike the charging jobs around
						// them, whose namespaces add Job to the element name.
						context.namespace = "http://www.vw.com/mbb/chargingModeSelectionJob";
						binder = new MbbInternalChargingModeSelectionJobBinder();
						model = binder.parse(context);
					} else if ("getAllChargingReport".equals(context.name) && "http://www.vw.com/mbb/getAllChargingReportJob".equals(context.namespace)) {
						// getAllChargingReport and getBatteryStateReport (next branch) arrive in
						// namespaces ending in Job and go to internal report binders.
						context.namespace = "http://www.vw.com/mbb/getAllChargingReportJob";
						binder = new MbbInternalGetAllChargingReportBinder();
						model = binder.parse(context);
					} else if ("getBatteryStateReport".equals(context.name) && "http://www.vw.com/mbb/getBatteryStateReportJob".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/getBatteryStateReportJob";
						binder = new MbbInternalGetBatteryStateReportBinder();
						model = binder.parse(context);
					} else if ("rbcAllowAutomaticPlugUnlockJob".equals(context.name) && "http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob";
						binder = new MbbInternalRbcAllowAutomaticPlugUnlockBinder();
						model = binder.parse(context);
					} else if ("resetRemoteBatteryChargingToDefault".equals(context.name) && "http://www.vw.com/mbb/resetRemoteBatteryChargingToDefaultJob".equals(context.namespace)) {
						// The reset, set, start, stop and unlock charging elements each arrive in
						// a namespace that is the element name plus Job.
						context.namespace = "http://www.vw.com/mbb/resetRemoteBatteryChargingToDefaultJob";
						binder = new MbbInternalResetRemoteBatteryChargingToDefaultBinder();
						model = binder.parse(context);
					} else if ("setBatteryChargingSettings".equals(context.name) && "http://www.vw.com/mbb/setBatteryChargingSettingsJob".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/setBatteryChargingSettingsJob";
						binder = new MbbInternalSetBatteryChargingSettingsBinder();
						model = binder.parse(context);
					} else if ("startBatteryCharging".equals(context.name) && "http://www.vw.com/mbb/startBatteryChargingJob".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/startBatteryChargingJob";
						binder = new MbbInternalStartBatteryChargingBinder();
						model = binder.parse(context);
					} else if ("stopBatteryCharging".equals(context.name) && "http://www.vw.com/mbb/stopBatteryChargingJob".equals(context.namespace)) {
						// The binder class for stopBatteryCharging is named
						// MbbInternaStopBatteryChargingBinder, and this line refers to it by
						// exactly that name.
						context.namespace = "http://www.vw.com/mbb/stopBatteryChargingJob";
						binder = new MbbInternaStopBatteryChargingBinder();
						model = binder.parse(context);
					} else if ("unlockChargePlug".equals(context.name) && "http://www.vw.com/mbb/unlockChargePlugJob".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/unlockChargePlugJob";
						binder = new MbbInternalUnlockChargePlugBinder();
						model = binder.parse(context);
					} else if ("departureTimeBasicSettingsReport".equals(context.name) && "http://www.vw.com/mbb/departureTimeBasicSettingsReportRequest".equals(context.namespace)) {
						// departureTimeBasicSettingsReport arrives in a namespace that adds
						// Request to the local name.
						context.namespace = "http://www.vw.com/mbb/departureTimeBasicSettingsReportRequest";
						binder = new DepartureTimeBasicSettingsReportRequestBinder();
						model = binder.parse(context);
					} else if ("departureTimersAndProfilesReport".equals(context.name) && "http://www.vw.com/mbb/departureTimersAndProfilesReportRequest".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/departureTimersAndProfilesReportRequest";
						binder = new DepartureTimersAndProfilesReportRequestBinder();
						model = binder.parse(context);
					} else if ("getAllDepartureTimeReport".equals(context.name) && "http://www.vw.com/mbb/getAllDepartureTimeReportJob".equals(context.namespace)) {
						// getAllDepartureTimeReport, resetRemoteDepartureTimeToDefault and
						// setDepartureTimeBasicSettings arrive in namespaces ending in Job.
						context.namespace = "http://www.vw.com/mbb/getAllDepartureTimeReportJob";
						binder = new MbbInternalGetAllDepartureTimeReportBinder();
						model = binder.parse(context);
					} else if ("resetRemoteDepartureTimeToDefault".equals(context.name) && "http://www.vw.com/mbb/resetRemoteDepartureTimeToDefaultJob".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/resetRemoteDepartureTimeToDefaultJob";
						binder = new MbbInternalResetRemoteDepartureTimeToDefaultBinder();
						model = binder.parse(context);
					} else if ("setDepartureTimeBasicSettings".equals(context.name) && "http://www.vw.com/mbb/setDepartureTimeBasicSettingsJob".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/setDepartureTimeBasicSettingsJob";
						binder = new MbbInternalSetDepartureTimeBasicSettingsBinder();
						model = binder.parse(context);
					} else if ("setDepartureTimersAndProfiles".equals(context.name) && "http://www.vw.com/mbb/setDepartureTimersAndProfiles".equals(context.namespace)) {
						// setDepartureTimersAndProfiles uses a namespace equal to its local name,
						// without the Job suffix that its neighbours carry.
						context.namespace = "http://www.vw.com/mbb/setDepartureTimersAndProfiles";
						binder = new MbbInternalSetDepartureTimersAndProfilesBinder();
						model = binder.parse(context);
					} else if ("rhcHotspotConfigRequest".equals(context.name) && "http://www.vw.com/mbb/rhcHotspotConfigRequest".equals(context.namespace)) {
						// rhcHotspotConfigRequest is matched only in its own namespace.
						context.namespace = "http://www.vw.com/mbb/rhcHotspotConfigRequest";
						binder = new RhcHotspotConfigRequestBinder();
						model = binder.parse(context);
					} else if ("identifyVehicle".equals(context.name) && "http://www.vw.com/mbb/fazit4mycar".equals(context.namespace)) {
						// identifyVehicle, identifyVehicleResponse and lockResult share one
						// namespace. Exact matching keeps identifyVehicle from catching
						// identifyVehicleResponse.
						context.namespace = "http://www.vw.com/mbb/fazit4mycar";
						binder = new ProtectedFunctionIdentifyVehicleRequestBinder();
						model = binder.parse(context);
					} else if ("identifyVehicleResponse".equals(context.name) && "http://www.vw.com/mbb/fazit4mycar".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/fazit4mycar";
						binder = new ProtectedFunctionIdentifyVehicleResponseBinder();
						model = binder.parse(context);
					} else if ("lockResult".equals(context.name) && "http://www.vw.com/mbb/fazit4mycar".equals(context.namespace)) {
						// lockResult goes to ProtectedFunctionResultRequestBinder; this element is
						// not routed through the rlu job binders below.
						context.namespace = "http://www.vw.com/mbb/fazit4mycar";
						binder = new ProtectedFunctionResultRequestBinder();
						model = binder.parse(context);
					} else if ("remoteLockJob".equals(context.name) && "http://www.vw.com/mbb/rlu".equals(context.namespace)) {
						// remoteLockJob and remoteUnlockJob (next branch) share the rlu namespace
						// and go to separate internal job binders.
						context.namespace = "http://www.vw.com/mbb/rlu";
						binder = new MbbInternalRemoteLockJobBinder();
						model = binder.parse(context);
					} else if ("remoteUnlockJob".equals(context.name) && "http://www.vw.com/mbb/rlu".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/rlu";
						binder = new MbbInternalRemoteUnlockJobBinder();
						model = binder.parse(context);
					} else if ("rptGetAllProfileTimerJob".equals(context.name) && "http://www.vw.com/mbb/rptGetAllProfileTimerJob".equals(context.namespace)) {
						// The remote profile and timer elements each use a namespace equal to
						// their local name. rptSetProfileJob, rptSetProfileTimerJob and
						// rptSetTimerJob are kept apart by exact matching.
						context.namespace = "http://www.vw.com/mbb/rptGetAllProfileTimerJob";
						binder = new RptGetAllProfileTimerJobInternalBinder();
						model = binder.parse(context);
					} else if ("rptProfileStateReport".equals(context.name) && "http://www.vw.com/mbb/rptProfileStateReport".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/rptProfileStateReport";
						binder = new RptProfileStateReportRequestBinder();
						model = binder.parse(context);
					} else if ("rptProfileTimerStateReport".equals(context.name) && "http://www.vw.com/mbb/rptProfileTimerStateReport".equals(context.namespace)) {
						// rptProfileTimerStateReport is a separate name from rptProfileStateReport
						// and rptTimerStateReport, and each has its own binder.
						context.namespace = "http://www.vw.com/mbb/rptProfileTimerStateReport";
						binder = new RptProfileTimerStateReportRequestBinder();
						model = binder.parse(context);
					} else if ("rptSetProfileJob".equals(context.name) && "http://www.vw.com/mbb/rptSetProfileJob".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/rptSetProfileJob";
						binder = new RptSetProfileJobInternalBinder();
						model = binder.parse(context);
					} else if ("rptSetProfileTimerJob".equals(context.name) && "http://www.vw.com/mbb/rptSetProfileTimerJob".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/rptSetProfileTimerJob";
						binder = new RptSetProfileTimerJobInternalBinder();
						model = binder.parse(context);
					} else if ("rptSetTimerJob".equals(context.name) && "http://www.vw.com/mbb/rptSetTimerJob".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/rptSetTimerJob";
						binder = new RptSetTimerJobInternalBinder();
						model = binder.parse(context);
					} else if ("rptTimerStateReport".equals(context.name) && "http://www.vw.com/mbb/rptTimerStateReport".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/rptTimerStateReport";
						binder = new RptTimerStateReportRequestBinder();
						model = binder.parse(context);
					} else if ("speedLimitViolationRequestType".equals(context.name) && "http://www.vw.com/mbb/speedAlert".equals(context.namespace)) {
						// speedLimitViolationRequestType, activateSpeedAlert and
						// deactivateSpeedAlert share the speedAlert namespace and are told apart
						// by exact local name.
						context.namespace = "http://www.vw.com/mbb/speedAlert";
						binder = new SpeedLimitViolationRequestBinder();
						model = binder.parse(context);
					} else if ("activateSpeedAlert".equals(context.name) && "http://www.vw.com/mbb/speedAlert".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/speedAlert";
						binder = new MbbInternalActivateSpeedAlertBinder();
						model = binder.parse(context);
					} else if ("deactivateSpeedAlert".equals(context.name) && "http://www.vw.com/mbb/speedAlert".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/speedAlert";
						binder = new MbbInternalDeactivateSpeedAlertBinder();
						model = binder.parse(context);
					} else if ("climatisationSettingsReport".equals(context.name) && "http://www.vw.com/mbb/climatisationSettingsReportRequest".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/climatisationSettingsReportRequest";
						binder = new ClimatisationSettingsReportRequestBinder();
						model = binder.parse(context);
					} else if ("climatisationStateReport".equals(context.name) && "http://www.vw.com/mbb/climatisationStateReportRequest".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/climatisationStateReportRequest";
						binder = new ClimatisationStateReportRequestBinder();
						model = binder.parse(context);
					} else if ("climatisationTemperatureReport".equals(context.name) && "http://www.vw.com/mbb/climatisationTemperatureReportRequest".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/climatisationTemperatureReportRequest";
						binder = new ClimatisationTemperatureReportRequestBinder();
						model = binder.parse(context);
					} else if ("windowHeatingStateReport".equals(context.name) && "http://www.vw.com/mbb/windowHeatingStateReportRequest".equals(context.namespace)) {
						// windowHeatingStateReport arrives in a namespace that adds Request to the
						// local name and goes to its own sync binder.
						context.namespace = "http://www.vw.com/mbb/windowHeatingStateReportRequest";
						binder = new WindowHeatingStateReportRequestBinder();
						model = binder.parse(context);
					} else if ("getAllClimatisationSettingsReport".equals(context.name) && "http://www.vw.com/mbb/getAllClimatisationSettingsReportJob".equals(context.namespace)) {
						// getAllClimatisationSettingsReport and resetRemotePreTripClimaToDefault
						// arrive in namespaces ending in Job.
						context.namespace = "http://www.vw.com/mbb/getAllClimatisationSettingsReportJob";
						binder = new MbbInternalGetAllClimatisationSettingsReportBinder();
						model = binder.parse(context);
					} else if ("resetRemotePreTripClimaToDefault".equals(context.name) && "http://www.vw.com/mbb/resetRemotePreTripClimaToDefaultJob".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/resetRemotePreTripClimaToDefaultJob";
						binder = new MbbInternalResetRemotePreTripClimaToDefaultBinder();
						model = binder.parse(context);
					} else if ("setClimatisationSettings".equals(context.name) && "http://www.vw.com/mbb/setClimatisationSettingsJob".equals(context.namespace)) {
						// The set, start and stop climatisation and window-heating elements each
						// arrive in a namespace that is the element name plus Job, and each has
						// its own internal binder.
						context.namespace = "http://www.vw.com/mbb/setClimatisationSettingsJob";
						binder = new MbbInternalSetClimatisationSettingsBinder();
						model = binder.parse(context);
					} else if ("startClimatisation".equals(context.name) && "http://www.vw.com/mbb/startClimatisationJob".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/startClimatisationJob";
						binder = new MbbInternalStartClimatisationBinder();
						model = binder.parse(context);
					} else if ("startWindowHeating".equals(context.name) && "http://www.vw.com/mbb/startWindowHeatingJob".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/startWindowHeatingJob";
						binder = new MbbInternalStartWindowHeatingBinder();
						model = binder.parse(context);
					} else if ("stopClimatisation".equals(context.name) && "http://www.vw.com/mbb/stopClimatisationJob".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/stopClimatisationJob";
						binder = new MbbInternalStopClimatisationBinder();
						model = binder.parse(context);
					} else if ("stopWindowHeating".equals(context.name) && "http://www.vw.com/mbb/stopWindowHeatingJob".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/stopWindowHeatingJob";
						binder = new MbbInternalStopWindowHeatingBinder();
						model = binder.parse(context);
					} else if ("telemetricVehicleData".equals(context.name) && "http://www.vw.com/mbb/rvs".equals(context.namespace)) {
						// telemetricVehicleData in the rvs namespace is bound here by
						// RemoteVehicleStatusRequestBinder, because this is the first branch in
						// the chain to test that pair.
						context.namespace = "http://www.vw.com/mbb/rvs";
						binder = new RemoteVehicleStatusRequestBinder();
						model = binder.parse(context);
					} else if ("telemetricVehicleData".equals(context.name) && "http://www.vw.com/mbb/rvs".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/rvs";
						binder = new VehicleHealthReportRequestBinder();
						model = binder.parse(context);
					} else if ("sendVehicleStatus".equals(context.name) && "http://www.vw.com/mbb/rvs".equals(context.namespace)) {
						// sendVehicleStatus in the rvs namespace goes to the rvs internal binder.
						// The same name in the rvsRdk namespace goes to the rvsrdk class of the
						// same simple name a few branches below.
						context.namespace = "http://www.vw.com/mbb/rvs";
						binder = new MbbInternalSendVehicleStatusBinder();
						model = binder.parse(context);
					} else if ("telemetricVehicleData".equals(context.name) && "http://www.vw.com/mbb/rvsRdk".equals(context.namespace)) {
						// The fully qualified name is needed because
						// RemoteVehicleStatusRequestBinder from the remotevehiclestatussync
						// package is already imported under that simple name. The rvsRdk namespace
						// is what routes telemetricVehicleData here instead of to the rvs branch.
						context.namespace = "http://www.vw.com/mbb/rvsRdk";
						binder = new domain.backend.mbb.v1.binders.exi.remotevehiclestatusrdk.remotevehiclestatusrdksync.RemoteVehicleStatusRequestBinder();
						model = binder.parse(context);
					} else if ("sendVehicleStatus".equals(context.name) && "http://www.vw.com/mbb/rvsRdk".equals(context.namespace)) {
						// The full package name avoids a clash with the imported
						// MbbInternalSendVehicleStatusBinder from the rvs package. Only the rvsRdk
						// namespace reaches this class.
						context.namespace = "http://www.vw.com/mbb/rvsRdk";
						binder = new domain.backend.mbb.v1.binders.exi.remotevehiclestatusrdk.rvsrdk.MbbInternalSendVehicleStatusBinder();
						model = binder.parse(context);
					} else if ("predictionNotificationJob".equals(context.name) && "http://www.vw.com/mbb/stoPredictionNotificationJob".equals(context.namespace)) {
						// predictionNotificationJob is matched in a namespace whose name differs
						// from the element name.
						context.namespace = "http://www.vw.com/mbb/stoPredictionNotificationJob";
						binder = new PredictionNotificationJobInternalBinder();
						model = binder.parse(context);
					} else if ("configureVehicleHealthReport".equals(context.name) && "http://www.vw.com/mbb/service_VehicleHealthReport_MIB".equals(context.namespace)) {
						// configureVehicleHealthReport, requestVehicleHealthReport and
						// vehicleHealthReportStatusReportType share one vehicle-health-report
						// namespace and are told apart by exact local name.
						context.namespace = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB";
						binder = new MbbInternalConfigureVehicleHealthReportBinder();
						model = binder.parse(context);
					} else if ("requestVehicleHealthReport".equals(context.name) && "http://www.vw.com/mbb/service_VehicleHealthReport_MIB".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB";
						binder = new MbbInternalRequestVehicleHealthReportBinder();
						model = binder.parse(context);
					} else if ("vehicleHealthReportStatusReportType".equals(context.name) && "http://www.vw.com/mbb/service_VehicleHealthReport_MIB".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB";
						binder = new VehicleHealthReportStatusReportBinder();
						model = binder.parse(context);
					} else if ("vkmsDlcChallengeRequest".equals(context.name) && "http://www.vw.com/mbb/vkmsDlcChallengeRequest".equals(context.namespace)) {
						// The vkms challenge, dlc, status-feedback and update-job elements each
						// use a namespace equal to their local name.
						context.namespace = "http://www.vw.com/mbb/vkmsDlcChallengeRequest";
						binder = new VkmsDlcChallengeRequestBinder();
						model = binder.parse(context);
					} else if ("vkmsDlcChallengeResponse".equals(context.name) && "http://www.vw.com/mbb/vkmsDlcChallengeResponse".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/vkmsDlcChallengeResponse";
						binder = new VkmsDlcChallengeResponseBinder();
						model = binder.parse(context);
					} else if ("vkmsDlcRequest".equals(context.name) && "http://www.vw.com/mbb/vkmsDlcRequest".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/vkmsDlcRequest";
						binder = new VkmsDlcRequestBinder();
						model = binder.parse(context);
					} else if ("vkmsDlcResponse".equals(context.name) && "http://www.vw.com/mbb/vkmsDlcResponse".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/vkmsDlcResponse";
						binder = new VkmsDlcResponseBinder();
						model = binder.parse(context);
					} else if ("vkmsDlcStatusFeedbackRequest".equals(context.name) && "http://www.vw.com/mbb/vkmsDlcStatusFeedbackRequest".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/vkmsDlcStatusFeedbackRequest";
						binder = new VkmsDlcStatusFeedbackRequestBinder();
						model = binder.parse(context);
					} else if ("vkmsDlcUpdateJob".equals(context.name) && "http://www.vw.com/mbb/vkmsDlcUpdateJob".equals(context.namespace)) {
						// vkmsDlcUpdateJob in its own namespace comes here. In any other namespace
						// it reaches the same binder through the name-only fallback at the end of
						// the chain.
						context.namespace = "http://www.vw.com/mbb/vkmsDlcUpdateJob";
						binder = new MbbInternalVkmsDlcUpdateJobBinder();
						model = binder.parse(context);
					} else if ("smsKeyExchange".equals(context.name) && "http://www.vw.com/mbb/SMSKeyExchange".equals(context.namespace)) {
						// The SMSKeyExchange namespaces are written with upper-case letters.
						// Because matching is case-sensitive, a namespace spelled in lower case
						// would not match either this branch or the next.
						context.namespace = "http://www.vw.com/mbb/SMSKeyExchange";
						binder = new MbbInternalSMSKeyExchangeBinder();
						model = binder.parse(context);
					} else if ("smsKeyExchangeJob".equals(context.name) && "http://www.vw.com/mbb/SMSKeyExchangeJob".equals(context.namespace)) {
						// smsKeyExchangeJob goes to the binder class spelled
						// MbbInternalSMSKeyExhangeJobBinder, which is not the class used for
						// smsKeyExchange above.
						context.namespace = "http://www.vw.com/mbb/SMSKeyExchangeJob";
						binder = new MbbInternalSMSKeyExhangeJobBinder();
						model = binder.parse(context);
					} else if ("vtsControlJob".equals(context.name) && "http://www.vw.com/mbb/vtsControlJob".equals(context.namespace)) {
						// vtsControlJob, vtsFunctionTestConfirmation, vtsProfile and vtsStatus
						// each use a namespace equal to their local name.
						context.namespace = "http://www.vw.com/mbb/vtsControlJob";
						binder = new VTSControlJobInternalBinder();
						model = binder.parse(context);
					} else if ("vtsDriverCards".equals(context.name) && "http://www.vw.com/mbb/vtsDriverCard".equals(context.namespace)) {
						// vtsDriverCards arrives in a namespace ending in vtsDriverCard, in the
						// singular, and both strings must match as written.
						context.namespace = "http://www.vw.com/mbb/vtsDriverCard";
						binder = new VTSDriverCardsRequestBinder();
						model = binder.parse(context);
					} else if ("vtsFunctionTestConfirmation".equals(context.name) && "http://www.vw.com/mbb/vtsFunctionTestConfirmation".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/vtsFunctionTestConfirmation";
						binder = new VTSFunctionTestConfirmationRequestBinder();
						model = binder.parse(context);
					} else if ("vtsProfile".equals(context.name) && "http://www.vw.com/mbb/vtsProfile".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/vtsProfile";
						binder = new VTSProfilePostRequestBinder();
						model = binder.parse(context);
					} else if ("vtsStatus".equals(context.name) && "http://www.vw.com/mbb/vtsStatus".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/vtsStatus";
						binder = new VTSStatusRequestBinder();
						model = binder.parse(context);
					} else if ("vtsFunctionLoginResult".equals(context.name) && "http://www.vw.com/mbb/vtsImmobilizer".equals(context.namespace)) {
						// vtsFunctionLoginResult, vtsImmobilizerIdentification and
						// vtsProtectedFunctionLogin share the vtsImmobilizer namespace and have
						// separate binders.
						context.namespace = "http://www.vw.com/mbb/vtsImmobilizer";
						binder = new VTSEncryptedCommandResultRequestBinder();
						model = binder.parse(context);
					} else if ("vtsImmobilizerIdentification".equals(context.name) && "http://www.vw.com/mbb/vtsImmobilizer".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/vtsImmobilizer";
						binder = new VTSProtectedCommandRequestBinder();
						model = binder.parse(context);
					} else if ("vtsProtectedFunctionLogin".equals(context.name) && "http://www.vw.com/mbb/vtsImmobilizer".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/vtsImmobilizer";
						binder = new VTSProtectedFunctionLoginResponseBinder();
						model = binder.parse(context);
					} else if ("vehicleTripData".equals(context.name) && "http://www.vw.com/mbb/tripStat".equals(context.namespace)) {
						// vehicleTripData is matched in the tripStat namespace.
						context.namespace = "http://www.vw.com/mbb/tripStat";
						binder = new VehicleTripDataRequestBinder();
						model = binder.parse(context);
					} else if ("activateVehicleDisabling".equals(context.name) && "http://www.vw.com/mbb/vehicleDisabling".equals(context.namespace)) {
						// activateVehicleDisabling, deactivateVehicleDisabling and
						// vehicleDisablingStatus share the vehicleDisabling namespace; exact
						// matching keeps the activate and deactivate names apart.
						context.namespace = "http://www.vw.com/mbb/vehicleDisabling";
						binder = new MbbInternalActivateVehicleDisablingBinder();
						model = binder.parse(context);
					} else if ("deactivateVehicleDisabling".equals(context.name) && "http://www.vw.com/mbb/vehicleDisabling".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/vehicleDisabling";
						binder = new MbbInternalDeactivateVehicleDisablingBinder();
						model = binder.parse(context);
					} else if ("vehicleDisablingStatus".equals(context.name) && "http://www.vw.com/mbb/vehicleDisabling".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/vehicleDisabling";
						binder = new VehicleDisablingStatusRequestBinder();
						model = binder.parse(context);
					} else if ("activateVehicleTracking".equals(context.name) && "http://www.vw.com/mbb/vehicleTracking".equals(context.namespace)) {
						// The vehicleTracking elements follow the same pattern: two internal job
						// binders for activate and deactivate, and a sync binder for the report.
						context.namespace = "http://www.vw.com/mbb/vehicleTracking";
						binder = new MbbInternalActivateVehicleTrackingBinder();
						model = binder.parse(context);
					} else if ("deactivateVehicleTracking".equals(context.name) && "http://www.vw.com/mbb/vehicleTracking".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/vehicleTracking";
						binder = new MbbInternalDeactivateVehicleTrackingBinder();
						model = binder.parse(context);
					} else if ("vehicleTrackingReport".equals(context.name) && "http://www.vw.com/mbb/vehicleTracking".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/vehicleTracking";
						binder = new VehicleTrackingReportRequestBinder();
						model = binder.parse(context);
					} else if ("extendedSetOfData".equals(context.name) && "http://www.vw.com/mbb/ECallInband".equals(context.namespace)) {
						// extendedSetOfData and minimumSetOfData in the ECallInband namespace both
						// go to ECallInbandBinder, so that one binder receives either element,
						// with its name in context.name.
						context.namespace = "http://www.vw.com/mbb/ECallInband";
						binder = new ECallInbandBinder();
						model = binder.parse(context);
					} else if ("minimumSetOfData".equals(context.name) && "http://www.vw.com/mbb/ECallInband".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/ECallInband";
						binder = new ECallInbandBinder();
						model = binder.parse(context);
					} else if ("minimumSetOfData".equals(context.name) && "http://www.vw.com/mbb/ECallSMS".equals(context.namespace)) {
						// minimumSetOfData in the ECallSMS namespace goes to ECallSMSBinder
						// instead. The namespace decides between this binder and the inband one
						// for the same local name.
						context.namespace = "http://www.vw.com/mbb/ECallSMS";
						binder = new ECallSMSBinder();
						model = binder.parse(context);
					} else if ("ECall_Mode".equals(context.name) && "http://www.vw.com/mbb/ECallSMSESD".equals(context.namespace)) {
						// ECall_Mode, extendedSetOfData and location in the ECallSMSESD namespace
						// all go to ECallSMSESDBinder. extendedSetOfData therefore reaches two
						// different binders depending on its namespace.
						context.namespace = "http://www.vw.com/mbb/ECallSMSESD";
						binder = new ECallSMSESDBinder();
						model = binder.parse(context);
					} else if ("extendedSetOfData".equals(context.name) && "http://www.vw.com/mbb/ECallSMSESD".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/ECallSMSESD";
						binder = new ECallSMSESDBinder();
						model = binder.parse(context);
					} else if ("location".equals(context.name) && "http://www.vw.com/mbb/ECallSMSESD".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/ECallSMSESD";
						binder = new ECallSMSESDBinder();
						model = binder.parse(context);
					} else if ("importPOI".equals(context.name) && "http://www.vw.com/mbb/poiImport".equals(context.namespace)) {
						// importPOI shares the poiImport namespace with the dataAckByRNS, POIInOCU
						// and RNSMemChange branches far above, and goes to its own internal
						// binder.
						context.namespace = "http://www.vw.com/mbb/poiImport";
						binder = new MbbInternalImportPOIBinder();
						model = binder.parse(context);
					} else if ("remoteDoorAndWindowStatusRequestType".equals(context.name) && "http://www.vw.com/mbb/rlul".equals(context.namespace)) {
						// remoteDoorAndWindowStatusRequestType, activateDoorLock and
						// activateDoorUnlock share the rlul namespace, which is different from the
						// rlu namespace of remoteLockJob and remoteUnlockJob.
						context.namespace = "http://www.vw.com/mbb/rlul";
						binder = new RemoteDoorAndWindowStatusRequestBinder();
						model = binder.parse(context);
					} else if ("activateDoorLock".equals(context.name) && "http://www.vw.com/mbb/rlul".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/rlul";
						binder = new MbbInternalActivateDoorLockBinder();
						model = binder.parse(context);
					} else if ("activateDoorUnlock".equals(context.name) && "http://www.vw.com/mbb/rlul".equals(context.namespace)) {
						context.namespace = "http://www.vw.com/mbb/rlul";
						binder = new MbbInternalActivateDoorUnlockBinder();
						model = binder.parse(context);
					} else if ("updateJob".equals(context.name)) {
						// These four fallbacks test the local name only and run when no
						// namespace-qualified branch above has matched. They do not write
						// context.namespace, so the binder sees the reader's namespace. Example:
						// an updateJob element in the cancelUpdateJob namespace fails the earlier
						// test and is bound here by UpdateJobBinder with that namespace.
						binder = new UpdateJobBinder();
						model = binder.parse(context);
					} else if ("cancelUpdateJob".equals(context.name)) {
						// cancelUpdateJob in any namespace other than its own is bound here, with
						// the reader's namespace left in the context.
						binder = new CancelUpdateJobBinder();
						model = binder.parse(context);
					} else if ("updateTruststoreJob".equals(context.name)) {
						// updateTruststoreJob in any namespace other than the versioned one tested
						// earlier ends up here with the same binder.
						binder = new MbbInternalUpdateTruststoreJobBinder();
						model = binder.parse(context);
					} else if ("vkmsDlcUpdateJob".equals(context.name)) {
						// vkmsDlcUpdateJob is the last fallback; an element whose name matches
						// none of these four and whose pair matched nothing above produces no
						// binder and no model.
						binder = new MbbInternalVkmsDlcUpdateJobBinder();
						model = binder.parse(context);
					}
					// After a match or no match alike, done is still false, so the advance at the
					// bottom of the loop runs next.
					break;

				// Type 2 ends the loop without advancing, so the reader stays on that event for
				// the check after the loop.
				case 2:
					done = true;
					break;

				// Type 9 also ends the loop without advancing.
				case 9:
					done = true;
					break;

				// Event types not listed above are passed over without touching model or the
				// context.
				default:
					break;
				}
	
				// The guard keeps the reader on the event that stopped the loop; advancing here
				// would move the stream past the event handed to ExiUtils.require after the loop.
				if (!done) {
					reader.next();
				}
			}
			// The loop can stop on type 2 as well as on type 9, but this call is always given 9.
			// Afterwards the chosen model, or null, is written into context.model, replacing the
			// InputStream or whatever the caller had put there.
			ExiUtils.require(reader, 9, null, null);
			
			//returning
			context.model = model;
		} catch (NumberFormatException e) {
			// NumberFormatException is unchecked and is caught here by name, so number-parsing
			// errors raised during binding reach the caller as BinderException with the original
			// exception kept as the cause.
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			// The original message becomes the BinderException message, and the original exception
			// is kept as the cause for callers that need the detail.
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			// I/O failures while reading events are logged and rethrown in the same way, with
			// message and cause kept.
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			// EFXException comes from the EFX decoder library; wrapping it keeps that library's
			// exception type out of the IModelBinder contract.
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
		// Reached only when nothing was thrown. The returned object is the same one just stored in
		// context.model, so callers can read the result either way.
		return model;
	}
	
	/**
	 * Setup the exi reader with the given schemaData and schemaId. Data can be
	 * provided as InputStream
	 */
	public void setupExiReader(InputStream schemaData, String schemaId) {
		// Each call replaces the whole Settings object, so readers that parse builds afterwards
		// use only the latest schema and id; earlier settings are dropped.
		settings = new Settings();
		settings.strictMode = false;
		try {
			// The schema is loaded from schemaData here; this method never closes the stream, so
			// the caller keeps ownership of it.
			settings.schema = Schema.load(schemaData);
		} catch (IOException e) {
			// A load failure is only logged, not rethrown, and the method is void, so the caller
			// cannot tell it happened. settings is already non-null at this point, so later parse
			// calls pass the null check and build readers from these settings anyway.
			Log.e(getClass().getName(), "I/O error while setting up EXI settings", e);
		}
		// The schema id is stored whether or not the schema loaded, so even after a failed load
		// the settings carry the given id.
		settings.schemaId = schemaId;
	}
}
