/*
 * Reads a SecurityPinAuthInfoType from the rolesAndRights namespace (without the 2) into a model
 * of the securitypinauthinfo package. After the start-element check, it loops over events. A
 * securityToken child is read as text and passed through Base64.decode before it is stored. A
 * securityPinTransmission child is bound by the SecurityPinTransmissionTypeBinder of the
 * rolesandrightssecuritypintransmission package, with the shared context's namespace set for that
 * call. End element or end document ends the loop, code 0 throws, and the model is stored in the
 * caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission.SecurityPinTransmissionTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission.SecurityPinTransmissionType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo.SecurityPinAuthInfoType;
import domain.backend.mbb.v1.utils.Base64;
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
            // This namespace differs from the rolesAndRights2 used by the
            // securitypinauthenticationinfo binders. Every child binder called from the loop
            // receives this context.
            ctx = new ExiBindingContext(reader, null, "http://www.vehicle-backend.example/mbb/rolesAndRights", context.name);

            // Require container start element (1 = start element)
            ExiUtils.require(reader, 1, null, context.name);

            // Construct model objects
            SecurityPinAuthInfoType model = new SecurityPinAuthInfoType();

            // 2 = end element, 9 = end document
            boolean eoe = reader.eventType == 2 || reader.eventType == 9;
            // The loop is skipped when the start check leaves the reader on an end element or end
            // document.
            while (!eoe) {
                reader.next();

                switch (reader.eventType) {
                case 1:
                    // Each recognised child's binder receives the context under that child's local
                    // name.
                    ctx.name = reader.localName;

                    if ("securityToken".equals(reader.localName)) {
                        IModelBinder binder = new SimpleTypeBinder();
                        // The text is decoded before it is stored, unlike the other
                        // SecurityPinAuthInfoTypeBinder, which stores the token text as-is.
                        model.setSecurityToken(Base64.decode((String)binder.parse(ctx)));
                    } else if ("securityPinTransmission".equals(reader.localName)) {
                        // Namespace override!
                        String ns_ = ctx.namespace;
                        // The earlier value is saved in ns_ and written back after the nested
                        // parse, so later siblings see the namespace the context had before this
                        // child. The value assigned here is the same one the context was built
                        // with.
                        ctx.namespace = "http://www.vehicle-backend.example/mbb/rolesAndRights";

                        IModelBinder binder = new SecurityPinTransmissionTypeBinder();
                        // The nested binder and model type come from the
                        // rolesandrightssecuritypintransmission packages, not the
                        // securitypinauthenticationinfo ones in this package tree.
                        model.setSecurityPinTransmission((SecurityPinTransmissionType)binder.parse(ctx));

                        // Namespace restoration
                        ctx.namespace = ns_;
                    }
                    break;

                // Event code 0 aborts the whole parse with a BinderException that the handlers
                // below do not log.
                case 0:
                    throw new BinderException("Invalid Xml format!");

                // Both end element and end document stop reading children.
                case 2:
                case 9:
                    eoe = true;
                    break;

                default:
                    /* NOOP */
                }
                // This leaves the loop, because the break inside the switch only ends the switch.
                if (eoe) {
                    break;
                }
            }

            // Close container element
            ExiUtils.require(reader, 2, null, null);

            // The result is published through the caller's context as well as returned.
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
