/*
 * Reads one EXI element into a VoltageWarningLevels model from two numeric attributes,
 * backupBatteryWarningLevel and vehicleLowVoltageWarningLevel. parse requires a start element,
 * then loops over reader events and sends each attribute to handleAttribute. It stops at the first
 * end element or end of document and requires an end element. The model is placed in context.model
 * and returned; number, I/O and decoder errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsprofile;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.VoltageWarningLevels;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VoltageWarningLevelsBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		String tag = getClass().getName();
		VoltageWarningLevels result = null;
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader r = context.reader;
			
			ExiBindingContext childContext = null;
			childContext = new ExiBindingContext(r, null, "http://www.vw.com/mbb/vtsProfile", context.name);

			// event types: 0 start document, 1 start element, 2 end element, 3 attribute, 9 end document
			ExiUtils.require(r, 1, null, context.name);
			result = new VoltageWarningLevels();
			// If the reader already rests on an end element or end of document, no events are read
			// and both levels stay unset.
			boolean finished = r.eventType == 2 || r.eventType == 9;
			while (!finished) {
				r.next();
				switch (r.eventType) {
				// A start-document event inside the element means the stream is malformed, so
				// binding aborts with BinderException.
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// set the context
					childContext.name = r.localName;
					break;
				case 3:
					handleAttribute(r, result);
					break;
				case 2:
					finished = true;
					break;
				case 9:
					finished = true;
					break;
				}
				if (finished) {
					break;
				}
			}
			ExiUtils.require(r, 2, null, null);

			context.model = result;
		} catch (NumberFormatException e) {
			Log.e(tag, "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(tag, "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(tag, "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
		return result;
	}

	/**
	 * Names are matched exactly and values are parsed with Long.parseLong:
	 * vehicleLowVoltageWarningLevel="115" sets 115. Unknown attributes are ignored. A repeated
	 * attribute calls the setter again with its later value, and a non-numeric value becomes a
	 * NumberFormatException that parse converts into BinderException.
	 */
	private void handleAttribute(Reader r, VoltageWarningLevels result) throws EFXException, IOException {
		String attrName = r.localName;
		if ("backupBatteryWarningLevel".equals(attrName)) {
			result.setBackupBatteryWarningLevel(Long.parseLong(r.value));
		} else if ("vehicleLowVoltageWarningLevel".equals(attrName)) {
			result.setVehicleLowVoltageWarningLevel(Long.parseLong(r.value));
		}
	}

}
