/*
 * Binds an empty request element. It checks for the start event of the element named in the
 * caller's context, steps once, and then expects an end element, so the resulting
 * GetSecurityPinRequest carries no data.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.securitypin;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypin.GetSecurityPinRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class GetSecurityPinRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			// extract ExiBindingContext infrastructure needed for EXI binding
			ExiBindingContext exiContext = (ExiBindingContext) context;
			Reader exiReader = exiContext.reader;
			new ExiBindingContext(exiReader, null, "http://www.vw.com/mbb/securityPin", exiContext.name);
			ExiUtils.require(exiReader, 1, null, exiContext.name);
			// Steps one event past the start event. If any child or text is here, the end-element
			// check below sees a different event.
			exiReader.next();
			GetSecurityPinRequest model = new GetSecurityPinRequest();

			ExiUtils.require(exiReader, 2, null, null);
			// The empty model is stored in the caller's context and also returned.
			exiContext.model = model;
			return model;
		} catch (NumberFormatException e) {
			// Each exception is logged under this class name and rethrown as a BinderException
			// with the cause attached.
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
