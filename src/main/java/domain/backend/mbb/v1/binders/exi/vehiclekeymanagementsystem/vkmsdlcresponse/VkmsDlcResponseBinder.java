/*
 * Reads one wrapper element from an EXI event stream and turns it into a VkmsDlcResponse model. It
 * checks for a start element named by the incoming context. When that name is vkmsDlcResponse, it
 * hands a new context that shares the same reader to VkmsDlcResponseTypeBinder. It then checks for
 * the closing end element. Number-format and I/O failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.vehiclekeymanagementsystem.vkmsdlcresponse;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcresponse.VkmsDlcResponse;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcresponse.VkmsDlcResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder used for parsing "vkmsDlcResponse" model
 */
public class VkmsDlcResponseBinder implements IModelBinder {

    /**
     * Parse a given binding context to a VkmsDlcResponse model object
     *
     * @param bindingContext context to be parsed
     *
     * @return VkmsDlcResponse model object
     * @throws BinderException if the input cannot be bound
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // The child context shares this reader, so the type binder reads events from the same
            // position. It also keeps the caller's element name, so for vkmsDlcResponse the type
            // binder checks for a start element named vkmsDlcResponse too.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/vkmsDlcResponse", context.name);

            // 1 = start element
            ExiUtils.require(reader, 1, null, context.name);

            VkmsDlcResponse model = new VkmsDlcResponse();
            // Any other element name leaves the model without a child, but the end-element check
            // below still runs.
            if ("vkmsDlcResponse".equals(context.name)) {
                IModelBinder binder = new VkmsDlcResponseTypeBinder();
                Object child = binder.parse(nextContext);
                model.setVkmsDlcResponse((VkmsDlcResponseType) child);
            }

            // 2 = end element
            ExiUtils.require(reader, 2, null, null);
            // The model is stored on the caller's context as well as returned, so a caller that
            // holds only the context can still reach it.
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
