/*
 * Binds a GetSubscriptionRequest, which carries no fields. The element's start is checked against
 * the context name, and the reader steps forward exactly once. That next event is then required to
 * be the element's end, so no content inside the element is expected.
 */
package domain.backend.mbb.v1.binders.exi.personalization.psouserlist;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.personalization.psouserlist.GetSubscriptionRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class GetSubscriptionRequestBinder implements IModelBinder {
		public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext bindingContext = (ExiBindingContext)context;
			Reader reader = bindingContext.reader;
			new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/psoUserList", bindingContext.name);
			ExiUtils.require(reader, 1, null, bindingContext.name);
			// A single step moves from the start element to where the end element is expected.
			reader.next();
			GetSubscriptionRequest model = new GetSubscriptionRequest();
			ExiUtils.require(reader, 2, null, null);
			bindingContext.model = model;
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
