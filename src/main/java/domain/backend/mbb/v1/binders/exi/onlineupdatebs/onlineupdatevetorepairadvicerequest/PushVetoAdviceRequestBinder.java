/*
 * Binds the outer wrapper of the veto repair advice request. After checking that the reader is at
 * a start element with the context's name, it delegates to PushVetoAdviceRequestTypeBinder, but
 * only for the name "vetoRepairAdvice". The delegation uses a child context that shares the
 * reader. The nested value is set on a new PushVetoAdviceRequest, which is placed in ctx.model and
 * returned. Number-format and I/O failures are rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatevetorepairadvicerequest;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadvicerequest.PushVetoAdviceRequest;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadvicerequest.PushVetoAdviceRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PushVetoAdviceRequestBinder implements IModelBinder {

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
					"http://www.vw.com/mbb/onlineUpdateVetoRepairAdviceRequest",
					ctx.name);

			ExiUtils.require(reader, 1, null, ctx.name);

			/*create model- object*/
			PushVetoAdviceRequest model = new PushVetoAdviceRequest();

			/*handle node-specific logic of parent node*/

			if ("vetoRepairAdvice".equals(ctx.name)) {
				/*fetch model via childBinder*/
				IModelBinder childBinder = new PushVetoAdviceRequestTypeBinder();
				// The nested binder repeats the start-element check with the same name and then
				// walks the children.
				Object childModel = childBinder.parse(child);
				model.setVetoRepairAdvice((PushVetoAdviceRequestType) childModel);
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
