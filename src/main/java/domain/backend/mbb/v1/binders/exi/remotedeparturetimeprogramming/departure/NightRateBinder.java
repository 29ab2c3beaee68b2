/*
 * Builds a NightRate from one EXI element. It reads the activateNightRate attribute and the
 * ICTStartTime and ICTEndTime children, and parses both children with TimeOfDayBinder through one
 * shared child context. After the opening require, the loop advances, dispatches the event and
 * stops on an end element or end of document. The closing require then runs, and the model goes
 * into bc.model and is returned.
 */
package domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.departure;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.TimeOfDayBinder;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.NightRate;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class NightRateBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext bc = (ExiBindingContext) bindingContext;
			Reader exi = bc.reader;
			ExiBindingContext nc;
			boolean done;

			nc = new ExiBindingContext(exi, null, 
					"http://www.carmaker.example/mbb/departureICT", bc.name);

			// event codes: 1 start element, 2 end element, 3 attribute, 9 end of document
			ExiUtils.require(exi, 1, null, bc.name);
			NightRate model = new NightRate();
			done = exi.eventType == 2
					|| exi.eventType == 9;
			while (!done) {
				exi.next();
				switch (exi.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// Both time children use TimeOfDayBinder. The name stored here is what that
					// binder receives for its element, and the branch below picks which setter
					// gets the result.
					nc.name = exi.localName;
					if ("ICTEndTime".equals(exi.localName)) {
						IModelBinder binder = new TimeOfDayBinder();
						Object o = binder.parse(nc);
						model.setICTEndTime((TimeOfDay) o);
					} else if ("ICTStartTime".equals(exi.localName)) {
						// A fresh TimeOfDayBinder is made for each child; if either time element
						// is absent, its setter is never called.
						IModelBinder binder = new TimeOfDayBinder();
						Object o = binder.parse(nc);
						model.setICTStartTime((TimeOfDay) o);
					}
					break;
				case 2:
					done = true;
					break;
				case 3:
					handleAttribute(exi, model);
					break;
				case 9:
					done = true;
					break;
				default:
					break;
				}
				if (done)
					break;
			}
			ExiUtils.require(exi, 2, null, null);

			bc.model = model;
			return model;

		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), 
					"Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	/**
	 * Only activateNightRate is read, through Booleans.parseBoolean; any other attribute name is
	 * ignored.
	 */
	private void handleAttribute(Reader exi, NightRate model)
			throws EFXException, IOException {
		String fieldName = exi.localName;
		if ("activateNightRate".equals(fieldName)) {
			model.setActivateNightRate(Booleans.parseBoolean(exi.value));
		}
	}

}
