/*
 * Builds an AntennasType from the attributes of one element: GSM and GPS antenna states and a GSM
 * reception level. parse checks the opening element, then loops over reader events. It passes each
 * attribute event (type 3) to handleAttribute, ignores text and other events, and stops at event 2
 * or 9 before checking the closing element. Nested start events only change the local child
 * context's name. A malformed number surfaces as NumberFormatException and is wrapped in
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.AntennaStateType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.AntennasType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class AntennasTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext ctx) throws BinderException {
		try{
			ExiBindingContext bctx = (ExiBindingContext)ctx;
			Reader reader = bctx.reader;

			ExiBindingContext newCtx; 

			newCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vtsStatus", bctx.name); 

			ExiUtils.require(reader, 1, null, bctx.name); // Start root Element (EV_START)
			
			// Created before any attribute is read, so an element without attributes still returns
			// a model, just with no setter called.
			AntennasType model = new AntennasType();

			boolean done = false;
			// When the start check leaves the reader on event 2 or 9, no event is read and the end
			// check follows directly.
			if(reader.eventType == 2 || reader.eventType == 9)
				done = true;

			while(!done) {
				reader.next();
				switch(reader.eventType) {
					case 0: {
							throw new BinderException("Invalid Xml format!");
						}
					case 1: {
							// This only records the nested element's local name. No child binder
							// is run, so nested content is stepped over.
							newCtx.name = reader.localName;
						}
						break;
					case 3: {
						handleAttribute(reader, model);
					}
					break;					
					case 4: {
							// nothing to do here
						}
						break;
					case 2: {
							done = true;
						}
						break;
					case 9: {
							done = true;
						}
						break;
					default: { // namespaces, comments, processing instructions etc. are ignored
						}
				}

				if(done)
					break;
			}
			ExiUtils.require(reader, 2, null, null); // End root element (EV_END_ELEMENT); 
			
			bctx.model = model;
			return model;
		}catch (NumberFormatException nfe){
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		}catch(IOException ioe){
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		}catch (EFXException efxe){
			Log.e(this.getClass().getName(), "EXI decoder error", efxe);
			throw new BinderException(efxe.getMessage(), efxe);
		}
	}

	/**
	 * Matches the current attribute's local name against three known names. Unknown names are
	 * ignored, and a repeated name overwrites the earlier value.
	 */
	private void handleAttribute(Reader reader, AntennasType model) throws EFXException, IOException {
		String attributeName = reader.localName;
		// gsmReceptionLevel must be a decimal integer: "23" sets 23, while "23.5" or an empty
		// value throws NumberFormatException, which parse wraps in BinderException.
		if("gsmAntennaState".equals(attributeName))
			model.setGsmAntennaState(AntennaStateType.fromString(reader.value));
		else if("gpsAntennaState".equals(attributeName))
			model.setGpsAntennaState(AntennaStateType.fromString(reader.value));
		else if("gsmReceptionLevel".equals(attributeName))
			model.setGsmReceptionLevel(Long.parseLong(reader.value));
	}
}
