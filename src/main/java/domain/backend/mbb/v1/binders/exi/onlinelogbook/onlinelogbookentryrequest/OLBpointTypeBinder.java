/*
 * Binds a point element into an OLBpointType by reading child events in a loop. address is
 * delegated to OLBaddressTypeBinder and geo to GeoCoordinateBinder. dateTime and mileage are read
 * as text and then converted, through DatatypeHandler.parseDateTime and Long.parseLong. The loop
 * stops on event type 2 or 9, an end element is required, and the model is stored in context.model
 * and returned.
 */
package domain.backend.mbb.v1.binders.exi.onlinelogbook.onlinelogbookentryrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.GeoCoordinateBinder;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBaddressType;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBpointType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class OLBpointTypeBinder implements IModelBinder {

	public OLBpointTypeBinder() {
	}

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			//Getting reader
			Reader reader = context.reader;
			//Prepare future next level model binding context
			String namespace = "http://www.vw.com/mbb/onlineLogbookEntryRequest";
			// One child context serves all four children, with its name changed before each
			// delegation.
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, namespace, context.name);
			//Expecting start element
			ExiUtils.require(reader, 1, null, context.name);
			// Mandatory element found, create this instance of a type
			OLBpointType model = new OLBpointType();
			// The loop is skipped entirely if the reader is already on event type 2 or 9.
			boolean eof = (reader.eventType == 2
				|| reader.eventType == 9);
			while (!eof) {
				// The reader advances first so that the point's own start element is not handled
				// again as a child.
				reader.next();
				switch (reader.eventType) {
					case 0:
						throw new BinderException("Invalid Xml format!");
					case 1: { // start element
						// The name must be set before delegating, because each child binder checks
						// it against the child's start element.
						nextContext.name = reader.localName;
						if ("address".equals(reader.localName)) { //$NON-NLS-1$
							IModelBinder aElementBinder = new OLBaddressTypeBinder();
							Object aElementObject = aElementBinder.parse(nextContext);
							model.setAddress((OLBaddressType) aElementObject);
						} else if ("dateTime".equals(reader.localName)) { //$NON-NLS-1$
							IModelBinder bElementBinder = new SimpleTypeBinder();
							Object bElementObject = bElementBinder.parse(nextContext);
							// The text is handed unchanged to DatatypeHandler.parseDateTime, and
							// whatever that returns is what gets stored.
							model.setDateTime(DatatypeHandler.parseDateTime((String) bElementObject));
						} else if ("geo".equals(reader.localName)) { //$NON-NLS-1$
							IModelBinder cElementBinder = new GeoCoordinateBinder();
							Object cElementObject = cElementBinder.parse(nextContext);
							model.setGeo((GeoCoordinate) cElementObject);
						} else if ("mileage".equals(reader.localName)) { //$NON-NLS-1$
							IModelBinder dElementBinder = new SimpleTypeBinder();
							Object dElementObject = dElementBinder.parse(nextContext);
							// For example, "123456" becomes 123456L, while "12.5" or a null text
							// throws NumberFormatException, which is caught and wrapped below.
							model.setMileage(Long.parseLong((String) dElementObject));
						}
					}
						break;
					case 2: // end element
						// The first end element at this level ends the loop, and the require below
						// checks for it.
						eof = true;
						break;
					case 9:
						eof = true;
						break;
					default: {
					}
						break;
				}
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
