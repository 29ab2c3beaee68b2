/*
 * Binds a GeoFencingEventType enum value from one element. After the opening check it reads events
 * until a type 2 or 9 event, converting the value of each type 4 event with
 * GeoFencingEventType.fromString. Type 1 events are passed over, while type 0 and any other type
 * end the parse with BinderException.
 */
package domain.backend.mbb.v1.binders.exi.geofencing.geofencing;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFencingEventType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI-FREXI Binder for {@link GeoFencingEventType}
 * 
 *
 */
public class GeoFencingEventTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		ExiBindingContext ctx = (ExiBindingContext) context;
		try {
			Reader reader = ctx.reader;

			// Stays null if no type 4 event arrives before the element ends; null is then both
			// returned and stored on the context.
			GeoFencingEventType model = null;
			ExiUtils.require(reader, 1, null, ctx.name);

			boolean endOfStream = reader.eventType == 2 || reader.eventType == 9;
			while (!endOfStream) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					Log.e(this.getClass().getName(), "Invalid Xml format!");
					throw new BinderException("Invalid Xml format!");
				case 1:
					break;
				case 2:
					endOfStream = true;
					break;
				case 4:
					// If several type 4 events arrive, each one replaces the earlier result, so
					// the last one wins.
					model = GeoFencingEventType.fromString(reader.value);
					break;
				case 9:
					endOfStream = true;
					break;
				default:
					Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
					throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
				}

				if (endOfStream) {
					break;
				}
			}

			// The reader stays on the event that ended the loop, and the caller's own next() moves
			// on from it.
			ExiUtils.require(reader, 2, null, null);
			ctx.model = model;
			return model;
		} catch (IOException ioex) {
			Log.e(this.getClass().getName(), "I/O error while binding", ioex);
			throw new BinderException(ioex.getMessage(), ioex);
		} catch (EFXException efxex) {
			Log.e(this.getClass().getName(), "EXI decoder error", efxex);
			throw new BinderException(efxex.getMessage(), efxex);
		}
	}

}
