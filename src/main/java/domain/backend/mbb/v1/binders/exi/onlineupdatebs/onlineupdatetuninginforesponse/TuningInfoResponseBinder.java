/*
 * Binds the outer wrapper of the tuning-info response. It checks the reader against a start
 * element with the context's name. Only when that name is "tuningInfoResponse" does it hand the
 * element to TuningInfoResponseTypeBinder, through a child context built on the same reader. The
 * nested result is set on a fresh TuningInfoResponse, which goes into ctx.model and is returned.
 * Number-format and I/O failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatetuninginforesponse;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforesponse.TuningInfoResponse;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforesponse.TuningInfoResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TuningInfoResponseBinder implements IModelBinder {

	/**
	 * Parse method for object
	 */
	@Override
	public Object parse(BindingContext b) throws BinderException {

		try {

			/*cast BindingContext to our implementation*/
			ExiBindingContext ctx = (ExiBindingContext) b;
			final Reader reader = ctx.reader;

			/*create the context for possible child nodes*/
			ExiBindingContext child = new ExiBindingContext(reader, null,
					"http://www.vw.com/mbb/onlineUpdateTuningInfoResponse",
					ctx.name);

			ExiUtils.require(reader, 1, null, ctx.name);

			/*create model- object*/
			TuningInfoResponse model = new TuningInfoResponse();

			/*handle node-specific logic of parent node*/

			if ("tuningInfoResponse".equals(ctx.name)) {
				/*fetch model via childBinder*/
				IModelBinder childBinder = new TuningInfoResponseTypeBinder();
				// The nested binder runs its own start-element check against the same name before
				// reading the element's children.
				Object childModel = childBinder.parse(child);
				model.setTuningInfoResponse((TuningInfoResponseType) childModel);
			}

			ExiUtils.require(reader, 2, null, null);

			/*set model in context*/
			ctx.model = model;
			return model;

		} catch (NumberFormatException nfe) {
			Log.e(getClass().getName(),
					"Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		}
	}

}
