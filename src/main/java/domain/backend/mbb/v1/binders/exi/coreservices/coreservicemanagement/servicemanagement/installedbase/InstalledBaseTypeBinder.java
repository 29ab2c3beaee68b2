/*
 * Binds an InstalledBaseType element from an EXI stream. The element's child elements are
 * dispatched by local name to per-member binders, and its attributes go to handleAttribute. parse
 * requires event 1, then steps through events one at a time until event 2 or 9. Each child is
 * bound by a nested binder that reads from the same reader through one shared nextContext, whose
 * name, and for tpeg whose namespace, is switched before each call. Repeating children
 * (poiSupport, serviceEntry) accumulate into lists. Single-valued members keep the last
 * occurrence. A final require on event 2 precedes publishing the model on the context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.EcuCapabilityBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.ServiceEntryTypeBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.AuthTypeBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.externalcontent.tpeg.TpegBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.EcuCapability;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.ServiceEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.AuthType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.FactoryResetType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.FirmwareUpdateType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.IDTransferMethodType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.InstalledBaseType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.NotificationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.OnlineRevisionType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.OwnerVerificationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.PoiSupportType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.RemoteUpdateType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.ResType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.ServiceInformationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.SmsFallbackType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.SupportsMQTTType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VersionNumbersType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VkmsType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VtsInfoType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.WakeupType;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.Tpeg;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

/**
 * This class implements the EXI version of the {@link InstalledBaseTypeBinder} binding class.
 */
public class InstalledBaseTypeBinder implements IModelBinder {

    /* from IModelBinder */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {

            // All reading goes through this context's reader. Nested binders share it, so their
            // progress through the stream is visible to this loop.
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;

            /* prepare a new binding context to be used for every complex member binding */
            ExiBindingContext nextContext =
                    new ExiBindingContext(reader, null, "http://www.vw.com/mbb/serviceManagement", context.name);

            /* This node is a complex object */
            domain.backend.mbb.v1.utils.exi.ExiUtils.require(reader, 1, null, context.name);

            /* create the resulting model object */
            InstalledBaseType model = new InstalledBaseType();

            // If the reader already sits on event 2 or 9 after the opening require, the loop never
            // runs and an empty model is returned.
            boolean isFinished = reader.eventType == 2 || reader.eventType == 9;
            while (!isFinished) {
                // Each pass advances exactly one event. Nested binders called below read from the
                // same reader, so the loop resumes wherever the nested binder left the stream.
                reader.next();
                switch (reader.eventType) {
                    case 0:
                        // Event 0 aborts binding. The BinderException is not one of the caught
                        // types below, so it propagates directly to the caller.
                        throw new BinderException("Invalid Xml format!");

                    case 1:
                        // nextContext is a single object reused for every child. Its name is
                        // overwritten with the child just read, so the nested binder's own require
                        // checks against that element.
                        nextContext.name = reader.localName;

                        // Local names are matched case-sensitively against fixed strings. A child
                        // whose name matches no branch sets nothing on the model.
                        if ("authentication".equals(reader.localName)) {
                            IModelBinder binder = new AuthTypeBinder();
                            Object result = binder.parse(nextContext);

                            model.setAuthentication((AuthType) result);

                        } else if ("crqm".equals(reader.localName)) {
                            IModelBinder binder = new IDTransferMethodTypeBinder();
                            Object result = binder.parse(nextContext);

                            model.setCrqm((IDTransferMethodType) result);

                        } else if ("ecuCapability".equals(reader.localName)) {
                            IModelBinder binder = new EcuCapabilityBinder();
                            Object result = binder.parse(nextContext);

                            model.setEcuCapability((EcuCapability) result);

                        } else if ("ECUGeneration".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object result = binder.parse(nextContext);

                            // ECUGeneration is a simple-content member, so SimpleTypeBinder reads
                            // it and its result is cast to String.
                            model.setECUGeneration((String) result);

                        } else if ("factoryReset".equals(reader.localName)) {
                            IModelBinder binder = new FactoryResetTypeBinder();
                            Object result = binder.parse(nextContext);

                            model.setFactoryReset((FactoryResetType) result);

                        } else if ("firmwareUpdate".equals(reader.localName)) {
                            IModelBinder binder = new FirmwareUpdateTypeBinder();
                            Object result = binder.parse(nextContext);

                            model.setFirmwareUpdate((FirmwareUpdateType) result);

                        } else if ("notification".equals(reader.localName)) {
                            IModelBinder binder = new NotificationTypeBinder();
                            Object result = binder.parse(nextContext);

                            model.setNotification((NotificationType) result);

                        } else if ("onlineRevision".equals(reader.localName)) {
                            IModelBinder binder = new OnlineRevisionTypeBinder();
                            Object result = binder.parse(nextContext);

                            model.setOnlineRevision((OnlineRevisionType) result);

                        } else if ("ownerVerification".equals(reader.localName)) {
                            IModelBinder binder = new OwnerVerificationTypeBinder();
                            Object result = binder.parse(nextContext);

                            model.setOwnerVerification((OwnerVerificationType) result);

                        } else if ("poiSupport".equals(reader.localName)) {
                            IModelBinder binder = new PoiSupportTypeBinder();
                            Object result = binder.parse(nextContext);

                            // poiSupport may repeat. The list is created on the first occurrence,
                            // and each later element appends to it, so two poiSupport children
                            // yield a list of size 2 in document order. With none, the getter
                            // stays null.
                            if (model.getPoiSupport() == null)model.setPoiSupport(new ArrayList<>());
                            model.getPoiSupport().add((PoiSupportType) result);

                        } else if ("remoteUpdate".equals(reader.localName)) {
                            IModelBinder binder = new RemoteUpdateTypeBinder();
                            Object result = binder.parse(nextContext);

                            model.setRemoteUpdate((RemoteUpdateType) result);

                        } else if ("res".equals(reader.localName)) {
                            IModelBinder binder = new ResTypeBinder();
                            Object result = binder.parse(nextContext);

                            model.setRes((ResType) result);

                        } else if ("serviceEntry".equals(reader.localName)) {
                            /* Polymorphism: We need to check type of this node using xsi:type */
                            IModelBinder binder;
                            // Before any binder runs, this branch requires event 1 again and steps
                            // one event further. The aim is to see whether an event 7 follows
                            // whose local name names the concrete type.
                            domain.backend.mbb.v1.utils.exi.ExiUtils.require(reader, 1, null, nextContext.name);
                            try {
                                reader.next();
                            } catch (EFXException ex) {
                                Log.e(getClass().getName(), "Error while trying to read xsi:type from EXI", ex);
                                // A decoder failure on this extra step is logged with its own
                                // message before being wrapped, which separates it from the
                                // generic decoder error below.
                                throw new BinderException(ex.getMessage(), ex);
                            }
                            // Only event 7 with local name PoiSupportType, compared ignoring case,
                            // selects PoiSupportTypeBinder. Any other event 7 name, or any other
                            // event, falls back to ServiceEntryTypeBinder.
                            if (reader.eventType == 7) {
                                if ("PoiSupportType".equalsIgnoreCase(reader.localName)) {
                                    binder = new PoiSupportTypeBinder();
                                } else {
                                    binder = new ServiceEntryTypeBinder();
                                }
                            } else {
                                binder = new ServiceEntryTypeBinder();
                            }
                            // The chosen binder receives nextContext, whose name is still
                            // serviceEntry, and continues from the event reached by the extra step
                            // above.
                            Object result = binder.parse(nextContext);

                            // serviceEntry results build a list the same way poiSupport does:
                            // created on first use and appended in order.
                            if (model.getServiceEntry() == null)model.setServiceEntry(new ArrayList<>());
                            model.getServiceEntry().add((ServiceEntryType) result);

                        } else if ("serviceInformation".equals(reader.localName)) {
                            IModelBinder binder = new ServiceInformationTypeBinder();
                            Object result = binder.parse(nextContext);

                            model.setServiceInformation((ServiceInformationType) result);

                        } else if ("smsFallback".equals(reader.localName)) {
                            IModelBinder binder = new SmsFallbackTypeBinder();
                            Object result = binder.parse(nextContext);

                            model.setSmsFallback((SmsFallbackType) result);

                        } else if ("supportsMQTT".equals(reader.localName)) {
                            IModelBinder binder = new SupportsMQTTTypeBinder();
                            Object result = binder.parse(nextContext);

                            model.setSupportsMQTT((SupportsMQTTType) result);

                        } else if ("tpeg".equals(reader.localName)) {
                            /* We need to use a different namespace for this node */
                            String oldNamespace = nextContext.namespace;
                            // tpeg is bound under a different namespace. The previous value is
                            // restored right after the call, because nextContext is shared with
                            // every later sibling, which would otherwise inherit the tpeg
                            // namespace.
                            nextContext.namespace = "http://www.tisa.org/THTTP";
                            IModelBinder binder = new TpegBinder();
                            Object result = binder.parse(nextContext);
                            nextContext.namespace = oldNamespace;

                            model.setTpeg((Tpeg) result);

                        } else if ("versionNumbers".equals(reader.localName)) {
                            IModelBinder binder = new VersionNumbersTypeBinder();
                            Object result = binder.parse(nextContext);

                            model.setVersionNumbers((VersionNumbersType) result);

                        } else if ("vkms".equals(reader.localName)) {
                            IModelBinder binder = new VkmsTypeBinder();
                            Object result = binder.parse(nextContext);

                            model.setVkms((VkmsType) result);

                        } else if ("vtsInfo".equals(reader.localName)) {
                            IModelBinder binder = new VtsInfoTypeBinder();
                            Object result = binder.parse(nextContext);

                            model.setVtsInfo((VtsInfoType) result);

                        } else if ("wakeup".equals(reader.localName)) {
                            IModelBinder binder = new WakeupTypeBinder();
                            Object result = binder.parse(nextContext);

                            model.setWakeup((WakeupType) result);

                        }
                        break;

                    case 3:
                        // Event 3 carries an attribute of this element. handleAttribute reads its
                        // name and value from the reader's current state without advancing it.
                        handleAttribute(reader, model);
                        break;

                    case 9:
                    case 2:
                        // Event 2 or 9 ends the loop. The switch has no default, so any other
                        // event type is passed over.
                        isFinished = true;
                        break;
                }
            }
            // After the loop, the reader must still be on event 2 before the model is published.
            domain.backend.mbb.v1.utils.exi.ExiUtils.require(reader, 2, null, null);

            // The model is stored on the caller's context as well as returned.
            context.model = model;
            return model;

        } catch (NumberFormatException ex) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            // Parse, I/O and decoder failures are each logged under this class name and wrapped in
            // a BinderException carrying the original message and cause.
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (EFXException ex) {
            Log.e(getClass().getName(), "EXI decoder error", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }

    /** parse XML attributes
     * @param reader EFX Reader
     * @param model InstalledBaseType model
     */
    private void handleAttribute(Reader reader, InstalledBaseType model) throws EFXException, IOException {
        // Only checksum and id are recognised. Any other attribute name is ignored, and a repeated
        // attribute overwrites the earlier value.
        String attributeName = reader.localName;

        if ("checksum".equals(attributeName)) {
            String value = reader.value;
            // A null value is stored as an empty string instead of null.
            model.setChecksum(value == null ? "" : value);
        } else if ("id".equals(attributeName)) {
            String value = reader.value;
            // id follows the same rule: a null value becomes an empty string.
            model.setId(value == null ? "" : value);
        }
    }
}
