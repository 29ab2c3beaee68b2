/*
 * Collects the SimEntry children of one EXI element into a VehicleSims list, giving each simEntry
 * element to SimEntryBinder on the same Reader. SimEntryBinder checks the element name held in the
 * shared _child context and leaves the Reader on the entry's closing event, and this loop then
 * advances past it. Failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.ccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.SimEntry;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.VehicleSims;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class VehicleSimsBinder implements IModelBinder {


	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ebc = (ExiBindingContext) context;
			final Reader reader = ebc.reader;
			ExiBindingContext _child = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/ccssCallRequest", ebc.name);			
			
			ExiUtils.require(reader, 1, null, ebc.name);

			final VehicleSims model = new VehicleSims();
			boolean endOfDocument = ((reader.eventType == 2) || (reader.eventType == 9)); 
			while (!endOfDocument) {
				reader.next();
				switch (reader.eventType) {
					case 0: {
						throw new BinderException("Invalid Xml format!");
					}				
					case 1: {
						// SimEntryBinder passes this name to ExiUtils.require, so it must be set
						// before the nested parse.
						_child.name = reader.localName; 
						if ("simEntry".equals(reader.localName)) {
							final IModelBinder binder = new SimEntryBinder();	
							final Object value$ = binder.parse(_child);
							// The list is created only when the first simEntry arrives, so with no
							// entries setSimEntry is never called. Entries are appended in stream
							// order, and duplicates are kept.
							if (model.getSimEntry() == null) {
								model.setSimEntry(new ArrayList<SimEntry>());
							}
							model.getSimEntry().add((SimEntry) value$);
						}

						break;	
					}	
					case 2: {
						endOfDocument = true; 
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
			// Reached once the loop ends on event type 2 or 9. The finished model is written back
			// into the caller's context as well as returned.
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

}
