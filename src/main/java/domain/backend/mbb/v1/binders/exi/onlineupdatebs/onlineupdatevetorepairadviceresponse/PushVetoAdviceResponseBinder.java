package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatevetorepairadviceresponse;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadviceresponse.PushVetoAdviceResponse;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadviceresponse.PushVetoRepairAdviceResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds the outer response element, delegating to PushVetoRepairAdviceResponseTypeBinder only when
 * the element is named vetoConfirmation.
 */
public class PushVetoAdviceResponseBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            //Check the incoming bindingContext object and cast it.
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            //Compose next bindingContext object, the namespace is given as the third argument.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/onlineUpdateVetoRepairAdviceResponse", context.name);
            //Check for the start element (event 1)
            ExiUtils.require(reader, 1, null, context.name);
            //Then allocate the model
            PushVetoAdviceResponse model = new PushVetoAdviceResponse();

            // The child binder reuses the same reader, so it consumes the start element again via
            // its own require; with any other name no child is parsed and the model stays empty.
            if ("vetoConfirmation".equals(context.name)) {
                IModelBinder binder = new PushVetoRepairAdviceResponseTypeBinder();
                //actually parse new object
                Object child = binder.parse(nextContext);
                model.setVetoConfirmation((PushVetoRepairAdviceResponseType) child);
            }

            //check whether we have achieved the end element (event 2) of this complex Element.
            ExiUtils.require(reader, 2, null, null);

            // The result is stored on the caller's context as well as returned, so callers holding
            // only the context can read it.
            context.model = model;
            return model;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}
