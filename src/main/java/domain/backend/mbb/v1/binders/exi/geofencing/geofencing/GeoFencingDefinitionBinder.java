/*
 * Binds a GeoFencingDefinition and hands nested area and schedule elements to their own binders,
 * which all read from the same reader. parse walks the events: type 3 events go to handleAttribute
 * for geoFenceId and uuid, and type 1 events pick a nested binder by element name. A name with a
 * suffix, such as areaDefinition_ellipseArea, fixes the binder directly. The bare areaDefinition
 * and serviceSchedule names, and serviceSchedule_periodicServiceSchedule, instead look at the next
 * event; when it is type 7, its localName chooses a subtype binder, with a base binder as the
 * fallback. Each nested binder leaves the reader where it finished, and the loop continues from
 * there.
 */
package domain.backend.mbb.v1.binders.exi.geofencing.geofencing;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.schedules.baseschedule.DailyScheduleBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.schedules.baseschedule.PeriodicServiceScheduleBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.schedules.baseschedule.ServiceScheduleBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.schedules.baseschedule.SimpleScheduleBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.schedules.baseschedule.WeeklyScheduleBinder;
import domain.backend.mbb.v1.models.geofencing.geofencing.AreaDefinition;
import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFencingDefinition;
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.ServiceSchedule;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI-FRXI Binder for {@link GeoFencingDefinition}
 * 
 *
 */
public class GeoFencingDefinitionBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		ExiBindingContext ctx = (ExiBindingContext) context;
		try {
			Reader reader = ctx.reader;
			// Shared with every nested binder; its name is reset to the current element before
			// each delegation, so a nested binder receives the name it is bound under.
			ExiBindingContext newContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/geoFencing", ctx.name);
			ExiUtils.require(reader, 1, null, ctx.name);

			/** Create a new instance of the model parent class */
			GeoFencingDefinition model = new GeoFencingDefinition();
			boolean endOfStream = reader.eventType == 2 || reader.eventType == 9;
			while (!endOfStream) {
				// After a nested binder returns, this next() moves past the event that binder
				// stopped on, so the nested element's ending event does not end this loop.
				reader.next();
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					newContext.name = reader.localName;

					/* Nested object handlings, it calls parse of the nested object binder */
					if (reader.localName.equals("areaDefinition_ellipseArea")) {
						// The suffixed name already fixes the concrete area type, so nothing is
						// peeked and the nested binder starts on this type 1 event.
						IModelBinder nestedBinder = new EllipseAreaBinder();
						Object nestedObject = nestedBinder.parse(newContext);
						model.setAreaDefinition((AreaDefinition) nestedObject);

					} else if (reader.localName.equals("areaDefinition_rectangleArea")) {
						IModelBinder nestedBinder = new RectangleAreaBinder();
						Object nestedObject = nestedBinder.parse(newContext);
						model.setAreaDefinition((AreaDefinition) nestedObject);

					} else if (reader.localName.equals("areaDefinition")) {

						// The check runs here, before the next() below moves the reader past the
						// element to look at the event that follows it.
						ExiUtils.require(reader, 1, newContext.namespace, newContext.name);
						reader.next();
						IModelBinder nestedBinder = null;
						// A type 7 event names the concrete type, matched without regard to case,
						// so "ellipsearea" also selects EllipseAreaBinder; any other name, or any
						// other event type, falls back to AreaDefinitionBinder.
						if (reader.eventType == 7) {
							if ("EllipseArea".equalsIgnoreCase(reader.localName)) {
								nestedBinder = new EllipseAreaBinder();
							} else if ("RectangleArea".equalsIgnoreCase(reader.localName)) {
								nestedBinder = new RectangleAreaBinder();
							} else {
								nestedBinder = new AreaDefinitionBinder();
							}
						} else {
							nestedBinder = new AreaDefinitionBinder();
						}
						// The nested binder starts on the event that was peeked, not on the
						// areaDefinition event; RectangleAreaBinder, for example, examines its
						// current event before it advances.
						Object nestedObject = nestedBinder.parse(newContext);
						model.setAreaDefinition((AreaDefinition) nestedObject);

					} else if (reader.localName.equals("serviceSchedule_dailySchedule")) {
						IModelBinder nestedBinder = new DailyScheduleBinder();
						Object nestedObject = nestedBinder.parse(newContext);
						model.setServiceSchedule((ServiceSchedule) nestedObject);

					} else if (reader.localName.equals("serviceSchedule_weeklySchedule")) {
						IModelBinder nestedBinder = new WeeklyScheduleBinder();
						Object nestedObject = nestedBinder.parse(newContext);
						model.setServiceSchedule((ServiceSchedule) nestedObject);

					} else if (reader.localName.equals("serviceSchedule_periodicServiceSchedule")) {
						// Unlike the other suffixed schedule names, this one peeks like the bare
						// names, so a type 7 event naming WeeklySchedule or DailySchedule replaces
						// the periodic binder.
						ExiUtils.require(reader, 1, newContext.namespace, newContext.name);
						reader.next();
						IModelBinder nestedBinder = null;
						if (reader.eventType == 7) {
							if ("WeeklySchedule".equalsIgnoreCase(reader.localName)) {
								nestedBinder = new WeeklyScheduleBinder();
							} else if ("DailySchedule".equalsIgnoreCase(reader.localName)) {
								nestedBinder = new DailyScheduleBinder();
							} else {
								nestedBinder = new PeriodicServiceScheduleBinder();
							}
						} else {
							nestedBinder = new PeriodicServiceScheduleBinder();
						}
						Object nestedObject = nestedBinder.parse(newContext);
						model.setServiceSchedule((ServiceSchedule) nestedObject);

					} else if (reader.localName.equals("serviceSchedule_simpleSchedule")) {
						IModelBinder nestedBinder = new SimpleScheduleBinder();
						Object nestedObject = nestedBinder.parse(newContext);
						model.setServiceSchedule((ServiceSchedule) nestedObject);

					} else if (reader.localName.equals("serviceSchedule")) {
						// The widest dispatch: the type 7 event's localName selects one of four
						// schedule binders, for example "simpleschedule" selects
						// SimpleScheduleBinder, and ServiceScheduleBinder is the fallback.
						ExiUtils.require(reader, 1, newContext.namespace, newContext.name);
						reader.next();
						IModelBinder nestedBinder = null;
						if (reader.eventType == 7) {
							if ("SimpleSchedule".equalsIgnoreCase(reader.localName)) {
								nestedBinder = new SimpleScheduleBinder();
							} else if ("PeriodicServiceSchedule".equalsIgnoreCase(reader.localName)) {
								nestedBinder = new PeriodicServiceScheduleBinder();
							} else if ("WeeklySchedule".equalsIgnoreCase(reader.localName)) {
								nestedBinder = new WeeklyScheduleBinder();
							} else if ("DailySchedule".equalsIgnoreCase(reader.localName)) {
								nestedBinder = new DailyScheduleBinder();
							} else {
								nestedBinder = new ServiceScheduleBinder();
							}
						} else {
							nestedBinder = new ServiceScheduleBinder();
						}
						Object nestedObject = nestedBinder.parse(newContext);
						model.setServiceSchedule((ServiceSchedule) nestedObject);

					}

					// Any other element name is ignored, and the loop moves on to the next event.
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
	private void handleAttribute(Reader reader, GeoFencingDefinition model) throws EFXException, IOException {
		String attributeName;
		attributeName = reader.localName;
		if ("geoFenceId".equals(attributeName)) {
			// geoFenceId is parsed as a signed long; a bad value raises NumberFormatException,
			// which parse logs and wraps.
			model.setGeoFenceId(Long.parseLong(reader.value));
		} else if ("uuid".equals(attributeName)) {
			String uuidValue = reader.value;
			// A null uuid value is stored as an empty string, so this attribute never sets null on
			// the model.
			model.setUuid(uuidValue == null ? "" : uuidValue);
		}
	}

}
