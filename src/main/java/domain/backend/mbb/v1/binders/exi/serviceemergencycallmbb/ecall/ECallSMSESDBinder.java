/*
 * Binds one element of an ECallSMSESD message into an ECallSMSESD model that sibling calls share
 * through ctx.model. Parse checks the reader with ExiUtils.require for 1 and the element name,
 * then reuses or creates the model. It picks a nested binder by name: ECallModeBinder for
 * "ECall_Mode", ExtendedSetOfDataBinder for "extendedSetOfData" and LocationBinder for "location".
 * The nested binder reads through a child context over the same reader, and parse then checks for
 * 2 and stores the model back.
 */
package domain.backend.mbb.v1.binders.exi.serviceemergencycallmbb.ecall;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.LocationBinder;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ECallMode;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ECallSMSESD;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ExtendedSetOfData;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ECallSMSESDBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext paramContext) throws BinderException {
		
		try {
			ExiBindingContext ctx = (ExiBindingContext) paramContext;
			Reader exiReader = ctx.reader;
			
			IModelBinder modelBinder;
			Object model;
			
			// The child keeps the current element name; ECallModeBinder, for one, passes that name
			// to its own opening require check.
			ExiBindingContext childContext = new ExiBindingContext(exiReader, null, "http://www.vw.com/mbb/ECallSMSESD", ctx.name);
			
			ExiUtils.require(exiReader, 1, null, ctx.name);
			
			// The sets of one message come as sibling elements and fill one model.
			ECallSMSESD smsEsdModel = ctx.model instanceof ECallSMSESD ? (ECallSMSESD) ctx.model : new ECallSMSESD();
			
			// Exactly one branch runs per call, so three calls with "ECall_Mode",
			// "extendedSetOfData" and "location" on one context fill the mode, data set and
			// location of the same model.
			if ("ECall_Mode".equals(ctx.name)) {
				modelBinder = new ECallModeBinder();
				model = modelBinder.parse(childContext);
				// ECallModeBinder returns null when it reads no value, and that null is what gets
				// passed to setECallMode.
				smsEsdModel.setECallMode((ECallMode) model);
			} else if ("extendedSetOfData".equals(ctx.name)) {
				modelBinder = new ExtendedSetOfDataBinder();
				model = modelBinder.parse(childContext);
				smsEsdModel.setExtendedSetOfData((ExtendedSetOfData) model);
			} else if ("location".equals(ctx.name)) {
				modelBinder = new LocationBinder();
				model = modelBinder.parse(childContext);
				smsEsdModel.setLocation((Location) model);
			}
			
			ExiUtils.require(exiReader, 2, null, null);
			
			ctx.model = smsEsdModel;
			
			return smsEsdModel;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	/**
	 * Only the "timestamp" name is handled: its value is parsed as a long, and a non-numeric value
	 * throws NumberFormatException to the caller.
	 */
	private void handleAttribute(Reader exiReader, ECallSMSESD smsEsdModel) throws EFXException, IOException {
		
		String attributeName = exiReader.localName;

		if ("timestamp".equals(attributeName)) {
			smsEsdModel.setTimestamp(Long.parseLong(exiReader.value));
		}
	}
}
