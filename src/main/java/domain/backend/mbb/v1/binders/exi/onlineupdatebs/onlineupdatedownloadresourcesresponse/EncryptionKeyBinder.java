/*
 * Reads one encryption key element from the EXI event stream. Its text content becomes the
 * primitive value, and handleAttribute copies its method attribute. The loop advances the shared
 * reader one event at a time until it reaches an end element or the end of the document. It then
 * checks the closing end element, stores the model on the context and returns it.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatedownloadresourcesresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.EncryptionKey;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class EncryptionKeyBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		
		try {
			ExiBindingContext exiContext = (ExiBindingContext)context;
			Reader reader = exiContext.reader;
			ExiBindingContext childContext = new ExiBindingContext(exiContext.reader, null, "http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse", exiContext.name);
			ExiUtils.require(reader, 1, null, exiContext.name);

			EncryptionKey encryptionKey = new EncryptionKey();
			
			// Event codes: 0 invalid, 1 start element, 2 end element, 3 attribute, 4 characters, 9 end document
			boolean complete = reader.eventType == 2 || reader.eventType == 9;
			// If the reader already sits on an end element or the end of the document, the loop
			// never runs and the key stays empty.
			while (!complete) {
				reader.next();
				switch (reader.eventType) {
					case 0:
						throw new BinderException("Invalid Xml format!");
					case 1:
						// No child binder is called here; only the name is recorded, so text read
						// after this point no longer matches the element's own name.
						childContext.name = reader.localName;

					break;
					case 2:
                        // An element without text gets an empty string rather than null, so an
                        // element with method attribute m and no content yields value "" and
                        // method "m".
                        String value = encryptionKey.getPrimitiveTypeValue();
                        if (value == null) {
                            encryptionKey.setPrimitiveTypeValue("");
                        }

						complete = true;
					break;
					case 9:
						complete = true;
						break;
						
					case 4:
						// childContext.name starts out equal to exiContext.name, so only text read
						// before any nested start element is stored.
						if(exiContext.name.equals(childContext.name)) {
							String content = reader.value;
							content = content == null ? "" : content;
                            encryptionKey.setPrimitiveTypeValue(content);
						}
					break;
					case 3:
						handleAttribute(reader, encryptionKey);
					break;
					default:
						break;
				}
			}
			ExiUtils.require(reader, 2, null, null);
			
			exiContext.model = encryptionKey;

			return encryptionKey;
		} catch(NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch(IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch(EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
	
	/**
	 * Only the attribute named method is kept; other attributes are passed over, and a missing
	 * value becomes an empty string.
	 */
	private void handleAttribute(Reader reader, EncryptionKey encryptionKey) throws EFXException, IOException {
		
		String attrName = reader.localName;
		
		if("method".equals(attrName)) {
			String value = reader.value;
			value = value == null ? "" : value;
			encryptionKey.setMethod(value);
		}
	}
}
