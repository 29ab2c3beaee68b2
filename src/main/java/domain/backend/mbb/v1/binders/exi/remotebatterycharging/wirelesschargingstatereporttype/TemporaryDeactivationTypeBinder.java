/*
 * Builds a TemporaryDeactivationType from an element that may hold three children: a modification
 * reason, a modification state and a temporary deactivation state. For each child start event it
 * puts the child's name on a shared context and delegates to that child's binder. That binder
 * reads from the same reader, so it advances through the child's events before control returns to
 * this loop. The loop ends at the first end event, and the result is stored in the caller's
 * context and returned. Number, reader and decoder failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.wirelesschargingstatereporttype;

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
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.TemporaryDeactivationStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.TemporaryDeactivationType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TemporaryDeactivationTypeBinder implements IModelBinder {
	@Override
	public Object parse(BindingContext inputContext) throws BinderException {
		try {
			TemporaryDeactivationType model = null;
			ExiBindingContext context = (ExiBindingContext)inputContext;
			Reader reader = context.reader;
			// The context is built once on the same reader and reused for every child, with its
			// name field overwritten before each delegation, so children must not keep it.
			ExiBindingContext newContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/wirelessChargingStateReportType", context.name);
			ExiUtils.require(reader, 1, null, context.name);
			// The model is created before the loop, so an element with no recognised children
			// still yields an empty, non-null model.
			model = new TemporaryDeactivationType();
			
			boolean closeIsNext = false;
			// If the reader already sits on an end event, the loop is skipped and the empty model
			// is returned.
			if (reader.eventType == 2 || reader.eventType == 9) {
				closeIsNext = true;
			}
			while(!closeIsNext) {
				reader.next();
				switch (reader.eventType) {
					case 0: {
						throw new BinderException("Invalid Xml format!");
					}
					// start of a child element
					case 1: {
						// The child binder receives its expected element name through this field.
						newContext.name = reader.localName;
						// A child whose name matches none of these three gets no binder and leaves
						// its field unset.
						if ("modificationReason".equals(reader.localName)) {
							IModelBinder binder = new ModificationReasonTypeBinder();
							Object value = binder.parse(newContext);
							model.setModificationReason((ModificationReasonType)value);
						} else if ("modificationState".equals(reader.localName)) {
							IModelBinder binder = new ModificationStateTypeBinder();
							Object value = binder.parse(newContext);
							model.setModificationState((ModificationStateType)value);
						} else if ("temporaryDeactivationState".equals(reader.localName)) {
							IModelBinder binder = new TemporaryDeactivationStateTypeBinder();
							Object value = binder.parse(newContext);
							model.setTemporaryDeactivationState((TemporaryDeactivationStateType)value);
						}
						break;
					}
					// end of element or document
					case 2:
					// Code 9 ends the loop the same way as code 2, and the closing check below
					// still runs with code 2.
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
	
	
}
