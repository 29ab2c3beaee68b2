/*
 * Binds an element that holds plain text plus role, securityLevel and status attributes into a
 * UserIdType. Unlike the container binders, it starts no nested binders. A start-element event
 * only records the nested element's name, and a character event supplies the text value when that
 * recorded name matches this element's own name. Attribute values are converted with the role,
 * security-level and role-status enum parsers. The first end element closes the element; a missing
 * text value is then set to an empty string, and the model is stored on the caller's context and
 * returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleStatusType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.UserIdType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder of UserIdType.
 *
 */
@SuppressWarnings("nls")
public class UserIdTypeBinder implements IModelBinder {

    /**
     * Default constructor.
     */
    public UserIdTypeBinder() {
    }

    /*(non-Javadoc)
     * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
     */
    @Override
    public Object parse(final BindingContext p_bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)p_bindingContext;
            Reader reader = context.reader;
            // Here the child context only holds the name of the most recently started element; it
            // is never passed to a binder.
            ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/serviceManagement", context.name);
            // event types: 0 start document, 1 start element, 2 end element, 3 attribute, 4 characters, 9 end document
            ExiUtils.require(reader, 1, null, context.name);
            UserIdType model = new UserIdType();
            // If the reader is already on an end element or on end of document, no events are
            // read, and the text value is left unset instead of being defaulted.
            boolean finished = reader.eventType == 2 || reader.eventType == 9;
            while (!finished) {
                reader.next();
                switch (reader.eventType) {
                    case 0 :
                        throw new BinderException("Invalid Xml format!");
                    case 9 :
                        finished = true;
                        break;
                    case 1 :
                        // A nested start element changes the recorded name, so text inside it no
                        // longer matches at case 4 and is dropped.
                        childContext.name = reader.localName;
                        break;
                    case 2 :
                        // An element with no matching character event, such as an empty userId,
                        // still ends with primitiveTypeValue set to "" rather than null.
                        String primitiveTypeValue = model.getPrimitiveTypeValue();
                        if (primitiveTypeValue == null) {
                            model.setPrimitiveTypeValue("");
                        }
                        finished = true;
                        break;
                    case 3 :
                        handleAttribute(reader, model);
                        break;
                    case 4 :
                        // Only text read while the recorded name equals this element's name is
                        // kept. Each matching character event replaces the previous value, so if
                        // the text arrives in two chunks only the second remains, and a null value
                        // becomes "".
                        if (context.name.equals(childContext.name)) {
                            String value = reader.value;
                            model.setPrimitiveTypeValue(value == null ? "" : value);
                        }
                        break;
                }
                if (finished) {
                    break;
                }
            }
            // This end-element check runs even when the loop stopped on an end-of-document event.
            ExiUtils.require(reader, 2, null, null);
            // The bound model is made visible on the caller's context as well as returned.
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
    
    private void handleAttribute(Reader reader, UserIdType model) throws EFXException, IOException {
        String name = reader.localName;
        // Each enum parser receives the raw attribute value, possibly null, with no empty-string
        // default. Attribute names other than these three are ignored.
        if ("role".equals(name)) { //$NON-NLS-1$
            model.setRole(RoleType.fromString(reader.value));
        } else if ("securityLevel".equals(name)) { //$NON-NLS-1$
            model.setSecurityLevel(SecurityLevelType.fromString(reader.value));
        } else if ("status".equals(name)) { //$NON-NLS-1$
            model.setStatus(RoleStatusType.fromString(reader.value));
        }
    }
}
