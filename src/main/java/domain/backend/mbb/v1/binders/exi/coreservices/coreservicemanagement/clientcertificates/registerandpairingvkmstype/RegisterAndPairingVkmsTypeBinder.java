/*
 * Reads a RegisterAndPairingVkmsType from the EXI event stream by looping over the events that
 * follow the element's own start. Each child event of type 1 is dispatched by local name:
 * activationReason is parsed as a long and CSRContainer is kept as a string, both through
 * SimpleTypeBinder, while ecuCapability goes to EcuCapabilityTypeBinder. Other names are passed to
 * ExiUtils.skipElement. One child context is reused, and its name is reset to each child's local
 * name before the call. The loop stops on event type 2 or 9, after which type 2 is checked and the
 * model is stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkmstype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkmstype.RegisterAndPairingVkmsType;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for class RegisterAndPairingVkmsType
 */
public class RegisterAndPairingVkmsTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            Reader reader = ctx.reader;
            ExiBindingContext newCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/clientCertificates", ctx.name);
            ExiUtils.require(reader, 1, null, ctx.name);
            RegisterAndPairingVkmsType model = new RegisterAndPairingVkmsType();
            // If the reader already sits on type 2 or 9 after the opening check, the loop never
            // runs and an empty model is returned.
            boolean endOfDocument = reader.eventType == 2 || reader.eventType == 9;
            while (!endOfDocument) {
                // Advancing before the switch means the element's own start event, already checked
                // above, is never dispatched as a child.
                reader.next();
                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        newCtx.name = reader.localName;
                        if ("activationReason".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object element = binder.parse(newCtx);
                            // A value such as "42" becomes 42L; text that is not a whole number,
                            // for example "4.2", throws NumberFormatException, which is caught
                            // below and rethrown as BinderException.
                            model.setActivationReason(Long.parseLong((String) element));
                        }
                        else if ("CSRContainer".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object element = binder.parse(newCtx);
                            model.setCSRContainer((String)element);
                        }
                        else if ("ecuCapability".equals(reader.localName)) {
                            IModelBinder binder = new EcuCapabilityTypeBinder();
                            Object element = binder.parse(newCtx);
                            model.setEcuCapability((EcuCapabilityType)element);
                        }
                        else {
                            // Handing unknown children to skipElement keeps their nested events
                            // out of this switch, so a nested element that happens to share a
                            // known name is not bound here.
                            ExiUtils.skipElement(reader);
                        }
                        // A repeated child calls its setter again, so the last occurrence is the
                        // one set last.
                        break;
                    case 2:
                        endOfDocument = true;
                        break;
                    case 9:
                        endOfDocument = true;
                        break;
                    default:
                        break;
                }
            }
            // After the loop the reader sits on the event that ended it, so the check sees that
            // same event.
            ExiUtils.require(reader, 2, null, null);
            ctx.model = model;
            return model;
        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
