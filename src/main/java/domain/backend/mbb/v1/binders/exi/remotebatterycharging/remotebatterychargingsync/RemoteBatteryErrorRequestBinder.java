/*
 * Binds an element with no bound content into an empty RemoteBatteryErrorRequest. After requiring
 * a type-1 event with the context's name, it advances the reader by a single event and requires a
 * type-2 event there. It then stores the new object as the caller context's model and returns it.
 * Decoder, I/O and number-format exceptions are each logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.remotebatterychargingsync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync.RemoteBatteryErrorRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RemoteBatteryErrorRequestBinder implements IModelBinder {

	@Override
	public Object parse(final BindingContext context) throws BinderException {
		try {

			final ExiBindingContext xmlContext = (ExiBindingContext) context;
			final Reader r = xmlContext.reader;
			new ExiBindingContext(r, null, "http://www.backend.example/mbb/remoteBatteryCharging", xmlContext.name);
			ExiUtils.require(r, 1, null, xmlContext.name);
			// Only one event is skipped, so the type-2 check below looks at the event directly
			// after the checked type-1 event, and nothing in between is read into the result.
			r.next();
			//TODO handle attributes

			final RemoteBatteryErrorRequest o = new RemoteBatteryErrorRequest();

			ExiUtils.require(r, 2, null, null);

			xmlContext.model = o;
			return o;

		} catch (final NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (final IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (final EFXException e) {
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
