/*
 * Binds one realm element from the EXI stream into a fresh realm model. parse asks
 * ExiUtils.require for event type 1 under the context name, then advances until event type 2 or 9
 * ends the loop. The model is then placed in the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.AudiT0Realm;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class AudiT0RealmBinder implements IModelBinder {
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			ExiBindingContext nextContext = new ExiBindingContext(reader,
					null,
					"http://www.vw.com/mbb/serviceManagement", context.name);
			// The first reader.next() in the loop moves past this event 1, so the switch only sees
			// later events.
			ExiUtils.require(reader, 1, null, context.name);
			AudiT0Realm model = new AudiT0Realm();

			boolean done = (reader.eventType == 2)
					|| (reader.eventType == 9);
			while (!done) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// A nested element only changes the child context's name. No child binder runs
					// and no model field is set, so the model keeps its initial state.
					nextContext.name = reader.localName;
					break;
				case 2:
					done = true;
					break;
				case 9:
					done = true;
					// Event types other than 0, 1, 2 and 9 fall through the switch, and the loop
					// advances past them.
					break;
				}

				if (done) {
					break;
				}
			}
			ExiUtils.require(reader, 2, null, null);
			context.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(),
					"Error while trying to parse string into a number", e);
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
