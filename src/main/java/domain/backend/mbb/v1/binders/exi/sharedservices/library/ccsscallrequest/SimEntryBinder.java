/*
 * Builds a SimEntry from an EXI event stream by walking the events of one element on a shared
 * Reader and handing each recognised child element to a nested binder. String children go through
 * SimpleTypeBinder, while msisdn and roamingStatus go to MsisdnTypeBinder and RoamingStatusBinder.
 * Every nested binder receives the same _child context, so it reads from the same Reader and
 * leaves it on that child's closing event before control returns here. Number, I/O and decoder
 * failures are logged with the class name and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.ccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.MsisdnType;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.RoamingStatus;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.SimEntry;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SimEntryBinder implements IModelBinder {


	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ebc = (ExiBindingContext) context;
			final Reader reader = ebc.reader;
			// The child context shares this Reader, and its name is overwritten for each child
			// element before a nested binder runs, because nested binders such as this one pass
			// the context name to ExiUtils.require.
			ExiBindingContext _child = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/ccssCallRequest", ebc.name);			
			
			ExiUtils.require(reader, 1, null, ebc.name);

			final SimEntry model = new SimEntry();
			// The loop is skipped when the reader already sits on event type 2 or 9. Otherwise
			// each pass advances first, so the closing event a nested binder stops on is stepped
			// past rather than ending this element.
			boolean endOfDocument = ((reader.eventType == 2) || (reader.eventType == 9)); 
			while (!endOfDocument) {
				reader.next();
				switch (reader.eventType) {
					case 0: {
						throw new BinderException("Invalid Xml format!");
					}				
					case 1: {
						// The name must be set before the nested parse so the binder matches the
						// right element. A repeated child name calls its setter again, and the
						// last occurrence wins.
						_child.name = reader.localName; 
						if ("homeLandRegister".equals(reader.localName)) {
							final IModelBinder binder = new SimpleTypeBinder();	
							final Object value$ = binder.parse(_child);
							model.setHomeLandRegister((String) value$);
						} else if ("iccid".equals(reader.localName)) {
							final IModelBinder binder = new SimpleTypeBinder();	
							final Object value$ = binder.parse(_child);
							model.setIccid((String) value$);
						} else if ("imsi".equals(reader.localName)) {
							final IModelBinder binder = new SimpleTypeBinder();	
							final Object value$ = binder.parse(_child);
							model.setImsi((String) value$);
						} else if ("msisdn".equals(reader.localName)) {
							final IModelBinder binder = new MsisdnTypeBinder();	
							final Object value$ = binder.parse(_child);
							model.setMsisdn((MsisdnType) value$);
						} else if ("operatorID".equals(reader.localName)) {
							final IModelBinder binder = new SimpleTypeBinder();	
							final Object value$ = binder.parse(_child);
							model.setOperatorID((String) value$);
						} else if ("roamingStatus".equals(reader.localName)) {
							final IModelBinder binder = new RoamingStatusBinder();	
							final Object value$ = binder.parse(_child);
							model.setRoamingStatus((RoamingStatus) value$);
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
			// Event type 2 is passed to ExiUtils.require after the loop, which can end on 2 or 9.
			// The finished model is stored in the caller's context as well as returned.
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
