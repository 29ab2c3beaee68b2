package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.BASIC;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.BEARER;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.CERTIFICATE;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.DIGEST;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.MethodsType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This class implements the IModelBinder interface for binding models in MethodsType section.
 * The children "BASIC", "BEARER", "CERTIFICATE" and "DIGEST" are bound to the model.
 *
 * @see IModelBinder
 */
public class MethodsTypeBinder implements IModelBinder {

	/**
	 * Binds a methods element, filling the BASIC, BEARER, CERTIFICATE and DIGEST slots from
	 * matching child elements. Slots for absent children keep whatever a new MethodsType holds.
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
			
			// Create the MethodsType
			MethodsType model = new MethodsType();
			
			// Check for empty element
			boolean done =  reader.eventType == 2 || reader.eventType == 9;
			
			// Loop through the available fields in the XML
			while(!done) {
				reader.next();
				// 0 is rejected, 1 dispatches on the child's local name, and 2 or 9 ends the
				// element.
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1: {
					// Get the name of the start element
					nextContext.name = reader.localName;
					
					// Depending on the start element, bind the corresponding model
					if("BASIC".equals(reader.localName)) {
						// Each child binder reads its element through to the end event, so the
						// loop resumes in this element. A repeated child name replaces the value
						// set earlier.
						IModelBinder binder = new BASICBinder();
						Object child = binder.parse(nextContext);
						model.setBASIC((BASIC) child);
					}
					else if("BEARER".equals(reader.localName)) {
						IModelBinder binder = new BEARERBinder();
						Object child = binder.parse(nextContext);
						model.setBEARER((BEARER) child);
					}
					else if("CERTIFICATE".equals(reader.localName)) {
						IModelBinder binder = new CERTIFICATEBinder();
						Object child = binder.parse(nextContext);
						model.setCERTIFICATE((CERTIFICATE) child);
					}
					else if("DIGEST".equals(reader.localName)) {
						IModelBinder binder = new DIGESTBinder();
						Object child = binder.parse(nextContext);
						model.setDIGEST((DIGEST) child);
					}
					// An unrecognised name is not consumed, so its end event ends this loop.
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
				// Exits on the stopping event without calling next() again.
				if(done) break;
			}
			
			// Require </element-name>
			ExiUtils.require(reader, 2, null, null);
			
			// return the model
			context.model = model;
			return model;
			
		} catch (NumberFormatException e) {
			// Errors from nested binders that are BinderException pass through unchanged; only
			// these three types are logged and wrapped here.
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
