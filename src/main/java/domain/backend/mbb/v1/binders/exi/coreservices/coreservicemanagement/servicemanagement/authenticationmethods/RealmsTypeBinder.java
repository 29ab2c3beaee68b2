/*
 * Reads a realms element from an EXI event stream into a RealmsType model. The parse method
 * requires the opening event, then steps the shared reader through child events. Each known realm
 * element goes to a new binder of its own type, through one reused child context, and the result
 * is stored with the matching setter. Child binders work on the same reader, so the loop resumes
 * from wherever that binder left it. A closing event is then required, and decoder, I/O and number
 * errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.AudiT0Realm;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.AudiT11Realm;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.AudiT1Realm;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.AudiT21Realm;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.AudiT22Realm;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.RealmsType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.T11CAIRealm;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.T1CAIRealm;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.T1VKMSRealm;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This class implements the IModelBinder interface for binding models in RealmsType section.
 * Each known realm child element is bound to the model.
 *
 * @see IModelBinder
 */
public class RealmsTypeBinder implements IModelBinder {

	/**
	 * The caller must supply an ExiBindingContext whose name is the expected element name; the
	 * result is both returned and stored in that context's model field.
	 */
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		
		try {
			// Get the binding context
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			
			// Create a new context to be passed to the children binders
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/serviceManagement", context.name);
			
			// Require <element-name>
			ExiUtils.require(reader, 1, null, context.name);
			
			// Create the RealmsType
			RealmsType model = new RealmsType();
			
			// Check for empty element
			boolean done =  reader.eventType == 2 || reader.eventType == 9;
			
			// Loop through the available fields in the XML
			while(!done) {
				reader.next();
				// Event 1 dispatches on the local name, events 2 and 9 end the loop, and any other
				// event type is passed over by reading the next event.
				switch (reader.eventType) {
				// Event 0 is treated as malformed input; the BinderException thrown here is not
				// caught below and reaches the caller without logging.
				case 0:
					throw new BinderException("Invalid Xml format!");
				// nextContext.name is overwritten before dispatch because each child binder
				// requires its start event to match the name held in its context.
				case 1: {
					// Get the name of the start element
					nextContext.name = reader.localName;
					
					// Depending on the start element, bind the corresponding model
					if("AudiT0Realm".equals(reader.localName)) {
						// A new binder is made for each occurrence, so a repeated realm element is
						// parsed again and passed to the setter again; a name that matches none of
						// the eight branches binds nothing.
						IModelBinder binder = new AudiT0RealmBinder();
						Object child = binder.parse(nextContext);
						model.setAudiT0Realm((AudiT0Realm) child);
					}
					else if("AudiT1Realm".equals(reader.localName)) {
						IModelBinder binder = new AudiT1RealmBinder();
						Object child = binder.parse(nextContext);
						model.setAudiT1Realm((AudiT1Realm) child);
					}
					else if("AudiT11Realm".equals(reader.localName)) {
						IModelBinder binder = new AudiT11RealmBinder();
						Object child = binder.parse(nextContext);
						model.setAudiT11Realm((AudiT11Realm) child);
					}
					else if("AudiT21Realm".equals(reader.localName)) {
						IModelBinder binder = new AudiT21RealmBinder();
						Object child = binder.parse(nextContext);
						model.setAudiT21Realm((AudiT21Realm) child);
					}
					else if("AudiT22Realm".equals(reader.localName)) {
						IModelBinder binder = new AudiT22RealmBinder();
						Object child = binder.parse(nextContext);
						model.setAudiT22Realm((AudiT22Realm) child);
					}
					else if("T1CAIRealm".equals(reader.localName)) {
						IModelBinder binder = new T1CAIRealmBinder();
						Object child = binder.parse(nextContext);
						model.setT1CAIRealm((T1CAIRealm) child);
					}
					else if("T1VKMSRealm".equals(reader.localName)) {
						IModelBinder binder = new T1VKMSRealmBinder();
						Object child = binder.parse(nextContext);
						model.setT1VKMSRealm((T1VKMSRealm) child);
					}
					else if("T11CAIRealm".equals(reader.localName)) {
						IModelBinder binder = new T11CAIRealmBinder();
						Object child = binder.parse(nextContext);
						model.setT11CAIRealm((T11CAIRealm) child);
					}
					break;
				}
				case 9:
					done = true;
					break;
				case 2: {
					// Reached the end of the element, set done to true to exit the loop
					done = true;
					break;
				}
				}
				// The switch's own break only leaves the switch, so this leaves the while loop
				// once an end event has been seen.
				if(done) break;
			}
			
			// Require </element-name>
			ExiUtils.require(reader, 2, null, null);
			
			// return the model
			context.model = model;
			// Storing the model on the caller's context lets a caller read the result from the
			// context as well as from the return value.
			return model;
			
		} catch (NumberFormatException e) {
			// Only these three exception types are logged and wrapped; a BinderException from any
			// child binder passes through unchanged.
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
	
}
