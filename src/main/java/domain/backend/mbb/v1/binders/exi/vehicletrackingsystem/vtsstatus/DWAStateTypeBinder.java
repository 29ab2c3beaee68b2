/*
 * Builds a DWAStateType from three enum-valued attributes of one element: alarm source,
 * compromisation state and activation state. parse checks the opening element and walks reader
 * events until event 2 or 9. It hands each attribute event (type 3) to handleAttribute, which
 * converts the value with the matching enum's fromString. Text and other events are skipped, and
 * nested starts only rename the local child context. The single-value binders for these same enums
 * read text content, while this class reads them from attributes.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.DWAActivationState;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.DWAAlarmSourceType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.DWACompromisationState;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.DWAStateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DWAStateTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext ctx) throws BinderException {
		try{
			ExiBindingContext bctx = (ExiBindingContext)ctx;
			Reader reader = bctx.reader;

			ExiBindingContext newCtx; 

			newCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vtsStatus", bctx.name); 

			ExiUtils.require(reader, 1, null, bctx.name); // Start root Element (EV_START)
			
			// Created before the loop so each attribute event can fill its field as it arrives;
			// attributes that never appear leave their setter uncalled.
			DWAStateType model = new DWAStateType();

			boolean done = false;
			// A reader already at event 2 or 9 after the start check skips attribute reading
			// entirely.
			if(reader.eventType == 2 || reader.eventType == 9)
				done = true;

			while(!done) {
				reader.next();
				switch(reader.eventType) {
					case 0: {
							throw new BinderException("Invalid Xml format!");
						}
					case 1: {
							// Records the nested element's name only; nothing nested is bound into
							// the model.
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

				// Exiting here keeps the reader on the end event for the closing require.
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
			// I/O and decoder errors are logged and rethrown as BinderException carrying the
			// original exception.
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		}catch (EFXException efxe){
			Log.e(this.getClass().getName(), "EXI decoder error", efxe);
			throw new BinderException(efxe.getMessage(), efxe);
		}
	}

	/**
	 * Unmatched attribute names are ignored, and a repeated name overwrites the earlier value.
	 * Each value is passed to the enum's fromString exactly as read, so how unknown text is
	 * handled is decided by each enum.
	 */
	private void handleAttribute(Reader reader, DWAStateType model) throws EFXException, IOException {
		String attributeName = reader.localName;
		if("alarmSource".equals(attributeName))
			model.setAlarmSource(DWAAlarmSourceType.fromString(reader.value));
		else if("dwaCompromisationState".equals(attributeName))
			model.setDwaCompromisationState(DWACompromisationState.fromString(reader.value));
		else if("dwaActivationState".equals(attributeName))
			model.setDwaActivationState(DWAActivationState.fromString(reader.value));
	}
}
