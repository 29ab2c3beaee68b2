/*
 * Parses a wireless charging state report element into a WirelessChargingStateReportType. It
 * handles attribute events and child element events in the same loop. Attributes go to
 * handleAttribute, which fills in the numeric error code. Each recognised child start is passed,
 * with its name set on a shared context, to its own binder, which reads from the same reader. The
 * loop stops at the first end event, and the model is then stored in the caller's context and
 * returned. Number, reader and decoder failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.wirelesschargingstatereporttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.ChargingStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.ConnectionStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.ErrorStateZMoverType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.LEDColorType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.LEDStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.PanelStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.TemporaryDeactivationType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.WirelessChargingMode;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.WirelessChargingStateReportType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class WirelessChargingStateReportTypeBinder implements IModelBinder {
	@Override
	public Object parse(BindingContext inputContext) throws BinderException {
		try {
			WirelessChargingStateReportType model = null;
			ExiBindingContext context = (ExiBindingContext)inputContext;
			Reader reader = context.reader;
			// A single context on the same reader serves all eight child binders, and its name is
			// overwritten before each call.
			ExiBindingContext newContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/wirelessChargingStateReportType", context.name);
			ExiUtils.require(reader, 1, null, context.name);
			// The model is created up front, so it is returned non-null even when the element has
			// no attributes or children.
			model = new WirelessChargingStateReportType();
			
			boolean closeIsNext = false;
			// When the reader already sits on an end event, the loop is skipped and the empty
			// model is returned.
			if (reader.eventType == 2 || reader.eventType == 9) {
				closeIsNext = true;
			}
			while(!closeIsNext) {
				reader.next();
				switch (reader.eventType) {
					case 0: {
						throw new BinderException("Invalid Xml format!");
					}
					// attribute of this element
					case 3: {
						// Attributes are handled inline on the reader's current event instead of
						// through a child binder.
						handleAttribute(reader, model);
						break;
					}
					// start of a child element
					case 1: {
						// The name is set before the branch below, so even an unmatched child
						// changes the shared context's name.
						newContext.name = reader.localName;
						// Child names are compared exactly; a name outside these eight gets no
						// binder and no field is set.
						if ("chargingState".equals(reader.localName)) {
							IModelBinder binder = new ChargingStateTypeBinder();
							Object value = binder.parse(newContext);
							model.setChargingState((ChargingStateType)value);
						} else if ("connectionState".equals(reader.localName)) {
							IModelBinder binder = new ConnectionStateTypeBinder();
							Object value = binder.parse(newContext);
							model.setConnectionState((ConnectionStateType)value);
						} else if ("errorStateZMover".equals(reader.localName)) {
							IModelBinder binder = new ErrorStateZMoverTypeBinder();
							Object value = binder.parse(newContext);
							model.setErrorStateZMover((ErrorStateZMoverType)value);
						} else if ("ledColor".equals(reader.localName)) {
							IModelBinder binder = new LEDColorTypeBinder();
							Object value = binder.parse(newContext);
							model.setLedColor((LEDColorType)value);
						} else if ("ledState".equals(reader.localName)) {
							IModelBinder binder = new LEDStateTypeBinder();
							Object value = binder.parse(newContext);
							model.setLedState((LEDStateType)value);
						} else if ("panelState".equals(reader.localName)) {
							IModelBinder binder = new PanelStateTypeBinder();
							Object value = binder.parse(newContext);
							model.setPanelState((PanelStateType)value);
						} else if ("temporaryDeactivation".equals(reader.localName)) {
							IModelBinder binder = new TemporaryDeactivationTypeBinder();
							Object value = binder.parse(newContext);
							model.setTemporaryDeactivation((TemporaryDeactivationType)value);
						} else if ("wirelessChargingMode".equals(reader.localName)) {
							IModelBinder binder = new WirelessChargingModeBinder();
							Object value = binder.parse(newContext);
							model.setWirelessChargingMode((WirelessChargingMode)value);
						}
						break;
					}
					// end of element or document
					case 2:
					// Code 9 stops the loop like code 2, and the closing check below still runs
					// with code 2.
					case 9: {
						closeIsNext = true;
						break;
					}
					default: {
						break;
					}
				}
				if (closeIsNext) {
					break;
				}
			}
			// This is called with end code 2 after the loop, whichever end event stopped it.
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
	 * Only chargingStateErrorCode is read and any other attribute is ignored. The method reads the
	 * current local name and value, so it must run while the reader is still on the attribute
	 * event.
	 */
	private void handleAttribute(Reader reader, WirelessChargingStateReportType model) throws EFXException, IOException {
	String attribute = reader.localName;
		if ("chargingStateErrorCode".equals(attribute)) {
			// The value is parsed as a decimal long, so "42" gives 42L, while "4x2" throws
			// NumberFormatException, which parse turns into a BinderException.
			model.setChargingStateErrorCode(Long.parseLong(reader.value));
		}
	}
}
