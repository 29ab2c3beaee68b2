/*
 * Reads a SecurityPinTransmissionType from the rolesAndRights2 namespace. It checks the start
 * element, then loops over events and dispatches each child start element by local name. The
 * challenge child is stored as text, and hashProcedureVersion is parsed as a long. The loop ends
 * on an end-element or end-document event and throws on event code 0. The model is then stored in
 * the caller's context and returned. A hashProcedureVersion value that is not a number ends up as
 * a logged BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo.SecurityPinTransmissionType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SecurityPinTransmissionTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            ExiBindingContext ctx;
            Reader reader = context.reader;
            // The child context shares the reader, and each child binder receives it with its name
            // replaced by the child's local name.
            ctx = new ExiBindingContext(reader, null, "http://www.vehicle-backend.example/mbb/rolesAndRights2", context.name);

            // 1 = start element
            ExiUtils.require(reader, 1, null, context.name);

            // Construct model objects
            SecurityPinTransmissionType model = new SecurityPinTransmissionType();

            // 2 = end element, 9 = end document
            boolean eoe = reader.eventType == 2 || reader.eventType == 9;
            // If the reader is already on an end element or end document, nothing is read and an
            // empty model goes to the final check.
            while (!eoe) {
                reader.next();

                switch (reader.eventType) {
                    case 1:
                        // The nested SimpleTypeBinder is called with the child's own name, so its
                        // start check matches the child rather than this container.
                        ctx.name = reader.localName;

                        if ("challenge".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            model.setChallenge((String) binder.parse(ctx));
                        } else if ("hashProcedureVersion".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            // For example, text "3" becomes 3L. Text such as "v3", an empty
                            // string, a null result or a value above Long.MAX_VALUE makes
                            // parseLong throw NumberFormatException, which is handled below.
                            model.setHashProcedureVersion(Long.parseLong((String) binder.parse(ctx)));
                        }
                        break;

                    case 0:
                        // The thrown BinderException bypasses the catch blocks and is not logged
                        // here.
                        throw new BinderException("Invalid Xml format!");

                    case 2:
                    case 9:
                        eoe = true;
                        break;

                    // Events other than start, end and code 0 are skipped without changing the
                    // model.
                    default:
                        /* NOOP */
                }

                if (eoe) {
                    break;
                }
            }

            // This is reached after the loop ends on code 2 or 9, and the end-element code is
            // passed to ExiUtils.require.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;

            return model;

        } catch (NumberFormatException nfe) {
            // This is where a bad hashProcedureVersion text lands, so callers see a
            // BinderException rather than NumberFormatException.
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
