/*
 * Binds a GeoFencingAreaViolated from the shared EXI reader. parse makes the opening check for
 * event type 1, then steps through events, passing each type 3 event to handleAttribute, until a
 * type 2 or 9 event ends the loop. Only the area_id value is read, and every other name is
 * skipped.
 */
package domain.backend.mbb.v1.binders.exi.geofencing.geofencing;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFencingAreaViolated;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI-FREXI Binder for {@link GeoFencingAreaViolated}
 * 
 *
 */
public class GeoFencingAreaViolatedBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		ExiBindingContext ctx = (ExiBindingContext) context;
		try {
			Reader reader = ctx.reader;
			ExiBindingContext newContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/geoFencing", ctx.name);
			ExiUtils.require(reader, 1, null, ctx.name);

			/** Create a new instance of the model parent class */
			GeoFencingAreaViolated model = new GeoFencingAreaViolated();
			// If the reader already sits on a type 2 or 9 event, the loop is skipped and an empty
			// model goes on to the end check.
			boolean endOfStream = reader.eventType == 2 || reader.eventType == 9;
			while (!endOfStream) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					newContext.name = reader.localName;

					break;
				case 2:
					endOfStream = true;
					break;
					/** The logic for the POJO attributes */
				case 3:
					handleAttribute(reader, model);
					break;

					/** The logic reaching when the EOF is reached */
				case 9:
					endOfStream = true;
					break;
				default:
				}
				if (endOfStream) {
					break;
				}
			}
			// The loop leaves the reader on the event that ended it, so the type 2 check applies
			// to that event; a stream that stopped on type 9 reaches this check instead of
			// returning early.
			ExiUtils.require(reader, 2, null, null);
			// The model is also stored on the caller's context, so a parent binder can take it
			// from there as well as from the return value.
			ctx.model = model;
			return model;
		} catch (NumberFormatException nfex) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfex);
			throw new BinderException(nfex.getMessage(), nfex);
		} catch (IOException ioex) {
			Log.e(this.getClass().getName(), "I/O error while binding", ioex);
			throw new BinderException(ioex.getMessage(), ioex);
		} catch (EFXException efxex) {
			Log.e(this.getClass().getName(), "EXI decoder error", efxex);
			throw new BinderException(efxex.getMessage(), efxex);
		}
	}

	/** Handles the binding logic for attributes of the main class */
	private void handleAttribute(Reader reader, GeoFencingAreaViolated model) throws EFXException, IOException {
		String attributeName;
		attributeName = reader.localName;
		if ("area_id".equals(attributeName)) {
			// area_id must fit a signed 64-bit value: "-1" gives -1L, while a missing value raises
			// NumberFormatException, which parse catches.
			model.setArea_id(Long.parseLong(reader.value));
		}
	}

}
