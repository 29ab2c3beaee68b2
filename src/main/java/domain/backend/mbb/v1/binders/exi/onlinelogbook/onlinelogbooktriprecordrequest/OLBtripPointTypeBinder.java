/*
 * Binds a trip point element into an OLBtripPointType by reading its children in a loop. The
 * dateTime text goes through DatatypeHandler.parseDateTime, geo goes to GeoCoordinateBinder, and
 * the mileage text is parsed with Long.parseLong. One child context under the trip-record-request
 * namespace is reused, and its name is reset to each child before the nested parse. Unknown
 * children and unexpected events are skipped rather than rejected. Mileage text that is not a
 * whole number raises NumberFormatException, which is logged and rethrown as BinderException like
 * I/O and decoder failures.
 */
package domain.backend.mbb.v1.binders.exi.onlinelogbook.onlinelogbooktriprecordrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.GeoCoordinateBinder;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooktriprecordrequest.OLBtripPointType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds a trip point: its date-time, geo coordinate and mileage.
 */
public class OLBtripPointTypeBinder implements IModelBinder {

	public OLBtripPointTypeBinder() {
	}

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			//Getting reader
			Reader reader = context.reader;
			//Prepare future next level model binding context
			String namespace = "http://www.vw.com/mbb/onlineLogbookTripRecordRequest";
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, namespace, context.name);
			//Expecting start element
			ExiUtils.require(reader, 1, null, context.name);
			// Mandatory element found, create this instance of a type
			OLBtripPointType model = new OLBtripPointType();
			// When the reader is already on an end event, the loop is skipped and an empty trip
			// point is returned.
			boolean eof = (reader.eventType == 2
				|| reader.eventType == 9);
			while (!eof) {
				reader.next();
				switch (reader.eventType) {
					case 0:
						throw new BinderException("Invalid Xml format!");
					case 1: { // start element
						// The nested binder's start check uses this name, so it must match the
						// element just reached.
						nextContext.name = reader.localName;
						if ("dateTime".equals(reader.localName)) { //$NON-NLS-1$
							IModelBinder aElementBinder = new SimpleTypeBinder();
							Object aElementObject = aElementBinder.parse(nextContext);
							// The text is read as a String first and converted afterwards, so its
							// format must be one that DatatypeHandler.parseDateTime accepts.
							model.setDateTime(DatatypeHandler.parseDateTime((String) aElementObject));
						} else if ("geo".equals(reader.localName)) { //$NON-NLS-1$
							IModelBinder bElementBinder = new GeoCoordinateBinder();
							Object bElementObject = bElementBinder.parse(nextContext);
							model.setGeo((GeoCoordinate) bElementObject);
						} else if ("mileage".equals(reader.localName)) { //$NON-NLS-1$
							IModelBinder cElementBinder = new SimpleTypeBinder();
							Object cElementObject = cElementBinder.parse(nextContext);
							// For example, mileage text 12345 becomes 12345L. Text such as 12.5,
							// or a number above Long.MAX_VALUE, makes Long.parseLong throw
							// NumberFormatException, which is caught below.
							model.setMileage(Long.parseLong((String) cElementObject));
						}
					}
						break;
					case 2: // end element
						eof = true;
						break;
					case 9:
						eof = true;
						break;
					// Events without a case of their own, such as attributes or characters between
					// children, fall here and are ignored.
					default: {
					}
						break;
				}
				// The break inside the switch only leaves the switch, so this check is what ends
				// the while loop.
				if (eof) {
					break;
				}
			}
			//Expecting end element
			ExiUtils.require(reader, 2, null, null);
			// Set model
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

}
