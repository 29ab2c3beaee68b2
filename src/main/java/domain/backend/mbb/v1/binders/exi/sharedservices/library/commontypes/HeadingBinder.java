/*
 * Builds a Heading from the direction attribute of one EXI element. parse first hands event type 1
 * and the expected element name to ExiUtils.require. It then advances the shared Reader one event
 * per pass, routing attribute events to handleAttribute until event type 2 or 9 ends the loop.
 * Parsing errors are logged with the class name and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Heading;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class HeadingBinder implements IModelBinder {


	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ebc = (ExiBindingContext) context;
			final Reader reader = ebc.reader;
			ExiBindingContext _child = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/commonTypes", ebc.name);			
			
			ExiUtils.require(reader, 1, null, ebc.name);

			final Heading model = new Heading();
			// Event type 0 throws at once. Event type 1 only records the name, so child elements
			// add nothing to the Heading.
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
	 * Only direction is read, and Long.parseLong parses it. "270" stores 270 and "-90" stores -90
	 * with no range check, while "270.5" throws NumberFormatException.
	 */
	private void handleAttribute(final Reader reader, Heading model) throws EFXException, IOException {
		final String attributeName = reader.localName;
		if ("direction".equals(attributeName)) {
					model.setDirection(Long.parseLong(reader.value));
		}
	}
}
