/*
 * Builds a ModuleLink from one element by reading its child start elements in a loop and sending
 * each known name to its binder: module, fileSizes, fileHashes, and resourceLink, which
 * SimpleTypeBinder reads as a plain string. Each child binder gets the shared reader, continues
 * from the current start element and returns the model it built, which is then set on the link.
 * Unknown children are skipped. Attributes and text directly under the element fall to the default
 * case and are ignored. The loop ends at the element's own end element.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatedownloadresourcesresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatecommontypes.FileSizesBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatemodule.ModuleBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.FileSizes;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.ModuleLink;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.ModuleLinkFileHashes;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.Module;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ModuleLinkBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		
		try {
			ExiBindingContext exiContext = (ExiBindingContext)context;
			Reader reader = exiContext.reader;
			// One child context is reused for every child, and its name is overwritten before each
			// dispatch so the child binder checks the start element it is actually on.
			ExiBindingContext childContext = new ExiBindingContext(exiContext.reader, null, "http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse", exiContext.name);
			ExiUtils.require(reader, 1, null, exiContext.name);

			ModuleLink moduleLink = new ModuleLink();
			
			// Event codes: 0 invalid, 1 start element, 2 end element, 9 end document
			boolean complete = reader.eventType == 2 || reader.eventType == 9;
			while(!complete){
				reader.next();
				
				switch(reader.eventType)
				{
					case 0:
						throw new BinderException("Invalid Xml format!");
					case 1:
						childContext.name = reader.localName;
						// Each break below leaves only the switch, not the loop, so parsing
						// continues with the next sibling once the child binder returns.
						if ("module".equals(reader.localName)) {
							IModelBinder binder = new ModuleBinder();
							Module module = (Module)binder.parse(childContext);
							moduleLink.setModule(module);
							
							break;
						} 
						if ("fileSizes".equals(reader.localName)) {
							IModelBinder binder = new FileSizesBinder();
							FileSizes fileSizes = (FileSizes)binder.parse(childContext);
							moduleLink.setFileSizes(fileSizes);
							
							break;
						} 
						if ("fileHashes".equals(reader.localName)) {
							IModelBinder binder = new ModuleLinkFileHashesBinder();
							ModuleLinkFileHashes fileHashes = (ModuleLinkFileHashes)binder.parse(childContext);
							moduleLink.setFileHashes(fileHashes);
							
							break;
						} 
						if ("resourceLink".equals(reader.localName)) {
							IModelBinder binder = new SimpleTypeBinder();
							String resourceLink = (String)binder.parse(childContext);
							moduleLink.setResourceLink(resourceLink);
							
							break;
						} 
					// Reached only for unrecognised start elements, which are skipped up to and
					// including their own end element.
					ExiUtils.skipElement(reader);
					break;
					case 2:
						// Child binders run their own loops to their end elements, so the end
						// element seen here belongs to this element and ends the loop.
						complete = true;
					break;
					case 9:
						complete = true;
						break;
					default:
						break;
				}
			}
			ExiUtils.require(reader, 2, null, null);
			
			// The model is also left on the caller's context.
			exiContext.model = moduleLink;

			return moduleLink;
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
}
