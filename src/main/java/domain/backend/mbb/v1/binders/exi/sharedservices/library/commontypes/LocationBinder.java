/*
 * Builds a Location from an EXI element. After requiring the start element, it walks the events,
 * hands the aggregatedConfidence, geoCoordinate and heading child elements to their own binders
 * through a shared child context, and reads the altitude attribute itself. Every delegated binder
 * reads from the same Reader, so each one works through its child's events in the stream and this
 * loop carries on after them. Number parse failures, decoder errors and I/O errors are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.AggregatedConfidence;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Heading;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class LocationBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			// The child context wraps the same reader, and only its name is changed for each child
			// before delegation.
			ExiBindingContext child = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/commonTypes", context.name);

			// 1 = start element
			ExiUtils.require(reader, 1, null, context.name);

			Location model = new Location();
			// 2 = end element, 9 = end document
			boolean finished = reader.eventType == 2 || reader.eventType == 9;
			while (!finished) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// Set before delegating because the child binders require a start element with
					// their context's name, so child.name must match the element being entered.
					child.name = reader.localName;

					if ("aggregatedConfidence".equals(reader.localName)) {
						AggregatedConfidenceBinder binder = new AggregatedConfidenceBinder();
						AggregatedConfidence aggregatedConfidence = (AggregatedConfidence) binder.parse(child);
						model.setAggregatedConfidence(aggregatedConfidence);
					} else if ("geoCoordinate".equals(reader.localName)) {
						GeoCoordinateBinder binder = new GeoCoordinateBinder();
						GeoCoordinate geoCoordinate = (GeoCoordinate) binder.parse(child);
						model.setGeoCoordinate(geoCoordinate);
					} else if ("heading".equals(reader.localName)) {
						HeadingBinder binder = new HeadingBinder();
						Heading heading = (Heading) binder.parse(child);
						model.setHeading(heading);
					}
					break;
				// A delegated child's end element is left current by that binder's closing require
				// and then passed over by the next reader.next(), so it does not end this loop.
				case 2:
					finished = true;
					break;
				case 9:
					finished = true;
					break;
				// 3 = attribute
				case 3:
					handleAttribute(reader, model);
				case 4:
					break;
				default:
					break;
				}

				if (finished) {
					break;
				}
			}

			ExiUtils.require(reader, 2, null, null);
			context.model = model;
			return model;
		} catch (NumberFormatException e) {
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

	private void handleAttribute(Reader reader, Location model) throws EFXException, IOException {
		String name = reader.localName;
		if ("altitude".equals(name)) {
			// Long.parseLong accepts only an integer string: "1250" gives 1250, while "12.5"
			// throws NumberFormatException, which parse wraps in BinderException.
			model.setAltitude(Long.parseLong(reader.value));
		}
	}

}
