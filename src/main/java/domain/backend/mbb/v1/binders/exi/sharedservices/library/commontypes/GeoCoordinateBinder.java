/*
 * Builds a GeoCoordinate from the latitude and longitude attributes of one EXI element. The parse
 * loop advances the shared Reader, passes each attribute event to handleAttribute and stops on
 * event type 2 or 9. The model is then stored in the caller's context and returned. Child element
 * events only record their name in _child. Values that Long.parseLong rejects surface as a
 * BinderException wrapping the NumberFormatException.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class GeoCoordinateBinder implements IModelBinder {


	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ebc = (ExiBindingContext) context;
			final Reader reader = ebc.reader;
			ExiBindingContext _child = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/commonTypes", ebc.name);			
			
			ExiUtils.require(reader, 1, null, ebc.name);

			final GeoCoordinate model = new GeoCoordinate();
			boolean endOfDocument = ((reader.eventType == 2) || (reader.eventType == 9)); 
			while (!endOfDocument) {
				reader.next();
				switch (reader.eventType) {
					case 0: {
						throw new BinderException("Invalid Xml format!");
					}				
					case 1: {
						_child.name = reader.localName; 
						break;	
					}	
					case 2: {
						endOfDocument = true; 
						break;	
					}	
					case 3: {
						handleAttribute(reader, model);
						break;
					}
					case 9: {
						endOfDocument = true; 
						break;	
					}	
				}
				if (endOfDocument) {
					break;
				}
			}
			// ExiUtils.require is given event type 2 here, though the loop can also stop on event
			// type 9.
			ExiUtils.require(reader, 2, null, null);
			ebc.model = model;
			return model;
		} catch (final NumberFormatException nfe) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (final IOException ioe) {
			Log.e(getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		} catch (final EFXException efxe) {
			Log.e(getClass().getName(), "EXI decoder error", efxe);
			throw new BinderException(efxe.getMessage(), efxe);
		}
	}

	/**
	 * Both coordinates are whole numbers parsed with Long.parseLong, so latitude="-1234" stores
	 * -1234, while a decimal such as "52.5" throws NumberFormatException. Attributes with any
	 * other name leave the model unchanged, and a repeated name overwrites the earlier value.
	 */
	private void handleAttribute(final Reader reader, GeoCoordinate model) throws EFXException, IOException {
		final String attributeName = reader.localName;
		if ("latitude".equals(attributeName)) {
					model.setLatitude(Long.parseLong(reader.value));
		}
		else 		if ("longitude".equals(attributeName)) {
					model.setLongitude(Long.parseLong(reader.value));
		}
	}
}
