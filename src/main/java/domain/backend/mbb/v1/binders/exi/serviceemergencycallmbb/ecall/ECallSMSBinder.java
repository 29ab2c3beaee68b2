/*
 * Binds the minimumSetOfData element of an ECallSMS message into an ECallSMS model shared through
 * ctx.model. Parse checks the reader with ExiUtils.require for 1 and the element name, then reuses
 * the existing model or creates one. When the name matches, it passes the content to
 * MinimumSetOfDataBinder over a child context on the same reader. It then checks for 2 and stores
 * the model back in ctx.model.
 */
package domain.backend.mbb.v1.binders.exi.serviceemergencycallmbb.ecall;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ECallSMS;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.MinimumSetOfData;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ECallSMSBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext paramContext) throws BinderException {
		
		try {
			ExiBindingContext ctx = (ExiBindingContext) paramContext;
			Reader exiReader = ctx.reader;
			
			IModelBinder modelBinder;
			Object model;
			
			ExiBindingContext childContext = new ExiBindingContext(exiReader, null, "http://www.vw.com/mbb/ECallSMS", ctx.name);
			
			ExiUtils.require(exiReader, 1, null, ctx.name);
			
			// The sets of one message come as sibling elements and fill one model.
			ECallSMS smsModel = ctx.model instanceof ECallSMS ? (ECallSMS) ctx.model : new ECallSMS();
			
			// Any other element name leaves the model unchanged, but it is still stored and
			// returned.
			if ("minimumSetOfData".equals(ctx.name)) {
				modelBinder = new MinimumSetOfDataBinder();
				model = modelBinder.parse(childContext);
				smsModel.setMinimumSetOfData((MinimumSetOfData) model);
			}
			
			ExiUtils.require(exiReader, 2, null, null);
			
			// Storing the model lets a later call on the same context add to it instead of
			// starting over.
			ctx.model = smsModel;
			
			return smsModel;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	/**
	 * When the current local name is "timestamp", the reader's value is parsed with Long.parseLong
	 * into the model's timestamp, so "1000" sets 1000. Any other name is ignored, and a
	 * non-numeric value throws NumberFormatException.
	 */
	private void handleAttribute(Reader exiReader, ECallSMS smsModel) throws EFXException, IOException {
		
		String attributeName = exiReader.localName;
		
		if ("timestamp".equals(attributeName)) {
			smsModel.setTimestamp(Long.parseLong(exiReader.value));
		}
	}
}
