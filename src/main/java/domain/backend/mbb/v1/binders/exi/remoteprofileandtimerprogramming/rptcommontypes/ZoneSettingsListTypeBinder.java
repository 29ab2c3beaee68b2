/*
 * Reads a list element from an EXI event stream into a ZoneSettingsListType. Each zoneSettings
 * child is bound by ZoneSettingsTypeBinder and appended in order. After checking the opening start
 * element, parse loops until an end element or end of document, reusing one child context that
 * shares the reader. Other child names are passed over. Errors from number parsing, I/O and the
 * decoder are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ZoneSettingsListType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ZoneSettingsType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class ZoneSettingsListTypeBinder implements IModelBinder {
	@Override
	public Object parse(BindingContext ctx) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) ctx;
			final Reader reader = context.reader;
			// The child context shares this reader, so ZoneSettingsTypeBinder advances the same
			// stream and this loop resumes after it. The context's name is set to the current
			// element before each call.
			ExiBindingContext child = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rptCommonTypes", context.name);
			
			// 1 = start element
			ExiUtils.require(reader, 1, null, context.name);

			ZoneSettingsListType model = new ZoneSettingsListType();

			// 2 = end element, 9 = end of document
			boolean done = false;
			// An element that is already at an end marker skips the loop, and this binder then
			// never touches the zone settings list.
			done = (reader.eventType == 2 || reader.eventType == 9);
			while (!done) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// bind the child element recursively
					child.name = reader.localName;
					if ("zoneSettings".equals(reader.localName)) {
						IModelBinder childBinder = new ZoneSettingsTypeBinder();
						Object xo_child = childBinder.parse(child);
						// The list is created only when the getter returns null, on the first
						// zoneSettings child. If no such child appears, setZoneSettings is never
						// called here.
						if (model.getZoneSettings() == null) {
							model.setZoneSettings(new ArrayList<ZoneSettingsType>());
						}
						// Items accumulate in document order rather than overwriting: three
						// zoneSettings children give a list of three, with the first one read at
						// index 0.
						model.getZoneSettings().add((ZoneSettingsType) xo_child);
					}
					break;
				case 2:
					done = true;
					break;
				case 9:
					done = true;
					break;
				default:
					break;
				}
				if (done) {
					break;
				}
			}

			ExiUtils.require(reader, 2, null, null);

			// The model is stored on the caller's context as well as returned.
			context.model = model;

			return model;
		} catch (java.lang.NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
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
