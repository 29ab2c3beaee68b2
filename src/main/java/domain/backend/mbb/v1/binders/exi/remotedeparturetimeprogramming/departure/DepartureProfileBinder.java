/*
 * Builds a DepartureProfile from one EXI element. Its attributes supply chargeMaxCurrent,
 * profileId, profileName and targetChargeLevel. Its child elements heaterSource, nightRate and
 * operation are each parsed by their own binder through a shared child context. After the opening
 * require, the loop advances the reader first and then handles the event, ending at an end element
 * or end of document. The closing require then runs, and the model is stored in bc.model and
 * returned.
 */
package domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.departure;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remoteclima.HeaterSourceBinder;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureProfile;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.NightRate;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.Operation;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.HeaterSource;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DepartureProfileBinder implements IModelBinder {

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
			DepartureProfile model = new DepartureProfile();
			done = exi.eventType == 2
					|| exi.eventType == 9;
			while (!done) {
				exi.next();
				switch (exi.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// Overwritten for every child, so a child binder that opens with require on
					// its context's name, as NightRateBinder does, is given the element actually
					// under the reader.
					nc.name = exi.localName;
					if ("heaterSource".equals(exi.localName)) {
						IModelBinder binder = new HeaterSourceBinder();
						Object o = binder.parse(nc);
						model.setHeaterSource((HeaterSource) o);
					} else if ("nightRate".equals(exi.localName)) {
						IModelBinder binder = new NightRateBinder();
						Object o = binder.parse(nc);
						model.setNightRate((NightRate) o);
					} else if ("operation".equals(exi.localName)) {
						IModelBinder binder = new OperationBinder();
						Object o = binder.parse(nc);
						model.setOperation((Operation) o);
					}
					break;
				case 2:
					done = true;
					break;
				case 3:
					// An attribute event fills a scalar field directly rather than going through a
					// child binder.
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
	 * Numeric attributes go through Long.parseLong. A chargeMaxCurrent of "16" yields 16, while
	 * "16.5" or a null value throws NumberFormatException and the whole parse fails with a
	 * BinderException. Unknown attribute names leave the model unchanged.
	 */
	private void handleAttribute(Reader exi, DepartureProfile model)
			throws EFXException, IOException {
		String fieldName = exi.localName;
		if ("chargeMaxCurrent".equals(fieldName)) {
			model.setChargeMaxCurrent(Long.parseLong(exi.value));
		} else if ("profileId".equals(fieldName)) {
			model.setProfileId(Long.parseLong(exi.value));
		} else if ("profileName".equals(fieldName)) {
			// A missing value is stored as an empty String.
			String value = exi.value;
			model.setProfileName((value == null) ? "" : value);
		} else if ("targetChargeLevel".equals(fieldName)) {
			model.setTargetChargeLevel(Long.parseLong(exi.value));
		}
	}

}
