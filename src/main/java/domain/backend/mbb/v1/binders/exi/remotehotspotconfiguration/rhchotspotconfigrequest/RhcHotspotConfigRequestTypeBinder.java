package domain.backend.mbb.v1.binders.exi.remotehotspotconfiguration.rhchotspotconfigrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.remotehotspotconfiguration.rhchotspotconfigrequest.ResetFlagType;
import domain.backend.mbb.v1.models.remotehotspotconfiguration.rhchotspotconfigrequest.RhcHotspotConfigRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds the fields of one hotspot configuration request, reading child elements until the closing
 * end element.
 */
public class RhcHotspotConfigRequestTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) context;
			Reader reader = ctx.reader;
			
			final String NAMESPACE = "http://mbb.example/mbb/rhcHotspotConfigRequest";
			ExiBindingContext nestedContext = null;
			nestedContext = new ExiBindingContext(reader, null, NAMESPACE, ctx.name);
			
			// 1 = start element
			ExiUtils.require(reader, 1, null, ctx.name);
			
		    String elementName = null;
			
			// bind model
			RhcHotspotConfigRequestType model = new RhcHotspotConfigRequestType();
			// 2 = end element, 9 = end document
			boolean endDocument = reader.eventType == 9 || reader.eventType == 2 ;
			// next is called at the top of each pass, so each child binder must return with the
			// reader on its own end element.
			while (!endDocument) {
				reader.next();
				
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");

				case 1:
					
					// bind local members (see local name)
					elementName = reader.localName;
					// The shared nested context is renamed for every child, so each child binder
					// checks against the name it was called for.
					nestedContext.name = elementName;
					
					// standard handling for local members
					if ("activeClients".equals(elementName)) {
						// call binder which matches for element 'activeClients'
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(nestedContext);
						model.setActiveClients((String)obj);	
					}
					else if ("errorCode".equals(elementName)) {
						// call binder which matches for element 'errorCode'
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(nestedContext);
						model.setErrorCode((String)obj);	
						
					}
					else if ("onOffState".equals(elementName)) {
						// call binder which matches for element 'onOffState'
						IModelBinder binder = new SimpleTypeBinder();	
						Object obj = binder.parse(nestedContext);		
						model.setOnOffState((String)obj);	
					}
					else if ("passphrase".equals(elementName)) {
						// call binder which matches for element 'passphrase'
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(nestedContext);
						model.setPassphrase((String)obj);	
					}
					else if ("resetFlag".equals(elementName)) {
						// call binder which matches for element 'resetFlag'
						IModelBinder binder = new ResetFlagTypeBinder();
						Object obj = binder.parse(nestedContext);
						model.setResetFlag((ResetFlagType)obj);	
					}
					else if ("securityType".equals(elementName)) {
						// call binder which matches for element 'securityType'
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(nestedContext);
						model.setSecurityType((String)obj);	
					}
					else if ("sessionId".equals(elementName)) {
						// call binder which matches for element 'sessionId'
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(nestedContext);
						// sessionId is the only numeric field; non-numeric text raises
						// NumberFormatException, which becomes a BinderException.
						model.setSessionId(Long.parseLong((String)obj));	
					}
					else if ("SSID".equals(elementName)) {
						// call binder which matches for element 'SSID'
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(nestedContext);
						model.setSSID((String)obj);
					}
					else if ("statusCode".equals(elementName)) {
						// call binder which matches for element 'statusCode'
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(nestedContext);
						model.setStatusCode((String)obj);	
					}
					else {
						// skip the unrecognised element up to and including its own end element
						ExiUtils.skipElement(reader);
					}
					
					// Unrecognised child elements are skipped up to their own end element;
					// attributes and other events are ignored.
					break;
					
					
				case 9:
					endDocument = true;
					break;
					
				case 2:
					endDocument = true;
					break;
						
				}
				
				if (endDocument) {
					break;
				}
			}
			
			ExiUtils.require(reader, 2, null, null);
			
			ctx.model = model;
				
			return model;
		} catch (NumberFormatException e) {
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
