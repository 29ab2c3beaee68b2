/*
 * Turns an empty element into a new ConfRequest that has no fields set. It checks the start
 * element, advances once and requires an end element at that point. The model is stored in
 * context.model as well as being returned.
 */
package domain.backend.mbb.v1.binders.exi.onlinedatacollector.onlinedatacollectorsync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlinedatacollector.onlinedatacollectorsync.ConfRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ConfRequestBinder implements IModelBinder {

	public ConfRequestBinder() {
	}

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			//Getting reader
			Reader reader = context.reader;
			String namespace = "http://www.vw.com/mbb/onlineDataCollectorSync";
			new ExiBindingContext(reader, null, namespace, context.name);
			//Expecting start element
			ExiUtils.require(reader, 1, null, context.name);
			// Exactly one event is consumed here, so the next event after the start has to be the
			// end element.
			reader.next();
			// Mandatory element found, create this instance of a type
			ConfRequest model = new ConfRequest();
			//Expecting end element
			ExiUtils.require(reader, 2, null, null);
			// Set model
			context.model = model;
			// This is the same reference that context.model now holds, so either one can be used
			// by the parent binder.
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
