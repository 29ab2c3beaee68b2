/*
 * Builds a WirelessChargingSystemStateType from one EXI element by sending each child start
 * element to the binder for that field. A single child context, nc, shares the parent's reader, so
 * each child binder reads its element from the same stream, and this loop carries on from wherever
 * the child stopped. The context's name is reset to the current local name before every dispatch.
 * The loop ends at an end element or end of document, after which the closing require runs and the
 * model is both stored in bc.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.wirelesschargingsystemstatetype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonTypeBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateTypeBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingsystemstatetype.SystemStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingsystemstatetype.WirelessChargingSystemStateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class WirelessChargingSystemStateTypeBinder implements IModelBinder {
	
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext bc = (ExiBindingContext) bindingContext;
			Reader exi = bc.reader;
			ExiBindingContext nc;
			boolean done;

			// Created once and reused for all children. The child binders in this document write
			// their result to their context's model, so afterwards nc.model holds the last child
			// parsed.
			nc = new ExiBindingContext(exi, null, 
					"http://www.carmaker.example/mbb/wirelessChargingSystemStateType", bc.name);

			// event codes: 1 start element, 2 end element, 9 end of document
			ExiUtils.require(exi, 1, null, bc.name);
			WirelessChargingSystemStateType model = new WirelessChargingSystemStateType();
			done = exi.eventType == 2
					|| exi.eventType == 9;
			while (!done) {
				exi.next();
				switch (exi.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// Set before the child binder runs, because SystemStateTypeBinder passes its
					// context's name to its opening ExiUtils.require call.
					nc.name = exi.localName;
					if ("modificationReason".equals(exi.localName)) {
						IModelBinder binder = new ModificationReasonTypeBinder();
						Object o = binder.parse(nc);
						model.setModificationReason((ModificationReasonType) o);
					} else if ("modificationState".equals(exi.localName)) {
						IModelBinder binder = new ModificationStateTypeBinder();
						Object o = binder.parse(nc);
						model.setModificationState((ModificationStateType) o);
					} else if ("systemState".equals(exi.localName)) {
						IModelBinder binder = new SystemStateTypeBinder();
						Object o = binder.parse(nc);
						model.setSystemState((SystemStateType) o);
					}
					break;
				case 2:
					done = true;
					break;
				case 9:
					done = true;
					break;
				// Attribute events (3) and any other codes are ignored here, unlike the departure
				// binders, which route attributes to handleAttribute.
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

}
