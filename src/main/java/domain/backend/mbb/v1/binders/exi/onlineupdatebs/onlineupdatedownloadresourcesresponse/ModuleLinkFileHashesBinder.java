/*
 * Reads a file-hashes element into ModuleLinkFileHashes. SimpleTypeBinder reads the fHDownload and
 * fHDecrypted children as strings, and handleAttribute copies a method attribute on the element.
 * The loop pulls events from the shared reader until an end element or the end of the document. It
 * then checks the closing end element and stores the model on the context.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatedownloadresourcesresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.ModuleLinkFileHashes;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ModuleLinkFileHashesBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		
		try {
			ExiBindingContext exiContext = (ExiBindingContext)context;
			Reader reader = exiContext.reader;
			// The child context keeps the reader and is renamed to each child's local name before
			// SimpleTypeBinder reads that child.
			ExiBindingContext childContext = new ExiBindingContext(exiContext.reader, null, "http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse", exiContext.name);
			ExiUtils.require(reader, 1, null, exiContext.name);

			ModuleLinkFileHashes fileHashes = new ModuleLinkFileHashes();
			
			// Event codes: 0 invalid, 1 start element, 2 end element, 3 attribute, 9 end document
			boolean complete = reader.eventType == 2 || reader.eventType == 9;
			while(!complete){
				reader.next();
				
				switch(reader.eventType)
				{
					case 0:
						throw new BinderException("Invalid Xml format!");
					case 1:
						childContext.name = reader.localName;
						// A repeated fHDownload or fHDecrypted calls its setter again with the
						// later string.
						if ("fHDownload".equals(reader.localName)) {
							IModelBinder binder = new SimpleTypeBinder();
							String fHDownload = (String)binder.parse(childContext);
							fileHashes.setFHDownload(fHDownload);
							
							break;
						} 
						if ("fHDecrypted".equals(reader.localName)) {
							IModelBinder binder = new SimpleTypeBinder();
							String fHDecrypted = (String)binder.parse(childContext);
							fileHashes.setFHDecrypted(fHDecrypted);
							
							break;
						} 
					break;
					case 2:
						complete = true;
					break;
					case 9:
						complete = true;
						break;
					// Attribute events are handled in place without advancing the reader, and only
					// method is stored.
					case 3:
						handleAttribute(reader, fileHashes);
						break;
					default:
						break;
				}
			}
			ExiUtils.require(reader, 2, null, null);
			
			exiContext.model = fileHashes;

			return fileHashes;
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
	 * A method attribute with no value is stored as an empty string, so the field is set whenever
	 * the attribute appears.
	 */
	private void handleAttribute(Reader reader, ModuleLinkFileHashes fileHashes) throws EFXException, IOException {
		
		String attrName = reader.localName;
		
		if("method".equals(attrName)) {
			String value = reader.value;
			value = value == null ? "" : value;
			fileHashes.setMethod(value);
		}
	}
}
