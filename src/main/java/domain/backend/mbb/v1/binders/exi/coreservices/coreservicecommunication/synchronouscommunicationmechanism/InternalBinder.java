/*
 * Binds an empty Internal model from an EXI event stream. parse casts the context to
 * ExiBindingContext and requires a start-element event named ctx.name. It then creates an Internal
 * with no content, requires the matching end-element event, and stores the model in ctx.model as
 * well as returning it.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicecommunication.synchronouscommunicationmechanism;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.synchronouscommunicationmechanism.Internal;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class InternalBinder implements IModelBinder {

	@Override
	public Object parse(final BindingContext ctx1) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) ctx1;
			Reader reader = ctx.reader;
			ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/synchronous_Communication_Mechanism", ctx.name);
			Internal model = null;

			ExiUtils.require(reader, 1, null, ctx.name); // start of element

			model = new Internal();

			ExiUtils.require(reader, 2, null, null); // end of element

			ctx.model = model;
			return model;
		} catch (NumberFormatException e) {
			// A NumberFormatException or IOException is logged under this class name and rethrown
			// as a BinderException that keeps the original exception as its cause.
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
