/*
 * Builds a SecurityPinAuthenticationRequest from the element the caller names. If that name is
 * securityPinAuthentication, SecurityPinAuthenticationTypeBinder reads the same element's children
 * into the request; with any other name, the request is left empty. An end element is then
 * required, and the model is stored in the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.securitypinauthentication;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthentication.SecurityPinAuthenticationRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthentication.SecurityPinAuthenticationType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SecurityPinAuthenticationRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			// extract ExiBindingContext
			ExiBindingContext exiContext = (ExiBindingContext) context;
			Reader exiReader = exiContext.reader;
			// The nested context copies the caller's element name, so the type binder's own start
			// check applies to the element that was just checked here.
			ExiBindingContext exiBindingContext = new ExiBindingContext(exiReader, null, "http://www.vw.com/mbb/rolesAndRights", exiContext.name);
			ExiUtils.require(exiReader, 1, null, exiContext.name);

			SecurityPinAuthenticationRequest model = new SecurityPinAuthenticationRequest();
			Object value;
			if ("securityPinAuthentication".equals(exiContext.name)) {
				IModelBinder simpleTypeBinder = new SecurityPinAuthenticationTypeBinder();
				value = simpleTypeBinder.parse(exiBindingContext);
				model.setSecurityPinAuthentication((SecurityPinAuthenticationType) value);
			}

			ExiUtils.require(exiReader, 2, null, null);
			exiContext.model = model;
			return model;
		} catch (NumberFormatException e) {
			// Number-format and I/O errors are logged and rethrown as a BinderException that keeps
			// the cause.
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
