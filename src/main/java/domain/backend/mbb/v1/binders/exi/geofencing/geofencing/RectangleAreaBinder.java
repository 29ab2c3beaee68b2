/*
 * Binds a RectangleArea. Numeric attributes are read through handleAttribute, and the centerpoint
 * and zoneType child elements go to GeoCoordinateBinder and ZoneTypeBinder on the same reader.
 * Unlike its sibling binders, parse makes no opening check and examines the current event before
 * calling reader.next(). The first event it sees is therefore whichever one its caller left
 * current, either the element event or a peeked type 7 event. The loop ends on a type 2 or 9
 * event, and the reader stays there for the end check.
 */
package domain.backend.mbb.v1.binders.exi.geofencing.geofencing;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.GeoCoordinateBinder;
import domain.backend.mbb.v1.models.geofencing.geofencing.RectangleArea;
import domain.backend.mbb.v1.models.geofencing.geofencing.ZoneType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI-FRXI Binder for {@link RectangleArea}
 * 
 *
 */
public class RectangleAreaBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		ExiBindingContext ctx = (ExiBindingContext) context;
		try {
			Reader reader = ctx.reader;

			ExiBindingContext newContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/geoFencing", ctx.name);

			/** Create a new instance of the model parent class */
			RectangleArea model = new RectangleArea();
			// The caller's current event counts: if it is already type 2 or 9, nothing is read and
			// an empty model is returned after the end check.
			boolean endOfStream = reader.eventType == 2 || reader.eventType == 9;
			while (!endOfStream) {
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// The name is set before delegation so the nested binder receives the child's
					// name; for example, ZoneTypeBinder's opening check is given "zoneType".
					newContext.name = reader.localName;

					/* Nested object handlings, it calls parse of the nested object binder */
					if ("centerpoint".equals(reader.localName)) {
						IModelBinder nestedBinder = new GeoCoordinateBinder();
						Object nestedObject = nestedBinder.parse(newContext);
						model.setCenterpoint((GeoCoordinate) nestedObject);
					} else if ("zoneType".equals(reader.localName)) {
						IModelBinder nestedBinder = new ZoneTypeBinder();
						Object nestedObject = nestedBinder.parse(newContext);
						model.setZoneType((ZoneType) nestedObject);
					}

					// Other names, including the element this binder was started on, pass through
					// with no effect.
					break;
				case 2:
					endOfStream = true;
					break;
					/** The logic for the POJO attributes */
				case 3:
					// Attributes are applied in arrival order, so a repeated name overwrites the
					// earlier value.
					handleAttribute(reader, model);
					break;

					/** The logic reaching when the EOF is reached */
				case 9:
					endOfStream = true;
					break;
				default:
				}

				// Breaking before next() keeps the reader on the type 2 or 9 event for the end
				// check.
				if (endOfStream) {
					break;
				}
				// Because the advance comes at the end of the loop, a nested binder's last event
				// is stepped over here, so its type 2 event does not end this rectangle.
				reader.next();
			}
			ExiUtils.require(reader, 2, null, null);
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
	private void handleAttribute(Reader reader, RectangleArea model) throws EFXException, IOException {
		String attributeName;
		attributeName = reader.localName;
		// All seven attributes are parsed as signed longs: width "250" gives 250L, while a
		// fractional "2.5" raises NumberFormatException, which parse wraps. Unmatched names are
		// ignored.
		if ("area_id".equals(attributeName)) {
			model.setArea_id(Long.parseLong(reader.value));
		} else if ("debouncePostTime".equals(attributeName)) {
			model.setDebouncePostTime(Long.parseLong(reader.value));
		} else if ("debouncePreTime".equals(attributeName)) {
			model.setDebouncePreTime(Long.parseLong(reader.value));
		} else if ("rotation_angle".equals(attributeName)) {
			model.setRotation_angle(Long.parseLong(reader.value));
		} else if ("spatial_tolerance".equals(attributeName)) {
			model.setSpatial_tolerance(Long.parseLong(reader.value));
		} else if ("height".equals(attributeName)) {
			model.setHeight(Long.parseLong(reader.value));
		} else if ("width".equals(attributeName)) {
			model.setWidth(Long.parseLong(reader.value));
		}
	}

}
