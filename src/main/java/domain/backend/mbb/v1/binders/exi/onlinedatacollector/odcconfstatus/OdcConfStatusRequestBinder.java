/*
 * Entry binder for the odcConfStatus document, wrapping the root element's content in an
 * OdcConfStatusRequest. Instead of looping over events, it checks the context name once and passes
 * the reader to OdcConfStatusTypeBinder through a child context. It then requires event type 2 and
 * stores the model in context.model as well as returning it.
 */
package domain.backend.mbb.v1.binders.exi.onlinedatacollector.odcconfstatus;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.OdcConfStatusRequest;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.OdcConfStatusType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class OdcConfStatusRequestBinder implements IModelBinder {

    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException{
        
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;
            // The child context keeps the root's name, which is the name OdcConfStatusTypeBinder
            // receives as its context.name.
            ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/odcConfStatus", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            
            final OdcConfStatusRequest model = new OdcConfStatusRequest();
            Object child; IModelBinder binder;
            
            /* the root element is handed directly to its type binder */
            if("odcConfStatus".equals(context.name)) {
                binder = new OdcConfStatusTypeBinder();
                child = binder.parse(childContext);
                model.setOdcConfStatus((OdcConfStatusType) child);
            }
            
            // Event type 2 is required after the nested binder returns, before the request is
            // stored in context.model.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
            
        } catch(NumberFormatException nfe) {
            // Number and I/O failures are logged with this class's name and rethrown as
            // BinderException with the cause kept.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch(IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
    
    }

}
