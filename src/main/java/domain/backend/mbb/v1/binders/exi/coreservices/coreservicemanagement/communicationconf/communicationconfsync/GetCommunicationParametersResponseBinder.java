/*
 * Binds a response element whose one possible content is a communication parameters structure.
 * After the start-element check, CommunicationParametersTypeBinder parses the child through a
 * second context that shares the same reader, and its result is set on the model. The end-element
 * check then closes the element, and the model is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.communicationconf.communicationconfsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.communicationconf.communicationconf.CommunicationParametersTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.CommunicationParametersType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconfsync.GetCommunicationParametersResponse;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder: GetCommunicationParametersResponse
 */
public class GetCommunicationParametersResponseBinder implements IModelBinder {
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
			// The child context keeps the caller's reader and element name but uses the
			// communication configuration namespace, so every event the child binder reads is
			// consumed for this binder as well.
			ExiBindingContext bindctx1 = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/communicationConf", bindctx.name);
			/* start element */
			ExiUtils.require(reader, 1, null, bindctx.name);
			GetCommunicationParametersResponse model = new GetCommunicationParametersResponse();
			/* choice type binding */
			/* 1: [communicationParameters :: CommunicationParametersType] */
			tag = "communicationParameters";
			// The choice is decided by the name already in the caller's context rather than by a
			// newly read event: the child binder runs only when that name is exactly
			// communicationParameters, and otherwise the model comes back with its parameters
			// unset.
			if (tag.equals(bindctx.name)) {
				IModelBinder binder = new CommunicationParametersTypeBinder();
				Object child = binder.parse(bindctx1);
				model.setCommunicationParameters((CommunicationParametersType) child);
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
