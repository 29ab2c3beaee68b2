/*
 * Binds a request element that wraps a single error description for setting communication
 * parameters. After the start-element check, SetCommunicationParametersErrorTypeBinder parses the
 * wrapped structure through a second context on the same reader, and its result is set on the
 * model. The end-element check closes the element, and the model is stored on the caller's context
 * and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.communicationconf.communicationconfsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersErrorTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersErrorType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconfsync.SetCommunicationParametersErrorRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder: SetCommunicationParametersErrorRequest
 */
public class SetCommunicationParametersErrorRequestBinder implements IModelBinder {
	/**
	 * Parse function for EXI binding
	 * 
	 * @param binding context
	 * @return model
	 * @throws BinderException
	 */
	@Override
	public Object parse(BindingContext binding) throws BinderException {
		String tag = null;
		try {
			ExiBindingContext bindctx = (ExiBindingContext) binding;
			Reader reader = bindctx.reader;
			// The second context reuses the caller's reader and current element name with the
			// communication configuration namespace, so any event the child binder consumes is
			// gone for this binder too.
			ExiBindingContext bindctx1 = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/communicationConf", bindctx.name);
			/* start element */
			ExiUtils.require(reader, 1, null, bindctx.name);
			SetCommunicationParametersErrorRequest model = new SetCommunicationParametersErrorRequest();
			/* choice type binding */
			/* 1: [setCommunicationParametersError :: SetCommunicationParametersErrorType] */
			tag = "setCommunicationParametersError";
			// The branch depends on the caller's context name, not on a fresh event: only the
			// exact name setCommunicationParametersError triggers the child binder, and any other
			// name leaves the error field unset on the returned model.
			if (tag.equals(bindctx.name)) {
				IModelBinder binder = new SetCommunicationParametersErrorTypeBinder();
				Object child = binder.parse(bindctx1);
				model.setSetCommunicationParametersError((SetCommunicationParametersErrorType) child);
			}
			/* end element for type */
			ExiUtils.require(reader, 2, null, null);
			bindctx.model = model;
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
