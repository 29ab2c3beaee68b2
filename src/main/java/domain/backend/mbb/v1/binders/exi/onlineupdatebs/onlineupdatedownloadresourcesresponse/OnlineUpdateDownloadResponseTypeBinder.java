/*
 * Binds the body of a download-resources response by walking the child elements of one element. It
 * routes vc to SimpleTypeBinder as a string, campaign to CampaignTypeBinder, encryptionKey to
 * EncryptionKeyBinder and moduleLinks to ModuleLinksBinder, then sets each result on
 * OnlineUpdateDownloadResponseType. All these binders share one Reader, and each runs its own loop
 * to its end element before control comes back here. Elements with other names are skipped whole,
 * and the loop ends at this element's own end element.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatedownloadresourcesresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatecommontypes.CampaignTypeBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.CampaignType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.EncryptionKey;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.ModuleLinks;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.OnlineUpdateDownloadResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class OnlineUpdateDownloadResponseTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		
		try {
			ExiBindingContext exiContext = (ExiBindingContext)context;
			Reader reader = exiContext.reader;
			// The child context starts with this element's name and is renamed to each child's
			// local name just before the matching binder is called.
			ExiBindingContext childContext = new ExiBindingContext(exiContext.reader, null, "http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse", exiContext.name);
			ExiUtils.require(reader, 1, null, exiContext.name);

			OnlineUpdateDownloadResponseType onlineUpdateDownloadResponseType = new OnlineUpdateDownloadResponseType();
			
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
						// Each break leaves only the switch, and a later element with the same
						// name calls the setter again.
						if ("vc".equals(reader.localName)) {
							IModelBinder binder = new SimpleTypeBinder();
							String vc = (String)binder.parse(childContext);
							onlineUpdateDownloadResponseType.setVc(vc);
							
							break;
						} 
						if ("campaign".equals(reader.localName)) {
							IModelBinder binder = new CampaignTypeBinder();
							CampaignType campaign = (CampaignType)binder.parse(childContext);
							onlineUpdateDownloadResponseType.setCampaign(campaign);
							
							break;
						} 
						if ("encryptionKey".equals(reader.localName)) {
							IModelBinder binder = new EncryptionKeyBinder();
							EncryptionKey encryptionKey = (EncryptionKey)binder.parse(childContext);
							onlineUpdateDownloadResponseType.setEncryptionKey(encryptionKey);
							
							break;
						} 
						if ("moduleLinks".equals(reader.localName)) {
							IModelBinder binder = new ModuleLinksBinder();
							ModuleLinks moduleLinks = (ModuleLinks)binder.parse(childContext);
							onlineUpdateDownloadResponseType.setModuleLinks(moduleLinks);
							
							break;
						} 
					// This line is reached only for names not matched above. Skipping the whole
					// element stops its inner end elements from being taken as this element's end,
					// which would close the loop early.
					ExiUtils.skipElement(reader);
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
			
			// The caller's context also receives the model, the same way the outer
			// DownloadResponseBinder stores its result.
			exiContext.model = onlineUpdateDownloadResponseType;

			return onlineUpdateDownloadResponseType;
		} catch(NumberFormatException e) {
			// Number, I/O and decoder failures are logged and rethrown as BinderException, so
			// callers deal with that one type only.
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
