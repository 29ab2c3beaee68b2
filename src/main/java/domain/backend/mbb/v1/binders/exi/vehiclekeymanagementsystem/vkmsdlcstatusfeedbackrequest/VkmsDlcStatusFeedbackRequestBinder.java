/*
 * Reads one wrapper element from an EXI event stream and turns it into a
 * VkmsDlcStatusFeedbackRequest model. It checks for a start element named by the incoming context.
 * Only when that name is vkmsDlcStatusFeedbackRequest does it delegate to
 * VkmsDlcStatusFeedbackRequestTypeBinder through a new context on the same reader. It then checks
 * for the closing end element. Number-format and I/O failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.vehiclekeymanagementsystem.vkmsdlcstatusfeedbackrequest;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcstatusfeedbackrequest.VkmsDlcStatusFeedbackRequest;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcstatusfeedbackrequest.VkmsDlcStatusFeedbackRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder used for parsing "vkmsDlcStatusFeedbackRequest" model
 */
public class VkmsDlcStatusFeedbackRequestBinder implements IModelBinder {

    /**
     * Parse a given binding context to a VkmsDlcStatusFeedbackRequest model object
     *
     * @param bindingContext context to be parsed
     *
     * @return VkmsDlcStatusFeedbackRequest model object
     * @throws BinderException if the input cannot be bound
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // The child context reads from the same reader and carries the caller's element name.
            // For vkmsDlcStatusFeedbackRequest, the type binder therefore checks for a start
            // element with that same name.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/vkmsDlcStatusFeedbackRequest", context.name);

            // 1 = start element
            ExiUtils.require(reader, 1, null, context.name);

            VkmsDlcStatusFeedbackRequest model = new VkmsDlcStatusFeedbackRequest();
            // For any other name the model is returned without a child, but the end-element check
            // still runs.
            if ("vkmsDlcStatusFeedbackRequest".equals(context.name)) {
                IModelBinder binder = new VkmsDlcStatusFeedbackRequestTypeBinder();
                Object child = binder.parse(nextContext);
                model.setVkmsDlcStatusFeedbackRequest((VkmsDlcStatusFeedbackRequestType) child);
            }

            // 2 = end element
            ExiUtils.require(reader, 2, null, null);
            // The result is stored on the caller's context as well as returned, so callers holding
            // the context can read it.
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
