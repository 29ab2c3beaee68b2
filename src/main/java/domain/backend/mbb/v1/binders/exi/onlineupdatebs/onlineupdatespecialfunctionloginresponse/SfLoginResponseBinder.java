/*
 * Binds the top-level sfLoginResponse element into an SfLoginResponse wrapper. It has no event
 * loop: after calling require on the opening event, it hands the same Reader to
 * SfLoginResponseTypeBinder only when the context name is sfLoginResponse. It then requires an end
 * event and returns the wrapper, which is also stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatespecialfunctionloginresponse;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse.SfLoginResponse;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse.SfLoginResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SfLoginResponseBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext bindingContext = (ExiBindingContext) context;
            Reader reader = bindingContext.reader;
            // elementContext keeps this context's name, so the type binder requires the very start
            // event just checked here without reading past it.
            ExiBindingContext elementContext = new ExiBindingContext( reader, null, "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginResponse", bindingContext.name );
            ExiUtils.require( reader, 1, null, bindingContext.name );
            SfLoginResponse bindResult = new SfLoginResponse();
            
            IModelBinder binder = null;            
            // For any other name no content binder runs, and the wrapper keeps its sfLoginResponse
            // field as the new object had it.
            if ( "sfLoginResponse".equals( bindingContext.name ) ) {
                // get binder for the message
                binder = new SfLoginResponseTypeBinder();
                // parse message
                Object bindedValue = binder.parse( elementContext );
                // The content binder returns at the element's end, which the require below then
                // checks.
                bindResult.setSfLoginResponse( (SfLoginResponseType) bindedValue );
            }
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
