/*
 * Reads a Date from the attributes of one EXI element. Each attribute event in the loop goes to
 * handleAttribute, which matches day_of_month, month or year and stores the value as a long. Child
 * element events only record their name in _child and are not bound. Malformed numbers surface as
 * NumberFormatException and are rethrown by parse as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Date;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DateBinder implements IModelBinder {


	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ebc = (ExiBindingContext) context;
			final Reader reader = ebc.reader;
			ExiBindingContext _child = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/commonTypes", ebc.name);			
			
			ExiUtils.require(reader, 1, null, ebc.name);

			final Date model = new Date();
			// Event types 2 and 9 both end the loop. The reader is advanced before each event is
			// examined, and event types with no case here are passed over.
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
	 * Names are compared exactly and case-sensitively, and unknown attributes are ignored. Values
	 * are parsed with Long.parseLong, so day_of_month="7" and "07" both store 7, while "7th"
	 * throws NumberFormatException. No range check is made, so month="13" is stored as is.
	 */
	private void handleAttribute(final Reader reader, Date model) throws EFXException, IOException {
		final String attributeName = reader.localName;
			if ("day_of_month".equals(attributeName)) {
					model.setDay_of_month(Long.parseLong(reader.value));
			}
			else 			if ("month".equals(attributeName)) {
					model.setMonth(Long.parseLong(reader.value));
			}
			else 			if ("year".equals(attributeName)) {
					model.setYear(Long.parseLong(reader.value));
			}
	}
}
