/*
 * Binds an element with no content of its own into a new, empty GetCommunicationParametersRequest.
 * The reader is checked for the start event named by the caller's context, moved forward by
 * exactly one event, and then checked for an end event. The model is stored on the caller's
 * context and returned without any field set.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.communicationconf.communicationconfsync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconfsync.GetCommunicationParametersRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder: GetCommunicationParametersRequest
 */
public class GetCommunicationParametersRequestBinder implements IModelBinder {
	/**
	 * Parse function for EXI binding
	 * 
	 * @param binding context
	 * @return model
	 * @throws BinderException
	 */
	@Override
	public Object parse(BindingContext binding) throws BinderException {
		try {
			ExiBindingContext bindctx = (ExiBindingContext) binding;
			Reader reader = bindctx.reader;
			new ExiBindingContext(reader, null, "http://www.vw.com/mbb/communicationConf", bindctx.name);
			/* start element */
			ExiUtils.require(reader, 1, null, bindctx.name);
			// Only one event is consumed, so the element is expected to be empty: whatever event
			// directly follows the start is what the end-element check below has to accept.
			reader.next();
			GetCommunicationParametersRequest model = new GetCommunicationParametersRequest();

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
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
