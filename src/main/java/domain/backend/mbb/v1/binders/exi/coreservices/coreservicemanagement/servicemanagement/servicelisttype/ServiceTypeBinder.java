/*
 * Binds one service entry from the EXI event stream into a ServiceType, using the same event loop
 * as the service-list binder. Attributes are mapped field by field, and child elements are
 * dispatched by local name to nested binders that read from the shared reader. Repeatable children
 * (authentication, httpOperation, license, mqttOperation) collect in lists created on first use,
 * while the others fill single fields. A license child is parsed under a different namespace,
 * which is swapped into the child context only for that call. The first end element at this level
 * closes the entry, and the model is then recorded on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.licensemanagement.license.LicenseBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.ServiceStatusTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.License;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.ServiceStatusType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.AuthenticationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.DependentServiceIDType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.DirtType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.EnumServiceType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.HttpOperationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.MqttOperationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.PrivacyGroupsType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Binder of ServiceType.
 *
 */
@SuppressWarnings("nls")
public class ServiceTypeBinder implements IModelBinder {

    /**
     * Default constructor.
     */
    public ServiceTypeBinder() {
    }

    /*(non-Javadoc)
     * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
     */
    @Override
    public Object parse(final BindingContext p_bindingContext) throws BinderException {
        // A BinderException from a nested binder, or from the start-document case, is not caught
        // here and leaves parse unchanged; only number-format, I/O and decoder errors are logged
        // and wrapped.
        try {
            // Any BindingContext that is not an ExiBindingContext causes a ClassCastException,
            // which these catch blocks do not handle.
            ExiBindingContext context = (ExiBindingContext)p_bindingContext;
            Reader reader = context.reader;
            // This namespace is used by every nested binder except the license binder, which gets
            // a temporary replacement further down.
            ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/serviceManagement", context.name);
            // event types: 0 start document, 1 start element, 2 end element, 3 attribute, 9 end document
            ExiUtils.require(reader, 1, null, context.name);
            ServiceType model = new ServiceType();
            // If the reader is already on an end element or on end of document, the loop body
            // never runs.
            boolean finished = reader.eventType == 2 || reader.eventType == 9;
            while (!finished) {
                // The stream advances one event per pass. Nested binders move it further through
                // the shared reader while they parse their own element.
                reader.next();
                switch (reader.eventType) {
                    case 0 :
                        throw new BinderException("Invalid Xml format!");
                    case 9 :
                        finished = true;
                        break;
                    case 1 :
                        // The name is set before the name tests, so every nested binder receives
                        // the current element's local name, including the SimpleTypeBinder used
                        // for url.
                        childContext.name = reader.localName;
                        if ("authentication".equals(reader.localName)) { //$NON-NLS-1$
                            IModelBinder binder = new AuthenticationTypeBinder();
                            Object child = binder.parse(childContext);
                            // The authentication list is created only when the first
                            // authentication child arrives and otherwise stays null. Two
                            // authentication children give a two-element list in document order.
                            // The httpOperation, license and mqttOperation lists follow the same
                            // rule.
                            if (model.getAuthentication() == null) {
                                model.setAuthentication(new ArrayList<AuthenticationType>());
                            }
                            model.getAuthentication().add((AuthenticationType)child);
                        } else if ("dependentServiceID".equals(reader.localName)) { //$NON-NLS-1$
                            IModelBinder binder = new DependentServiceIDTypeBinder();
                            Object child = binder.parse(childContext);
                            // dependentServiceID, dirt, privacyGroups, serviceStatus and url are
                            // single fields, so a repeated child replaces the earlier value.
                            model.setDependentServiceID((DependentServiceIDType)child);
                        } else if ("dirt".equals(reader.localName)) { //$NON-NLS-1$
                            IModelBinder binder = new DirtTypeBinder();
                            Object child = binder.parse(childContext);
                            model.setDirt((DirtType)child);
                        } else if ("httpOperation".equals(reader.localName)) { //$NON-NLS-1$
                            IModelBinder binder = new HttpOperationTypeBinder();
                            Object child = binder.parse(childContext);
                            if (model.getHttpOperation() == null) {
                                model.setHttpOperation(new ArrayList<HttpOperationType>());
                            }
                            model.getHttpOperation().add((HttpOperationType)child);
                        } else if ("license".equals(reader.localName)) { //$NON-NLS-1$
                            // The previous namespace is saved so that later siblings, such as an
                            // mqttOperation after a license, are parsed under the service
                            // namespace again. If LicenseBinder throws, the restore is skipped,
                            // but the exception then leaves parse and the child context is
                            // discarded with it.
                            String previousNamespace = childContext.namespace;
                            childContext.namespace = "http://www.vw.com/mbb/licenseManagement";
                            IModelBinder binder = new LicenseBinder();
                            Object child = binder.parse(childContext);
                            childContext.namespace = previousNamespace;
                            if (model.getLicense() == null) {
                                model.setLicense(new ArrayList<License>());
                            }
                            model.getLicense().add((License)child);
                        } else if ("mqttOperation".equals(reader.localName)) { //$NON-NLS-1$
                            IModelBinder binder = new MqttOperationTypeBinder();
                            Object child = binder.parse(childContext);
                            if (model.getMqttOperation() == null) {
                                model.setMqttOperation(new ArrayList<MqttOperationType>());
                            }
                            model.getMqttOperation().add((MqttOperationType)child);
                        } else if ("privacyGroups".equals(reader.localName)) { //$NON-NLS-1$
                            IModelBinder binder = new PrivacyGroupsTypeBinder();
                            Object child = binder.parse(childContext);
                            model.setPrivacyGroups((PrivacyGroupsType)child);
                        } else if ("serviceStatus".equals(reader.localName)) { //$NON-NLS-1$
                            IModelBinder binder = new ServiceStatusTypeBinder();
                            Object child = binder.parse(childContext);
                            model.setServiceStatus((ServiceStatusType)child);
                        } else if ("url".equals(reader.localName)) { //$NON-NLS-1$
                            // The url text is read by the generic simple-type binder, and its
                            // result is cast to String.
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(childContext);
                            model.setUrl((String)child);
                        }
                        break;
                    // Nested binders must have consumed their own end events, so the first end
                    // element seen here belongs to this service element.
                    case 2 :
                        finished = true;
                        break;
                    case 3 :
                        handleAttribute(reader, model);
                        break;
                }
                if (finished) {
                    break;
                }
            }
            // The end-element check also runs when the loop stopped on end of document instead of
            // on this element's close tag.
            ExiUtils.require(reader, 2, null, null);
            // The caller can read the bound service from its context after the call, as well as
            // from the return value.
            context.model = model;
            return model;
        } catch (NumberFormatException nfe) {
            String message = "Error while trying to parse string into a number";
            Log.e(getClass().getName(), message, nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            String message = "I/O error while binding";
            Log.e(getClass().getName(), message, ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            String message = "EXI decoder error";
            Log.e(getClass().getName(), message, efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }
    
    private void handleAttribute(Reader reader, ServiceType model) throws EFXException, IOException {
        String name = reader.localName;
        // The boolean attributes go through Booleans.parseBoolean, and serviceType goes through
        // EnumServiceType.fromString, each given the raw value, which may be null. Only repository
        // and serviceId get the empty-string default. Unlisted attribute names are ignored.
        if ("blocksDisabling".equals(name)) { //$NON-NLS-1$
            model.setBlocksDisabling(Booleans.parseBoolean(reader.value));
        } else if ("licenseRequired".equals(name)) { //$NON-NLS-1$
            model.setLicenseRequired(Booleans.parseBoolean(reader.value));
        } else if ("primaryUserRequired".equals(name)) { //$NON-NLS-1$
            model.setPrimaryUserRequired(Booleans.parseBoolean(reader.value));
        } else if ("repository".equals(name)) { //$NON-NLS-1$
            String value = reader.value;
            model.setRepository(value == null ? "" : value);
        } else if ("serviceId".equals(name)) { //$NON-NLS-1$
            String value = reader.value;
            model.setServiceId(value == null ? "" : value);
        } else if ("serviceType".equals(name)) { //$NON-NLS-1$
            model.setServiceType(EnumServiceType.fromString(reader.value));
        } else if ("termsAndConditionsRequired".equals(name)) { //$NON-NLS-1$
            model.setTermsAndConditionsRequired(Booleans.parseBoolean(reader.value));
        }
    }
}
