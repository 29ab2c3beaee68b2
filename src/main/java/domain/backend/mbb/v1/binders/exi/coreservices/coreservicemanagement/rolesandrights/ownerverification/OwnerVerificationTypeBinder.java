/*
 * Binds owner-verification content into an OwnerVerificationType, reading optional
 * authenticationData and challenge text. After requiring the opening element, a loop pulls events
 * from the shared reader. It hands each recognised child start element to SimpleTypeBinder through
 * one reused child context, and stops at the first end-element or end-document event it reads. An
 * end element is then required. Decoder, I/O and number errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.ownerverification;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.ownerverification.OwnerVerificationType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class OwnerVerificationTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/ownerVerification", context.name);

            ExiUtils.require(reader, 1, null, context.name);

            OwnerVerificationType model = new OwnerVerificationType();
            // If the current event is already 2 or 9, the loop is skipped and the model is
            // returned with neither field set.
            boolean done = false;
            // 2 = end element, 9 = end document
            done = (reader.eventType == 2) || (reader.eventType == 9);

            while (!done) {
                reader.next();

                switch (reader.eventType)
                {
                    // Event 0 is taken as malformed input and ends the whole bind at once. In that
                    // case context.model is not set.
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    case 9:
                        done = true;
                        break;

                    case 1:
                        // Renaming the reused child context to each start element means
                        // SimpleTypeBinder receives the name of the element it must read. Start
                        // elements with any other name are passed over, so their fields stay
                        // unset. Each matching element calls its setter again.
                        nextContext.name = reader.localName;
                        if("authenticationData".equals(reader.localName))
                        {
                            IModelBinder binder = new SimpleTypeBinder();
                            String child = (String)binder.parse(nextContext);
                            model.setAuthenticationData(child);

                        } // authenticationData
                        else if("challenge".equals(reader.localName))
                        {
                            IModelBinder binder = new SimpleTypeBinder();
                            String child = (String)binder.parse(nextContext);
                            model.setChallenge(child);

                        } // challenge
                        break;

                    // The first end-element event the loop reads stops it, whichever element that
                    // event closes.
                    case 2:
                        done = true;

                        break;

                    default:
                        break;
                }

                if (done)
                    break;
            }

            ExiUtils.require(reader, 2, null, null);

            context.model = model;
            return model;
        }
        catch (NumberFormatException ex) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
        catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
        catch (EFXException ex) {
            Log.e(getClass().getName(), "EXI decoder error", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }
}
