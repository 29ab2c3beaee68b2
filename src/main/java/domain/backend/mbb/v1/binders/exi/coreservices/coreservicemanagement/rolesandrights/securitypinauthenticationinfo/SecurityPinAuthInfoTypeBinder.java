/*
 * Reads a SecurityPinAuthInfoType from the rolesAndRights2 namespace with an event loop. After the
 * start-element check, each child start event is sent by local name to a nested binder on a shared
 * child context. SecurityPinTransmissionTypeBinder fills securityPinTransmission and
 * SimpleTypeBinder fills securityToken. The loop stops on an end-element or end-document event,
 * and a code-0 event is treated as malformed input. The model is then stored in the caller's
 * context and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo.SecurityPinAuthInfoType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo.SecurityPinTransmissionType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SecurityPinAuthInfoTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            ExiBindingContext ctx;
            Reader reader = context.reader;
            // One child context serves every nested binder. Only its name is rewritten per child,
            // and it reads from the same reader as this binder.
            ctx = new ExiBindingContext(reader, null, "http://www.vehicle-backend.example/mbb/rolesAndRights2", context.name);

            // 1 = start element
            ExiUtils.require(reader, 1, null, context.name);

            // Construct model objects
            SecurityPinAuthInfoType model = new SecurityPinAuthInfoType();

            // 2 = end element, 9 = end document
            boolean eoe = reader.eventType == 2 || reader.eventType == 9;
            // This loop is skipped entirely when the reader already stands on an end element or
            // end document after the start check.
            while (!eoe) {
                // Advancing first means the container's own start event is never dispatched as a
                // child.
                reader.next();

                switch (reader.eventType) {
                    case 1:
                        // This is set before delegating, so the nested binder's start check gets
                        // the child's name. The context still holds that name after an
                        // unrecognised child.
                        ctx.name = reader.localName;

                        if ("securityPinTransmission".equals(reader.localName)) {
                            IModelBinder binder = new SecurityPinTransmissionTypeBinder();
                            model.setSecurityPinTransmission((SecurityPinTransmissionType)binder.parse(ctx));
                        } else if ("securityToken".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            // SimpleTypeBinder's result is stored as a String with no conversion.
                            model.setSecurityToken((String) binder.parse(ctx));
                        }
                        break;

                    // This BinderException is not caught below, so it leaves the method without
                    // being logged.
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    // For example, with the events start(securityToken), end, end, the first end
                    // comes after the token binder has returned and stops the loop.
                    case 2:
                    case 9:
                        eoe = true;
                        break;

                    // Attribute, text and any other event codes are skipped, and the next
                    // iteration advances again.
                    default:
                        /* NOOP */
                }

                // This leaves the while loop, because the break inside the switch only ends the
                // switch.
                if (eoe) {
                    break;
                }
            }

            // This runs on whichever event ended the loop. Reaching it through end document passes
            // end document's code 9 to a check given code 2.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;

            return model;

        } catch (NumberFormatException nfe) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);

        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);

        } catch (EFXException efxe) {
            Log.e(getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }
}
