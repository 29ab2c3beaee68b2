/*
 * Reads one zone settings element from an EXI event stream into a ZoneSettingsType. After checking
 * the opening start element, parse loops over events until an end element or end of document. The
 * isEnabled child goes to SimpleTypeBinder and the position child goes to PositionTypeBinder, both
 * through a child context that shares the reader. Start elements with other names bind nothing.
 * Number, I/O and decoder errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.PositionType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ZoneSettingsType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ZoneSettingsTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext ctx) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) ctx;
			final Reader reader = context.reader;
			// One child context is reused for both children: it shares the reader and fixed
			// namespace, and its name is overwritten before each call. The child binder therefore
			// consumes events from the same stream.
			ExiBindingContext child = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rptCommonTypes", context.name);
			
			// 1 = start element
			ExiUtils.require(reader, 1, null, context.name);

			ZoneSettingsType model = new ZoneSettingsType();

			// 2 = end element, 9 = end of document
			boolean done = false;
			// If the reader already sits on an end element or end of document, the loop is skipped
			// and an empty ZoneSettingsType is returned.
			done = (reader.eventType == 2 || reader.eventType == 9);
			while (!done) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// bind the child element recursively
					child.name = reader.localName;
					if ("isEnabled".equals(reader.localName)) {
						IModelBinder childBinder = new SimpleTypeBinder();
						Object xo_child = childBinder.parse(child);
						// The isEnabled text is converted with Booleans.parseBoolean. A repeated
						// isEnabled or position child calls its setter again, so the last one
						// wins. The break leaves only the switch.
						model.setIsEnabled(Booleans.parseBoolean((String) xo_child));
						break;
					}
					if ("position".equals(reader.localName)) {
						IModelBinder childBinder = new PositionTypeBinder();
						Object xo_child = childBinder.parse(child);
						model.setPosition((PositionType) xo_child);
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

			// The result is stored on the caller's context as well as returned, so
			// ZoneSettingsListTypeBinder or another parent can read it either way.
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
