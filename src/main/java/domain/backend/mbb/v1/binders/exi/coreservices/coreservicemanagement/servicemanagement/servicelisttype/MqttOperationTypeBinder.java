/*
 * Builds an MqttOperationType model from the reader's events for one element. It reads the same
 * access-control children as the HTTP operation binder, plus broker, topic, QoS and subscription
 * settings. The loop handles the event the reader is on, sends each start event by local name to a
 * child binder through one shared nextContext, and passes event type 3 to handleAttribute for id.
 * After each child returns on its own event 2, the reader.next() at the end of the loop steps past
 * it, so only this element's own event 2 or 9 stops the walk. The finished model is returned and
 * also left in context.model.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.ExtAuthTypeBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.PermissionTypeBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleTypeBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.ExtAuthType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.PermissionType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.AuthenticationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.DeniedReasonType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.MqttOperationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.QosType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class MqttOperationTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            // The incoming context must be an ExiBindingContext, since its reader field is the
            // event source that every child binder shares.
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // All children share this single context. Its name field is rewritten before each
            // dispatch, so a child binder must read the name before returning control.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/serviceManagement", context.name);
            MqttOperationType model = new MqttOperationType();
            // Entering on event 2 or 9 skips the loop entirely and yields a model with every field
            // unset.
            boolean exit = reader.eventType == 2 || reader.eventType == 9;
            while (!exit) {
                // The switch runs on the current event first and the reader is only advanced at
                // the loop's end, which is the opposite order to the enum binders in this package.
                switch(reader.eventType) {
                    case 0:
                        // We should never reach this
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // This works as opening an XML tag
                        nextContext.name = reader.localName;
                        if ("authentication".equals(reader.localName)) {
                            IModelBinder binder = new AuthenticationTypeBinder();
                            Object child = binder.parse(nextContext);
                            // Authentication entries are collected into a list created on first
                            // use; every other child below replaces its field, so the last
                            // occurrence wins.
                            if (model.getAuthentication() == null) {
                                model.setAuthentication(new ArrayList<>());
                            }
                            model.getAuthentication().add((AuthenticationType) child);
                        } else if ("deniedReason".equals(reader.localName)) {
                            IModelBinder binder = new DeniedReasonTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setDeniedReason((DeniedReasonType) child);
                        } else if ("extAuth".equals(reader.localName)) {
                            IModelBinder binder = new ExtAuthTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setExtAuth((ExtAuthType) child);
                        } else if ("permission".equals(reader.localName)) {
                            IModelBinder binder = new PermissionTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setPermission((PermissionType) child);
                        } else if ("refreshAT".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            // The child is expected to return a String, which
                            // Booleans.parseBoolean turns into the refreshAT flag.
                            model.setRefreshAT(Booleans.parseBoolean(((String) child)));
                        } else if ("requiredSecurityLevel".equals(reader.localName)) {
                            IModelBinder binder = new SecurityLevelTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setRequiredSecurityLevel((SecurityLevelType) child);
                        } else if ("requiredUserRole".equals(reader.localName)) {
                            IModelBinder binder = new RoleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setRequiredUserRole((RoleType) child);
                        } else if ("baseTopic".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setBaseTopic((String) child);
                        } else if ("brokerId".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setBrokerId((String) child);
                        } else if ("qos".equals(reader.localName)) {
                            // QosTypeBinder returns the enum built from the element's text, or
                            // null if the element had no text event, so qos can be set to null
                            // here.
                            IModelBinder binder = new QosTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setQos((QosType) child);
                        } else if ("subscribeOnDemand".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            // Converted the same way as refreshAT: the String child result goes
                            // through Booleans.parseBoolean.
                            model.setSubscribeOnDemand(Booleans.parseBoolean(((String) child)));
                        } else if ("topic".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setTopic((String) child);
                        }
                        break;
                    case 3:
                        // Attributes are read in place without a child binder, and the reader then
                        // advances like any other event.
                        this.handleAttribute(reader, model);
                        break;
                    case 9:
                    case 2:
                        // Event 2 or 9 is the only exit; any other unlisted event type is passed
                        // over by reader.next().
                        exit = true;
                        break;
                }
                if (exit) {
                    break;
                }
                reader.next();
            }
            // The closing check expects event 2, and the reader stays on it so the enclosing
            // binder's advance moves past it.
            ExiUtils.require(reader, 2, null, null);
            // The result is written to the caller's context as well as returned, so callers can
            // read it either way.
            context.model = model;
            return model;
        } catch (NumberFormatException e) {
            // Handling possibility of not being able to parse string into a number
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            // A NumberFormatException thrown inside any nested child binder surfaces here and is
            // wrapped with the original as its cause.
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            // Handling possibility of I/O error when parsing
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            // Handling possibility of parsing being unsuccessful
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            // Each checked decoder or I/O failure is logged and then rethrown as a
            // BinderException, so callers catch a single exception type.
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Only an attribute named id is stored, with an empty string in place of a null value; any
     * other attribute name is ignored.
     */
    private void handleAttribute(Reader reader, MqttOperationType model) throws EFXException, IOException {
        String attributeName = reader.localName;
        if ("id".equals(attributeName)) {
            String value = reader.value;
            model.setId((value == null) ? "" : value);
        }
    }

}
