/*
 * Binds a logbook entry element into an OLBentryType by walking its children and delegating each
 * known one. Three children, comment, contact and purpose, are read as text. startPoint and
 * stopPoint both go through OLBpointTypeBinder, which in turn delegates address to
 * OLBaddressTypeBinder. submitState and tripType use their own binders. The loop ends on event
 * type 2 or 9, an end element is required, and the model is stored in context.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.onlinelogbook.onlinelogbookentryrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBentryType;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBpointType;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBsubmitStateType;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBtripType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class OLBentryTypeBinder implements IModelBinder {

	public OLBentryTypeBinder() {
	}

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			//Getting reader
			Reader reader = context.reader;
			//Prepare future next level model binding context
			String namespace = "http://www.vw.com/mbb/onlineLogbookEntryRequest";
			// All children share one context object, and only its name is changed before each
			// child binder runs.
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, namespace, context.name);
			//Expecting start element
			ExiUtils.require(reader, 1, null, context.name);
			// Mandatory element found, create this instance of a type
			OLBentryType model = new OLBentryType();
			// eof is already true only when the reader sits on event type 2 or 9, and then no
			// children are read.
			boolean eof = (reader.eventType == 2
				|| reader.eventType == 9);
			while (!eof) {
				// The reader moves past the checked start element before any child is considered.
				reader.next();
				switch (reader.eventType) {
					case 0:
						throw new BinderException("Invalid Xml format!");
					case 1: { // start element
						// Each child binder requires a start element with this name, so the
						// assignment has to come before the parse call.
						nextContext.name = reader.localName;
						if ("comment".equals(reader.localName)) { //$NON-NLS-1$
							IModelBinder aElementBinder = new SimpleTypeBinder();
							Object aElementObject = aElementBinder.parse(nextContext);
							// An absent child leaves its field unset. If the same child appears
							// twice, the later value replaces the earlier one.
							model.setComment((String) aElementObject);
						} else if ("contact".equals(reader.localName)) { //$NON-NLS-1$
							IModelBinder bElementBinder = new SimpleTypeBinder();
							Object bElementObject = bElementBinder.parse(nextContext);
							model.setContact((String) bElementObject);
						} else if ("purpose".equals(reader.localName)) { //$NON-NLS-1$
							IModelBinder cElementBinder = new SimpleTypeBinder();
							Object cElementObject = cElementBinder.parse(nextContext);
							model.setPurpose((String) cElementObject);
						} else if ("startPoint".equals(reader.localName)) { //$NON-NLS-1$
							// startPoint and stopPoint have the same structure. Only the setter
							// that is called tells them apart.
							IModelBinder dElementBinder = new OLBpointTypeBinder();
							Object dElementObject = dElementBinder.parse(nextContext);
							model.setStartPoint((OLBpointType) dElementObject);
						} else if ("stopPoint".equals(reader.localName)) { //$NON-NLS-1$
							IModelBinder eElementBinder = new OLBpointTypeBinder();
							Object eElementObject = eElementBinder.parse(nextContext);
							model.setStopPoint((OLBpointType) eElementObject);
						} else if ("submitState".equals(reader.localName)) { //$NON-NLS-1$
							// The enum binder returns null if the element holds no text, and that
							// null is what reaches setSubmitState.
							IModelBinder fElementBinder = new OLBsubmitStateTypeBinder();
							Object fElementObject = fElementBinder.parse(nextContext);
							model.setSubmitState((OLBsubmitStateType) fElementObject);
						} else if ("tripType".equals(reader.localName)) { //$NON-NLS-1$
							IModelBinder gElementBinder = new OLBtripTypeBinder();
							Object gElementObject = gElementBinder.parse(nextContext);
							model.setTripType((OLBtripType) gElementObject);
						}
					}
						break;
					case 2: // end element
						// Any end element event ends the loop, and the trailing require checks for
						// event type 2.
						eof = true;
						break;
					case 9:
						eof = true;
						break;
					default: {
					}
						break;
				}
				if (eof) {
					break;
				}
			}
			//Expecting end element
			ExiUtils.require(reader, 2, null, null);
			// Set model
			context.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
