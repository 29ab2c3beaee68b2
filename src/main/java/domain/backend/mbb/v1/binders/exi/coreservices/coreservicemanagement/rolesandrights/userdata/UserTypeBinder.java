/*
 * Builds a UserType from a user element. Each child element goes to a binder chosen by its local
 * name, and attribute values are copied in handleAttribute. parse checks the opening element,
 * loops over reader events until an end element or end of input, and finishes with the closing
 * check. The shown nested binders stop on their own end element, so the loop's next call to next()
 * moves on to the following sibling. Strings come from SimpleTypeBinder, enumerations from the
 * role, security-level, spin-status and role-status binders, and the list from
 * MkIAAIdListTypeBinder. Failures, including a non-numeric wait time, are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.userdata;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleStatusTypeBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleTypeBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleStatusType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.MkIAAIdListType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.SpinStatusType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.UserType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class UserTypeBinder implements IModelBinder {

    public UserTypeBinder() { // NO PMD
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            Reader reader = ctx.reader;

            ExiBindingContext chCtx;

            // The child context shares this reader and namespace. Its name is overwritten with
            // each child's local name before dispatch, so each nested binder sees the name of the
            // element it is given.
            chCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/userData", ctx.name);
            // 1 = start element
            ExiUtils.require(reader, 1, null, ctx.name);

            UserType model = new UserType();
            Object chObj;

            // 2 = end element, 9 = end of input
            boolean done = (reader.eventType == 2)
                    || (reader.eventType == 9);
            while (!done) {
                reader.next();

                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // A start element whose name matches none of the branches below is bound
                        // to no field.
                        chCtx.name = reader.localName;

                        if ("mbbUserId".equals(reader.localName)) {
                            IModelBinder simpletypeBinder = new SimpleTypeBinder();
                            chObj = simpletypeBinder.parse(chCtx);
                            model.setMbbUserId((String) chObj);
                        } else if ("mkIAAIdList".equals(reader.localName)) {
                            IModelBinder mkIAAIdListTypeBinder = new MkIAAIdListTypeBinder();
                            chObj = mkIAAIdListTypeBinder.parse(chCtx);
                            model.setMkIAAIdList((MkIAAIdListType) chObj);
                        } else if ("puNominationDate".equals(reader.localName)) {
                            IModelBinder simpletypeBinder = new SimpleTypeBinder();
                            chObj = simpletypeBinder.parse(chCtx);
                            // The text is converted by DatatypeHandler.parseDateTime before it is
                            // stored, and the raw string is not kept.
                            model.setPuNominationDate(DatatypeHandler
                                    .parseDateTime((String) chObj));
                        } else if ("role".equals(reader.localName)) {
                            IModelBinder roletypeBinder = new RoleTypeBinder();
                            chObj = roletypeBinder.parse(chCtx);
                            model.setRole((RoleType) chObj);
                        } else if ("securityLevel".equals(reader.localName)) {
                            IModelBinder securityLeveltypeBinder = new SecurityLevelTypeBinder();
                            chObj = securityLeveltypeBinder.parse(chCtx);
                            model.setSecurityLevel((SecurityLevelType) chObj);
                        } else if ("spinLockedWaitingTimeInSeconds".equals(reader.localName)) {
                            IModelBinder simpletypeBinder = new SimpleTypeBinder();
                            chObj = simpletypeBinder.parse(chCtx);
                            // Worked case: text "30" is stored as 30L. Text "abc", or a null
                            // string, makes Long.parseLong throw NumberFormatException, which the
                            // catch below turns into a BinderException, so one bad number fails
                            // the whole user.
                            model.setSpinLockedWaitingTimeInSeconds(
                                    Long.parseLong((String) chObj));
                        } else if ("spinStatus".equals(reader.localName)) {
                            IModelBinder spinStatustypeBinder = new SpinStatusTypeBinder();
                            chObj = spinStatustypeBinder.parse(chCtx);
                            model.setSpinStatus((SpinStatusType) chObj);
                        } else if ("ssoId".equals(reader.localName)) {
                            IModelBinder simpletypeBinder = new SimpleTypeBinder();
                            chObj = simpletypeBinder.parse(chCtx);
                            model.setSsoId((String) chObj);
                        } else if ("status".equals(reader.localName)) {
                            IModelBinder statustypeBinder = new RoleStatusTypeBinder();
                            chObj = statustypeBinder.parse(chCtx);
                            model.setStatus((RoleStatusType) chObj);
                        }

                        break;
                    case 2:
                        done = true;
                        break;
                    // Attribute events do not move the reader, because handleAttribute only reads
                    // the current name and value; the loop's next() does the advancing.
                    case 3:
                        // 3 = attribute
                        handleAttribute(reader, model);
                        break;
                    case 9:
                        done = true;
                        break;
                    default:
                        break;
                }
                // Leaving on the event that set done keeps the reader on that end event for the
                // closing check that follows.
                if (done) {
                    break;
                }
            }

            ExiUtils.require(reader, 2, null, null);

            // Stored in the caller's context as well as returned, as the other binders here do.
            ctx.model = model;
            return model;

        } catch (NumberFormatException nfx) {
            // Catches number failures from Long.parseLong above, among others, so callers only
            // ever see BinderException for them.
            Log.e(this.getClass().getName(),
                    "Error while trying to parse string into a number", nfx);
            throw new BinderException(nfx.getMessage(), nfx);
        } catch (IOException iox) {
            Log.e(this.getClass().getName(), "I/O error while binding", iox);
            throw new BinderException(iox.getMessage(), iox);
        } catch (EFXException efx) {
            Log.e(this.getClass().getName(), "EXI decoder error", efx);
            throw new BinderException(efx.getMessage(), efx);
        }
    }


    /**
     * Copies one attribute onto the model by its local name. deletedInBackend, isInVehicle and
     * pushToVehicle go through Booleans.parseBoolean, idPID is copied as text, and any other
     * attribute name is ignored. Attribute events are handled wherever they occur in the loop, so
     * a repeated name overwrites the earlier value.
     */
    private void handleAttribute(Reader reader, UserType model) throws EFXException, IOException {
        String attrName = reader.localName;
        if ("deletedInBackend".equals(attrName)) {
            model.setDeletedInBackend(Booleans.parseBoolean(reader.value));
        } else if ("idPID".equals(attrName)) {
            String value = reader.value;
            // A missing value is stored as an empty string, so once this attribute has been seen
            // the idPID field holds "" rather than null.
            model.setIdPID(value == null ? "" : value);
        } else if ("isInVehicle".equals(attrName)) {
            model.setIsInVehicle(Booleans.parseBoolean(reader.value));
        } else if ("pushToVehicle".equals(attrName)) {
            model.setPushToVehicle(Booleans.parseBoolean(reader.value));
        }
    }
}
