/*
 * Binds a wrapper element into an SfLoginRequest. It checks the start element named in the
 * caller's context and, only when that name is sfLoginRequest, delegates to
 * SfLoginRequestTypeBinder on the same reader, which descends through EcuListTypeBinder and
 * EcuTypeBinder. Afterwards the end element is checked and the finished model is stored back in
 * the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatespecialfunctionloginrequest;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginrequest.SfLoginRequest;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginrequest.SfLoginRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/** 
 * Parser for the SfLoginRequest class.
 *
 */
public class SfLoginRequestBinder implements IModelBinder {

	/** 
     * {@inheritDoc}
     */
	@Override
	public Object parse(BindingContext context) throws BinderException {
		SfLoginRequest model;
		try {
            // prepare the context of the model
			Reader reader = ((ExiBindingContext)context).reader;
            // The nested binder receives the same name, so its own start-element check targets the
            // element this method has just checked.
            ExiBindingContext newContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", ((ExiBindingContext)context).name);
            // event type 1: start element
            ExiUtils.require(reader, 1, null, ((ExiBindingContext)context).name);
            
            model = new SfLoginRequest();

            // With any other name, setSfLoginRequest is never called and the method moves straight
            // to the end-element check.
            if ("sfLoginRequest".equals(((ExiBindingContext)context).name)) {
	            IModelBinder binder;
	            Object submodel;
	            binder = new SfLoginRequestTypeBinder();
	            submodel = binder.parse(newContext);
	            model.setSfLoginRequest((SfLoginRequestType)submodel);
            }
            
            // we ack the END_ELEMENT (event type 2)
            ExiUtils.require(reader, 2, null, null);
            // store the result in the context
            ((ExiBindingContext)context).model = model;
            
            return model;

        } catch (NumberFormatException e) {
            // Logged and rethrown as BinderException; number format, I/O and decoder failures
            // inside the nested binders are wrapped there before reaching here.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
