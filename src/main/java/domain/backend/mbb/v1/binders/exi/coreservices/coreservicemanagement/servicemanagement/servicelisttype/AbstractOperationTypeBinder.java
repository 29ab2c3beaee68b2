/*
 * Reads an operation element into an AbstractOperationType: an id attribute plus children for
 * authentication entries, a denied reason, external auth, a permission, a refresh flag, a required
 * security level and a required user role. It begins at the reader's current event without an
 * opening require call. Each known child name goes to the matching type binder through a child
 * context on the same reader, and event 3 goes to handleAttribute. The loop advances after each
 * event and stops on event 2 or 9; require is then asked for event 2 and the model is stored on
 * the caller's context.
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
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.AbstractOperationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.AuthenticationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.DeniedReasonType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Binder for AbstractOperationType
 */
public class AbstractOperationTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader in = context.reader;
            // The child context shares this Reader, so every nested binder consumes events from
            // the same stream this loop walks.
            ExiBindingContext childContext = new ExiBindingContext(in, null, "http://www.vw.com/mbb/serviceManagement", context.name);
            AbstractOperationType model = new AbstractOperationType();
            
            // If the reader is already on event 2 or 9 at entry, no child or attribute is read.
            boolean done = (in.eventType == 2) || (in.eventType == 9);
            while (!done) {
                // The switch sees the current event before in.next() runs at the bottom, so the
                // event pending when parse is called is handled, not skipped.
                switch(in.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                    	// Nested binders such as AuthenticationTypeBinder pass context.name to
                    	// their own require call, so the name is set before dispatching.
                    	childContext.name = in.localName;
                        if ("authentication".equals(in.localName)) {
                            IModelBinder binder = new AuthenticationTypeBinder();
                            Object object = binder.parse(childContext);
                            // authentication is the only repeatable child: entries go into a list
                            // created on first use, in document order. For each other child, a
                            // later occurrence replaces the earlier value.
                            if (model.getAuthentication() == null) {
                                model.setAuthentication(new ArrayList<AuthenticationType>());
                            }
                            model.getAuthentication().add((AuthenticationType) object);
                        } else if ("deniedReason".equals(in.localName)) {
                            IModelBinder binder = new DeniedReasonTypeBinder();
                            Object object = binder.parse(childContext);
                            model.setDeniedReason((DeniedReasonType) object);
                        } else if ("extAuth".equals(in.localName)) {
                            IModelBinder binder = new ExtAuthTypeBinder();
                            Object object = binder.parse(childContext);
                            model.setExtAuth((ExtAuthType) object);
                        } else if ("permission".equals(in.localName)) {
                            IModelBinder binder = new PermissionTypeBinder();
                            Object object = binder.parse(childContext);
                            model.setPermission((PermissionType) object);
                        } else if ("refreshAT".equals(in.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object object = binder.parse(childContext);
                            // The simple binder yields the text as a String, which
                            // Booleans.parseBoolean converts to the refresh flag.
                            model.setRefreshAT(Booleans.parseBoolean((String) object));
                        } else if ("requiredSecurityLevel".equals(in.localName)) {
                            IModelBinder binder = new SecurityLevelTypeBinder();
                            Object object = binder.parse(childContext);
                            model.setRequiredSecurityLevel((SecurityLevelType) object);
                        } else if ("requiredUserRole".equals(in.localName)) {
                            IModelBinder binder = new RoleTypeBinder();
                            Object object = binder.parse(childContext);
                            model.setRequiredUserRole((RoleType) object);
                        }
                        // Unknown child names are not parsed; the loop keeps stepping through
                        // their events.
                        break;
                    case 2:
                    	done = true;
                    	break;
                    case 3:
                        // Attributes are applied as they arrive, and only id is recognised.
                        handleAttribute(in, model);
                        break;
                    case 9:
                        done = true;
                        break;
                    default:
                        break;
                }
                if (done) {
                    break;
                }
                // Advancing after the switch means the event a nested binder returns on is not
                // examined again by this loop.
                in.next();
            }
            // require is asked for event 2 with no name, whether event 2 or 9 ended the loop.
            ExiUtils.require(in, 2, null, null);
            context.model = model;
            return model;
        }
        catch (NumberFormatException ex) {
            // Each failure kind is logged under the class name and rethrown as a BinderException
            // keeping the original as its cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (EFXException ex) {
            Log.e(getClass().getName(), "EXI decoder error", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }

    /**
     * Reads the attribute name and value from the reader's current state. Names other than id are
     * ignored, and a repeated id overwrites the earlier value.
     */
    private void handleAttribute(Reader in, AbstractOperationType model) throws EFXException, IOException {
        String attrName = in.localName;
        if ("id".equals(attrName)) {
            String value = in.value;
            // A missing value defaults to ""
            model.setId((value != null) ? value : "");
        }
    }
}
