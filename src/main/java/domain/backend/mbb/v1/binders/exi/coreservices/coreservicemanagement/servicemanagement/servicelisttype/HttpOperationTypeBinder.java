/*
 * Builds an HttpOperationType model from the reader's events for one element, walking them until
 * event type 2 or 9. Each start event is sent by its local name to a child binder, which reads
 * that element's subtree through the shared nextContext and returns the object to store on the
 * model. Event type 3 goes to handleAttribute, which only picks up id. A child binder returns with
 * the reader on its own event 2, and the reader.next() at the bottom of the loop steps past it, so
 * a child's end never stops this loop.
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
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.HttpOperationType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class HttpOperationTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            // Precondition: the caller must pass an ExiBindingContext; any other BindingContext
            // fails this cast with a ClassCastException, which none of the catch blocks below
            // handle.
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // One child context is built up front and reused for every child element, with only
            // its name changed before each dispatch; it carries this binder's namespace string and
            // passes context.name as its last argument.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/serviceManagement", context.name);
            HttpOperationType model = new HttpOperationType();
            // If the reader already stands on event 2 or 9 on entry, the loop body never runs and
            // an empty model goes on to the closing require.
            boolean exit = reader.eventType == 2 || reader.eventType == 9;
            while (!exit) {
                // The current event is examined before the reader advances, so the event the
                // reader stands on at entry is the first one handled.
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
                            // The list is created lazily, so getAuthentication() stays null when
                            // no authentication element appears. Each later occurrence is appended
                            // in document order; for example, two authentication elements give a
                            // two-entry list.
                            if (model.getAuthentication() == null) {
                                model.setAuthentication(new ArrayList<>());
                            }
                            model.getAuthentication().add((AuthenticationType) child);
                        } else if ("deniedReason".equals(reader.localName)) {
                            IModelBinder binder = new DeniedReasonTypeBinder();
                            Object child = binder.parse(nextContext);
                            // Unlike authentication, single-valued fields are overwritten, so if
                            // deniedReason appears twice the second value wins.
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
                            // The child's result is cast to String and converted by
                            // Booleans.parseBoolean before it is stored as the flag.
                            model.setRefreshAT(Booleans.parseBoolean(((String) child)));
                        } else if ("requiredSecurityLevel".equals(reader.localName)) {
                            IModelBinder binder = new SecurityLevelTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setRequiredSecurityLevel((SecurityLevelType) child);
                        } else if ("requiredUserRole".equals(reader.localName)) {
                            IModelBinder binder = new RoleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setRequiredUserRole((RoleType) child);
                        } else if ("url".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setUrl((String) child);
                        }
                        break;
                    case 3:
                        this.handleAttribute(reader, model);
                        break;
                    case 9:
                    case 2:
                        // Only event 2 or 9 ends the loop. Event types not listed in this switch
                        // fall through untouched and are skipped by reader.next().
                        exit = true;
                        break;
                }
                if (exit) {
                    break;
                }
                reader.next();
            }
            // Requires the reader to stand on event 2 before returning, and leaves it there so the
            // parent binder's own advance moves past it.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        } catch (NumberFormatException e) {
            // Handling possibility of not being able to parse string into a number
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            // Child binders run inside this try, so a NumberFormatException from any nested binder
            // is logged here under this class's name and rethrown as a BinderException.
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            // Handling possibility of I/O error when parsing
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            // Handling possibility of parsing being unsuccessful
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Reads only the id attribute and ignores any other attribute name. A null value is stored as
     * an empty string, so after an id attribute the model's id is set to a non-null string.
     */
    private void handleAttribute(Reader reader, HttpOperationType model) throws EFXException, IOException {
        String attributeName = reader.localName;
        if ("id".equals(attributeName)) {
            String value = reader.value;
            model.setId((value == null) ? "" : value);
        }
    }

}
