/*
 * Builds a RemoteDoorAndWindowStatusRequestType from the child elements of the current element.
 * Each doorList element goes to DoorStateBinder and each windowList element to WindowStateBinder,
 * and the results are collected in the model's two lists. After the opening event is checked, a
 * loop advances the reader one event at a time until event type 2 or 9, and an end check follows.
 * One extra rlul-namespace context is shared by every child parse, with its name reset for each
 * element.
 */
package domain.backend.mbb.v1.binders.exi.remotelockunlockzvlight.rlul;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotevehiclestatus.rvs.DoorStateBinder;
import domain.backend.mbb.v1.binders.exi.remotevehiclestatus.rvs.WindowStateBinder;
import domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.RemoteDoorAndWindowStatusRequestType;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.DoorState;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.WindowState;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class RemoteDoorAndWindowStatusRequestTypeBinder implements IModelBinder {

	/**
	 * Returns a single model object parsed from Exi.
	 *
	 * @param bindingContext context of the ongoing parse
	 */
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			IModelBinder binder = null;

			// add a wrapper context
			ExiBindingContext exiContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/rlul", context.name);

			ExiUtils.require(reader, 1, null, context.name);

			// generate the base model
			RemoteDoorAndWindowStatusRequestType model = new RemoteDoorAndWindowStatusRequestType();

			// handle any self-closing tags
			boolean returnNow = reader.eventType == 2 || reader.eventType == 9;

			// loop through all remaining elements until we reach the end of this one
			while (!returnNow) {
				// Advancing before the switch skips the opening event that was just checked, so
				// that event is never treated as a child.
				reader.next();
				switch (reader.eventType) {
					case 1 :
						exiContext.name = reader.localName;

						// Lists are created on first use, so with no doorList or windowList
						// element the getter stays null rather than empty. For example, two
						// doorList elements and one windowList element give lists of size two and
						// one.
						if("doorList".equals(reader.localName)) {
							binder = new DoorStateBinder();
							Object child = binder.parse(exiContext);
							if(model.getDoorList() == null) {
								model.setDoorList(new ArrayList<DoorState>());
							}
							model.getDoorList().add((DoorState) child);
						} else if("windowList".equals(reader.localName)) {
							binder = new WindowStateBinder();
							Object child = binder.parse(exiContext);
							if(model.getWindowList() == null) {
								model.setWindowList(new ArrayList<WindowState>());
							}
							model.getWindowList().add((WindowState) child);
						}
						break;
					// Event types not named in this switch fall through untouched, and the next
					// loop pass advances past them.
					case 2 :
					case 9 :
						returnNow = true;
						break;
					case 0 :
						throw new BinderException("Invalid Xml format!");
				}
				if (returnNow) {
					break;
				}

			}


			// require the current element to be at the end of object element
			ExiUtils.require(reader, 2, null, null);

			// add the object to the context for parents to see
			context.model = model;

			return model;
		}
		catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
