/*
 * Reads a security-PIN authentication element into a SecurityPinAuthenticationType. Starting at
 * the element's start event, it walks the child events. The securityToken text is Base64-decoded
 * into the token, and a securityPin child is handed to a SecurityPinTypeBinder with the context
 * namespace set for it. The walk ends at an end element or the end of the document, after which an
 * end element is required and the model is stored in the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.securitypinauthentication;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin.SecurityPinTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin.SecurityPinType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthentication.SecurityPinAuthenticationType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SecurityPinAuthenticationTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			// extract ExiBindingContext infrastructure needed for EXI
			// binding
			ExiBindingContext exiContext = (ExiBindingContext) context;
			Reader exiReader = exiContext.reader;
			// One child context is reused for every child, with its name and namespace changed for
			// each child.
			ExiBindingContext exiBindingContext = new ExiBindingContext(exiReader, null, "http://www.vw.com/mbb/rolesAndRights", exiContext.name);
			ExiUtils.require(exiReader, 1, null, exiContext.name);

			SecurityPinAuthenticationType model = new SecurityPinAuthenticationType();
			Object value;
			boolean stop = false;
			// go to next child tag of ComplexType
			if (exiReader.eventType == 2 || exiReader.eventType == 9) {
				stop = true;
			}
			while (!stop) {
				exiReader.next();
				// event types: 0 none, 1 start element, 2 end element, 9 end document
				switch (exiReader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 2:
					stop = true;
					break;
				case 1:
					exiBindingContext.name = exiReader.localName;
					if ("securityToken".equals(exiReader.localName)) {
						IModelBinder simpleTypeBinder = new SimpleTypeBinder();
						value = simpleTypeBinder.parse(exiBindingContext);
						// Decoding happens here, so the model receives the decoded value rather
						// than the Base64 text.
						model.setSecurityToken(Base64.decode((String) value));
					} else if ("securityPin".equals(exiReader.localName)) {

						// The saved namespace is restored after the nested call, so later children
						// are read with the namespace they had before.
						String currentNamespace = exiBindingContext.namespace;
						exiBindingContext.namespace = "http://www.vw.com/mbb/rolesAndRights";
						// This is the binder from the rolesandrightssecuritypin package imported
						// above, not the one in the securitypin package.
						IModelBinder complexTypeBinder = new SecurityPinTypeBinder();
						value = complexTypeBinder.parse(exiBindingContext);
						exiBindingContext.namespace = currentNamespace;

						model.setSecurityPin((SecurityPinType) value);
					}
					break;
				case 9:
					stop = true;
					break;
				}
				if (stop)
					break;
			}
			// Reached after the loop stops on an end element or at the end of the document.
			ExiUtils.require(exiReader, 2, null, null);
			exiContext.model = model;
			return model;
		} catch (NumberFormatException e) {
			// Each failure is logged under this class name and rethrown as a BinderException that
			// keeps the cause.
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
