/*
 * Reads one enum-valued element from the shared EXI reader and turns its text into a
 * ContractStateType. It checks that the reader is at the expected start element, then walks events
 * until the element's end or the document's end, keeping the value found in the character data. It
 * then checks for the end element and stores the result in the caller's context as well as
 * returning it.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncupdatestatusreq;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.ContractStateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ContractStateTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
			
			ExiBindingContext exiBindingContext = (ExiBindingContext)bindingContext;
			Reader reader = exiBindingContext.reader;
			ContractStateType model = null;
			
			// 1 = start element, 2 = end element, 9 = end of document
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
			
			// If the reader already sits on an end element or on the end of the document, the loop
			// is skipped and the model stays null.
			boolean lastElement = (reader.eventType == 2 || reader.eventType == 9)?true:false;
			
			while (lastElement == false) {
				reader.next();
				
				switch (reader.eventType) {
					case 0:
						Log.e(getClass().getName(), "Invalid Xml format!");
						throw new BinderException("Invalid Xml format!");
						
					case 9:
						lastElement = true;
						break;

					// A nested start element is passed over without being bound.
					case 1:
						break;
						
					case 2:
						lastElement = true;
						break;
						
					// If the element carries several text events, each one replaces the model, so
					// the last one wins.
					case 4:
						// character data holds the enum value
						model = ContractStateType.fromString(reader.value);
						break;

					// Any event type other than those handled above aborts binding, so a value
					// element may contain only text and start elements.
					default:
						Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
						throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
				}
				
				if (lastElement)
					break;
			}

			ExiUtils.require(reader, 2, null, null);
			// The model is also written back into the caller's context, and it is null when no
			// text event was read.
			exiBindingContext.model = model;
			return model;
		}
		catch (IOException ioException) {
			Log.e(getClass().getName(), "I/O error while binding", ioException);
			BinderException binderException = new BinderException(ioException.getMessage(), ioException);
			throw binderException;
		}
		catch (EFXException efxException) {
			Log.e(getClass().getName(), "EXI decoder error", efxException);
			BinderException binderException = new BinderException(efxException.getMessage(), efxException);
			throw binderException;
		}
		
	}
	
}
