/*
 * Builds an InstrumentClusterTime from the attributes of one EXI element, covering calendar
 * fields, time of day, a daylight-saving flag and a UTC offset. parse does not call
 * ExiUtils.require at the start. It examines the reader's current event before advancing, so the
 * event the caller leaves the reader on is processed too. Attribute events go to handleAttribute,
 * and event type 2 or 9 ends the loop. The model is then stored in the caller's context and
 * returned.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.InstrumentClusterTime;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class InstrumentClusterTimeBinder implements IModelBinder {


	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ebc = (ExiBindingContext) context;
			final Reader reader = ebc.reader;
			ExiBindingContext _child = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/commonTypes", ebc.name);			
			

			final InstrumentClusterTime model = new InstrumentClusterTime();
			// If the reader is already on event type 2 or 9 when parse is called, no attribute is
			// read, and a model with no fields set is returned after the closing check.
			boolean endOfDocument = ((reader.eventType == 2) || (reader.eventType == 9)); 
			while (!endOfDocument) {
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
				// Advancing at the end of each pass, not the start, is what lets the first event
				// be examined; moving this call to the top would skip it.
				reader.next();
			}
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
	 * Eight fields go through Long.parseLong, so UTCOffset="-60" stores -60 and hour="13" stores
	 * 13, while "1.5" throws NumberFormatException. daylightSavingsInEffect uses
	 * Booleans.parseBoolean instead. Unknown names are ignored, and a repeated name overwrites the
	 * earlier value.
	 */
	private void handleAttribute(final Reader reader, InstrumentClusterTime model) throws EFXException, IOException {
		final String attributeName = reader.localName;
		if ("day_of_month".equals(attributeName)) {
					model.setDay_of_month(Long.parseLong(reader.value));
		}
		else 		if ("hour".equals(attributeName)) {
					model.setHour(Long.parseLong(reader.value));
		}
		else 		if ("millisecond".equals(attributeName)) {
					model.setMillisecond(Long.parseLong(reader.value));
		}
		else 		if ("minute".equals(attributeName)) {
					model.setMinute(Long.parseLong(reader.value));
		}
		else 		if ("month".equals(attributeName)) {
					model.setMonth(Long.parseLong(reader.value));
		}
		else 		if ("second".equals(attributeName)) {
					model.setSecond(Long.parseLong(reader.value));
		}
		else 		if ("year".equals(attributeName)) {
					model.setYear(Long.parseLong(reader.value));
		}
		else 		if ("daylightSavingsInEffect".equals(attributeName)) {
					model.setDaylightSavingsInEffect(Booleans.parseBoolean(reader.value));
		}
		else 		if ("UTCOffset".equals(attributeName)) {
					model.setUTCOffset(Long.parseLong(reader.value));
		}
	}
}
