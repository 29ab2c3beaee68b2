/*
 * Binds one data-set element of an ECallInband message into an ECallInband model that sibling
 * calls share. Parse checks the reader with ExiUtils.require for 1 and the element name, and
 * reuses the ECallInband already in ctx.model or makes a new one. It dispatches on the element
 * name to ExtendedSetOfDataBinder or MinimumSetOfDataBinder over a child context sharing the
 * reader, then checks for 2 and writes the model back to ctx.model. Calling it once for
 * "extendedSetOfData" and once for "minimumSetOfData" with the same context leaves both sets on
 * one model.
 */
package domain.backend.mbb.v1.binders.exi.serviceemergencycallmbb.ecall;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ECallInband;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ExtendedSetOfData;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.MinimumSetOfData;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ECallInbandBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext paramContext) throws BinderException {
		
		try {
			ExiBindingContext ctx = (ExiBindingContext) paramContext;

			Reader exiReader = ctx.reader;
			
			IModelBinder modelBinder;
			Object model;
			
			// The child context shares the reader, so each nested binder consumes the set's
			// content before the closing require check.
			ExiBindingContext childContext = new ExiBindingContext(exiReader, null, "http://www.vw.com/mbb/ECallInband", ctx.name);

			ExiUtils.require(exiReader, 1, null, ctx.name);
			
			// The sets of one message come as sibling elements and fill one model.
			ECallInband modelECallInband = ctx.model instanceof ECallInband ? (ECallInband) ctx.model : new ECallInband();
			
			// The branches are exclusive: each call populates the one data set that the element
			// names. An unknown name populates neither.
			if ("extendedSetOfData".equals(ctx.name)) {
				modelBinder = new ExtendedSetOfDataBinder();
				model = modelBinder.parse(childContext);
				modelECallInband.setExtendedSetOfData((ExtendedSetOfData) model);
			} else if ("minimumSetOfData".equals(ctx.name)) {
				modelBinder = new MinimumSetOfDataBinder();
				model = modelBinder.parse(childContext);
				modelECallInband.setMinimumSetOfData((MinimumSetOfData) model);
			}
			
			ExiUtils.require(exiReader, 2, null, null);
			
			// Writing back lets the next sibling call find this model; a context that held some
			// other type is overwritten here.
			ctx.model = modelECallInband;
			
			return modelECallInband;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	/**
	 * Sets sequenceNumber from the reader's current value when the current local name is
	 * "sequenceNumber" and ignores other names. The value is parsed as a long, so "42" gives 42,
	 * and a non-numeric value throws NumberFormatException to the caller.
	 */
	private void handleAttribute(Reader exiReader, ECallInband model) throws EFXException, IOException {
		
		String attributeName = exiReader.localName;
		
		if ("sequenceNumber".equals(attributeName)) {
			model.setSequenceNumber(Long.parseLong(exiReader.value));
		}
	}
}
