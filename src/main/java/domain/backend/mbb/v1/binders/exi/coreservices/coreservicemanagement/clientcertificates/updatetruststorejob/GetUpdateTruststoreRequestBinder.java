/*
 * Builds an empty GetUpdateTruststoreRequest. It checks for event type 1 with the context name,
 * advances the reader exactly one event, then checks for event type 2 and stores the new model on
 * the caller's context. No content is read into the model, so the reader moves only one event
 * between the two checks. Number-format, I/O and EFX decoder errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.GetUpdateTruststoreRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for class GetUpdateTruststoreRequest
 */
public class GetUpdateTruststoreRequestBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            Reader reader = ctx.reader;
            new ExiBindingContext(reader, null, "http://www.vw.com/mbb/updateTruststoreJob_v1_0_0", ctx.name);
            ExiUtils.require(reader, 1, null, ctx.name);
            // This single step takes the reader from the start event to the one after it, which
            // the next check expects to be of type 2.
            reader.next();
            GetUpdateTruststoreRequest model = new GetUpdateTruststoreRequest();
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
