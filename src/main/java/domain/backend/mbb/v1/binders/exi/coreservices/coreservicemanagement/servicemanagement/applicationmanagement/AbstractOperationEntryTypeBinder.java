/*
 * Builds an AbstractOperationEntryType from EXI events, starting from the reader's current event
 * instead of first requiring an opening event. Each pass examines the current event and only then
 * advances, so whatever event the caller left the reader on is handled first. Attribute events
 * fill the id. Child openings named payloadFormat, payloadSchema or protocol are parsed by their
 * own binders. The first type 2 or 9 stops the loop before any advance, so the final require sees
 * that same event.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.AbstractOperationEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.PayloadFormatType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class AbstractOperationEntryTypeBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext)
	throws BinderException {
		try {
			ExiBindingContext bContext = (ExiBindingContext)bindingContext;
			Reader reader = bContext.reader;
			ExiBindingContext context = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/serviceManagement", bContext.name);
			final AbstractOperationEntryType model = new AbstractOperationEntryType();
			// When the reader is already on type 2 or 9, the body never runs and the empty model
			// is returned after the require.
			boolean stop = reader.eventType==2 || reader.eventType == 9;
			while (!stop) {
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 3:
					handleAttribute(reader, model);
					break;
				case 1:
					// Set before each delegate so the child binder knows which element it reads.
					// An opening whose name matches none of the three is passed over without a
					// binder.
					context.name = reader.localName;
					if ( "payloadFormat".equals(reader.localName) ) {
						IModelBinder binder = new PayloadFormatTypeBinder();
						Object child = binder.parse( context );
						model.setPayloadFormat((PayloadFormatType)child);
					} else if ( "payloadSchema".equals(reader.localName) ) {
						// payloadSchema and protocol are both read as plain strings through
						// SimpleTypeBinder, which shares this reader.
						IModelBinder binder = new SimpleTypeBinder();
						Object child = binder.parse( context );
						model.setPayloadSchema((String)child);
					} else if ( "protocol".equals(reader.localName) ) {
						IModelBinder binder = new SimpleTypeBinder();
						Object child = binder.parse( context );
						model.setProtocol((String)child);
					} 
					break;
				case 4:
					break;
				case 2:
					stop = true;
					break;
				case 9:
					stop = true;
					break;
				}
				if (stop) {
					break;
				}
				// Advancing only after the switch is what lets the first pass act on the caller's
				// current event rather than skipping it.
				reader.next();
			}
			ExiUtils.require(reader, 2, null, null);
			bContext.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			// Each caught failure is logged under this class name and rewrapped as a
			// BinderException with the same message and cause.
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
	
	private void handleAttribute(Reader reader, final AbstractOperationEntryType model) throws EFXException, IOException
	{
		String attributeName = reader.localName;
		if ( "id".equals(attributeName) ) {
			String value = reader.value; 
			// A missing value is stored as "" so this setter never receives null.
			model.setId( value==null ? "" : value );
		} 
		
	}

}
