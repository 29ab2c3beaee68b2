/*
 * Binds the top-level onlineUpdateStatusRequest element into an OnlineUpdateStatusRequest wrapper.
 * It calls require on the opening event, and passes the same Reader to
 * OnlineUpdateStatusRequestTypeBinder when the context name matches. It then requires an end event
 * and returns the wrapper, which is also stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatestatusrequest;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.OnlineUpdateStatusRequest;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.OnlineUpdateStatusRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class OnlineUpdateStatusRequestBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext bindingContext = (ExiBindingContext) context;
            Reader reader = bindingContext.reader;
            // elementContext keeps this context's name, so the content binder is handed the start
            // event just checked here.
            ExiBindingContext elementContext = new ExiBindingContext( reader, null, "http://www.vw.com/mbb/onlineUpdateStatusRequest", bindingContext.name );
            ExiUtils.require( reader, 1, null, bindingContext.name );
            OnlineUpdateStatusRequest bindResult = new OnlineUpdateStatusRequest();
            
            IModelBinder binder = null;            
            // Matching is by exact local name; any other name skips the content binder, and the
            // wrapper keeps its field as the new object had it.
            if ( "onlineUpdateStatusRequest".equals( bindingContext.name ) ) {
                // get binder for the message
                binder = new OnlineUpdateStatusRequestTypeBinder();
                // parse message
                Object bindedValue = binder.parse( elementContext );
                // The cast relies on the content binder returning an
                // OnlineUpdateStatusRequestType.
                bindResult.setOnlineUpdateStatusRequest( (OnlineUpdateStatusRequestType) bindedValue );
            }
            // Called with event 2 after the content binder returns, for this element's end.
            ExiUtils.require( reader, 2, null, null );
            bindingContext.model = bindResult;
            return bindResult;
        } catch (NumberFormatException ex) {
            Log.e( getClass().getName(), "Error while trying to parse string into a number", ex );
            throw new BinderException( ex.getMessage(), ex );
        } catch (IOException ex) {
            Log.e( getClass().getName(), "I/O error while binding", ex );
            throw new BinderException( ex.getMessage(), ex );
        }
    }
}
