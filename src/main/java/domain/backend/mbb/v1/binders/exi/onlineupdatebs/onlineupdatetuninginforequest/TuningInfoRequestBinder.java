/*
 * Handles the outermost binding. After the start check it creates a TuningInfoRequest and, only
 * when the context name is tuningInfoRequest, fills it with the TuningInfoRequestType built by
 * TuningInfoRequestTypeBinder. It has no event loop of its own; the delegate reads all the
 * content, and a final require call for code 2 follows. Only number and I/O failures are caught
 * and wrapped here.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatetuninginforequest;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.TuningInfoRequest;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.TuningInfoRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TuningInfoRequestBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;

            // Element
            ExiBindingContext currentContext = new ExiBindingContext(reader , null, "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", context.name);

            ExiUtils.require(reader, 1, null, context.name);

            // Model
            TuningInfoRequest model = new TuningInfoRequest();

            /// Elements
            if ("tuningInfoRequest".equals(context.name)){
                IModelBinder subBinder =  new TuningInfoRequestTypeBinder();
                Object sub = subBinder.parse(currentContext);
                model.setTuningInfoRequest((TuningInfoRequestType)sub);
            }

            ExiUtils.require(reader, 2, null, null);
            // End element
            context.model = model;
            // The wrapper, not the inner type, is what goes into context.model and back to the
            // caller.
            return model;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } // catch
    } // parse

} // TuningInfoRequestBinder
