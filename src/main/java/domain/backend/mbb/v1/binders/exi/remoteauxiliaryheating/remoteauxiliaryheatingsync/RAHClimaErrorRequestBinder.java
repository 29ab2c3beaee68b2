/*
 * Binds an element without content into a new, empty RAHClimaErrorRequest. The start element is
 * required, the reader advances exactly one event, and that event must be an end element. Decoder,
 * I/O and number errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remoteauxiliaryheating.remoteauxiliaryheatingsync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHClimaErrorRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI binder for ::RAHClimaErrorRequest
 *
 * No elements decoded on parse!
 */
public class RAHClimaErrorRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			final ExiBindingContext ctx = (ExiBindingContext) bindingContext;
			final Reader reader = ctx.reader;
			final ExiBindingContext cctx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/remoteAuxiliaryHeating", ctx.name);
			// 1 = start element, 2 = end element
			ExiUtils.require(reader, 1, null, ctx.name);
			// This single next() is the only advance, so the element's end event must directly
			// follow its start for the final require to see type 2.
			reader.next();
			final RAHClimaErrorRequest model = new RAHClimaErrorRequest();

			ExiUtils.require(reader, 2, null, null);
			// The empty model is stored on the caller's context as well as returned.
			ctx.model = model;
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
