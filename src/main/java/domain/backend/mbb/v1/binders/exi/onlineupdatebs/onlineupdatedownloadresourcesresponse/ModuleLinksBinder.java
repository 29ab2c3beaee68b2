/*
 * Collects the repeated moduleLink children of a module-links element into the list held by
 * ModuleLinks, parsing each child with ModuleLinkBinder on the shared reader. The loop steps
 * through events until an end element or the end of the document. It then checks the closing end
 * element, stores the collection on the context and returns it.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatedownloadresourcesresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.ModuleLink;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.ModuleLinks;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class ModuleLinksBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		
		try {
			ExiBindingContext exiContext = (ExiBindingContext)context;
			Reader reader = exiContext.reader;
			ExiBindingContext childContext = new ExiBindingContext(exiContext.reader, null, "http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse", exiContext.name);
			ExiUtils.require(reader, 1, null, exiContext.name);

			ModuleLinks moduleLinks = new ModuleLinks();
			
			// Event codes: 0 invalid, 1 start element, 2 end element, 9 end document
			boolean complete = reader.eventType == 2 || reader.eventType == 9;
			while(!complete){
				reader.next();
				
				switch(reader.eventType)
				{
					case 0:
						throw new BinderException("Invalid Xml format!");
					case 1:
						// The name has to be set before ModuleLinkBinder runs, because that binder
						// checks its start element against childContext.name.
						childContext.name = reader.localName;
						// Children are appended in document order, so three moduleLink elements
						// give a list of three links in that order.
						if ("moduleLink".equals(reader.localName)) {
							IModelBinder binder = new ModuleLinkBinder();
							ModuleLink moduleLink = (ModuleLink)binder.parse(childContext);

                            // The list is created only at the first moduleLink; if none appears,
                            // this binder never calls setModuleLink.
                            if(moduleLinks.getModuleLink() == null) {
                                moduleLinks.setModuleLink(new ArrayList<ModuleLink>());
                            }

							moduleLinks.getModuleLink().add(moduleLink);
							
							break;
						} 
					break;
					case 2:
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
			
			exiContext.model = moduleLinks;

			return moduleLinks;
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
