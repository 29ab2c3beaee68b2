/*
 * Reads one element from the context's EXI reader into an Operation, setting its three boolean
 * flags from the element's attributes. parse checks the start with ExiUtils.require, then advances
 * event by event, passes each type 3 event to handleAttribute, and stops at type 2 or 9. It then
 * requires type 2, stores the model in context.model and returns it. Number, I/O and decoder
 * errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.departure;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.Operation;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class OperationBinder implements IModelBinder {
	
	
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			final ExiBindingContext context = (ExiBindingContext) bindingContext;
			final Reader reader = context.reader;
			final String defaultNamespace = "http://www.vw.com/mbb/departureICT";
			
			// nextContext shares this reader, but here type 1 events only overwrite its name; no
			// child binder is ever given it.
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, defaultNamespace, context.name);
			ExiUtils.require(reader, 1, null, context.name);


			Operation model = new Operation();

			// If the reader already sits on event 2 or 9, the loop is skipped and no attribute is
			// read.
			boolean done = (reader.eventType == 2 || reader.eventType == 9);
			while (!done) {
				// The reader is advanced before the switch, so the event checked by
				// ExiUtils.require above is never handled inside the loop.
				reader.next();
				switch (reader.eventType) {
					case 0:
						// This BinderException is not among the caught types, so it leaves parse
						// directly, without a log entry.
						throw new BinderException("Invalid Xml format!");
					case 1:
						nextContext.name = reader.localName;
						break;
					case 2:
						done = true;
					break;
					case 3:
						handleAttribute(reader, model);
					break;
					case 9:
						done = true;
					break;
					default:
				}

				if (done) {
					break;
				}
			}
			
			ExiUtils.require(reader, 2, null, null);
			context.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
	
	/**
	 * Compares the current localName with charge, climate and windowHeating and sets the matching
	 * flag from reader.value through Booleans.parseBoolean. Any other attribute name leaves the
	 * model unchanged.
	 */
	private void handleAttribute(final Reader reader, final Operation model) throws EFXException, IOException {
		String attributeName = reader.localName;
		
		if ("charge".equals(attributeName)){
			model.setCharge(Booleans.parseBoolean(reader.value));
		} else
		if ("climate".equals(attributeName)){
			model.setClimate(Booleans.parseBoolean(reader.value));
		} else
		if ("windowHeating".equals(attributeName)){
			model.setWindowHeating(Booleans.parseBoolean(reader.value));
		}
	}
}
