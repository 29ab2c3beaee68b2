/*
 * Builds an AggregatedConfidence from one EXI element, reading its precision attribute and its
 * trueness child in a single event loop over a shared Reader. Attribute events go to
 * handleAttribute, which parses the value into the model. A trueness element is bound by
 * TruenessBinder through the _child context, which carries the element name. A precision value
 * that is not a whole number raises NumberFormatException, which parse logs and rethrows as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.AggregatedConfidence;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Trueness;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class AggregatedConfidenceBinder implements IModelBinder {


	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ebc = (ExiBindingContext) context;
			final Reader reader = ebc.reader;
			ExiBindingContext _child = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/commonTypes", ebc.name);			
			
			ExiUtils.require(reader, 1, null, ebc.name);

			final AggregatedConfidence model = new AggregatedConfidence();
			boolean endOfDocument = ((reader.eventType == 2) || (reader.eventType == 9)); 
			while (!endOfDocument) {
				reader.next();
				switch (reader.eventType) {
					case 0: {
						throw new BinderException("Invalid Xml format!");
					}				
					case 1: {
						_child.name = reader.localName; 
						if ("trueness".equals(reader.localName)) {
							final IModelBinder binder = new TruenessBinder();	
							final Object value$ = binder.parse(_child);
							model.setTrueness((Trueness) value$);
						}

						break;	
					}	
					case 2: {
						endOfDocument = true; 
						break;	
					}	
					// Attribute events are handled in the same loop as child elements, and each is
					// applied to the model as soon as it is read.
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
	 * Only the precision attribute is stored, and other attribute names are ignored. The value
	 * goes through Long.parseLong, so "42" becomes 42, while "0.5" or an empty value throws
	 * NumberFormatException up to parse.
	 */
	private void handleAttribute(final Reader reader, AggregatedConfidence model) throws EFXException, IOException {
		final String attributeName = reader.localName;
		if ("precision".equals(attributeName)) {
					model.setPrecision(Long.parseLong(reader.value));
		}
	}
}
