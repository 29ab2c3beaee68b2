/*
 * Binds a DownloadErrorResponseType by walking reader events until event type 2 or 9. Each child
 * element seen at event type 1 is dispatched by its local name. error-code and description are
 * read as strings through SimpleTypeBinder, and securityPinValidationFailure is delegated to
 * SecurityPinValidationFailureBinder. All children share one child context whose name is updated
 * before each call. After the loop an event-2 require check runs, and the model is stored on the
 * incoming context and returned.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdateerror;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror.DownloadErrorResponseType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror.SecurityPinValidationFailure;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DownloadErrorResponseTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext)
			throws BinderException {
		try {
			
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			
			Reader reader = context.reader;
			
			//create context for next object to parse (if any)
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateError", context.name);
			
			ExiUtils.require(reader, 1, null, context.name);

			//create our model object
			DownloadErrorResponseType model = new DownloadErrorResponseType();
			
			//parse child elements, if any
			boolean done = (reader.eventType == 2 || reader.eventType == 9?true:false);
			while (!done) {
				
				//get next event
				reader.next();
				
				//if start of a node, bind node to appropriate model component
				switch (reader.eventType) {
				
					case 1:
						{
							//set context name to current element name
							nextContext.name = reader.localName;
							// A repeated child calls its setter again, so the last occurrence
							// wins; names not listed here are passed over and nothing is bound for
							// them.
							if ("error-code".equals(reader.localName)) { 
								IModelBinder binder = new SimpleTypeBinder();
								Object n = binder.parse(nextContext);
								model.setError_code((String)n);
							}
							else if ("description".equals(reader.localName)) { 
								IModelBinder binder = new SimpleTypeBinder();
								Object n = binder.parse(nextContext);
								model.setDescription((String)n);
							}
							else if ("securityPinValidationFailure".equals(reader.localName)) { 
								IModelBinder binder = new SecurityPinValidationFailureBinder();
								Object n = binder.parse(nextContext);
								model.setSecurityPinValidationFailure((SecurityPinValidationFailure)n);
							}
						}
						break;
					// Event types 9 and 2 both end the walk; the flag check after the switch then
					// leaves the loop.
					case 9:
						{
							done = true;
						}
						break;
					case 2:
						{
							done = true;
						}
						break;
					// Event type 0 is treated as malformed input and aborts binding with a
					// BinderException.
					case 0:
						{
							throw new BinderException("Invalid Xml format!");
						}
					// Any other event type is ignored and the next event is read.
					default:
						break;
				}
				if(done) {
					break;
				}
			}
			
			ExiUtils.require(reader, 2, null, null);
			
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
