/*
 * Binds a TmcTable element by reading events from the shared EXI reader and handing each
 * recognised child element to a nested binder that reads from the same reader. Before dispatch,
 * the child context's name is reset to each start element's local name, so the nested binder
 * parses that element. ltn is converted to a long, id and version stay strings, and cc goes
 * through CcBinder. The loop stops at the first end or nil event, and the result is both stored on
 * the incoming context and returned.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.externalcontent.tpeg;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.Cc;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.TmcTable;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI binder implementation for TmcTable
 */
public class TmcTableBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
	
		try {		
		
			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;
			ExiBindingContext exiBindingContextForChild;
			exiBindingContextForChild = new ExiBindingContext(reader, null, "http://www.tisa.org/THTTP", exiBindingContext.name);
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
			TmcTable model = new TmcTable();
			
			// event types: 0 fatal error, 1 start element, 2 end element, 3 attribute, 9 nil
			boolean last = (reader.eventType == 2 || reader.eventType == 9) ? true : false;
			while(!last) {
			
				reader.next();
		
				switch(reader.eventType) {
			
					// Attributes carry nothing for this model and are skipped.
					case 3: {
						break;
					}
				
					case 1: {
						exiBindingContextForChild.name = reader.localName;
						// Nested binders advance the shared reader themselves, so the next loop
						// iteration resumes after the child they consumed. A start element with
						// any other name is handed to no binder, and its events pass through this
						// loop.
						if("id".equals(reader.localName)) {
							IModelBinder binder = new SimpleTypeBinder();
							Object tmp = binder.parse(exiBindingContextForChild);
															model.setId((String)tmp);
						} else if("cc".equals(reader.localName)) {
							IModelBinder binder = new CcBinder();
							Object tmp = binder.parse(exiBindingContextForChild);
															model.setCc((Cc)tmp);
						} else if("ltn".equals(reader.localName)) {
							IModelBinder binder = new SimpleTypeBinder();
							Object tmp = binder.parse(exiBindingContextForChild);
															// A value of "42" becomes 42L, while non-numeric
															// text raises NumberFormatException, which the catch
															// below reports as a BinderException.
															model.setLtn(Long.parseLong((String) tmp));
						} else if("version".equals(reader.localName)) {
							IModelBinder binder = new SimpleTypeBinder();
							Object tmp = binder.parse(exiBindingContextForChild);
															model.setVersion((String)tmp);
						}		break;
					}
				
					case 2: {
						last = true;
						break;
					}
				
					case 9: {
						last = true;
						break;
					}
				
					// Event type 0 aborts binding at once with a BinderException.
					case 0: {
						throw new BinderException("Invalid Xml format!");
					}
					default:
						break;
				}
				if(last) {
					break;
				}
			}
			
			// The closing call passes event type 2 after the loop has stopped on an end or nil
			// event.
			ExiUtils.require(reader, 2, null, null);
			exiBindingContext.model = model;
			return model;
		
		} catch(NumberFormatException e) {
		
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);

		} catch(IOException e) {
		
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);

		} catch(EFXException e) {
		
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);

		}
	}

}
