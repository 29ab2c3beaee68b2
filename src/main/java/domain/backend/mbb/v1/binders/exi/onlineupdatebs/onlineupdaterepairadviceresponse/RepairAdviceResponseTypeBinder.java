/*
 * Binds the body of a repair advice into RepairAdviceResponseType, the hub that ties the other
 * binders here together. parse requires a start element, then pulls events from the shared reader
 * and dispatches each child by local name. vc is read as a string. campaign, adviceCode,
 * displayText, manifest and targetModules go to their own binders, which nest further: manifest
 * into fileSizes and fileHashes, and targetModules into moduleRef lists. Unrecognised children are
 * passed to ExiUtils.skipElement. The loop stops at an end element or event type 9, and the model
 * is stored in ctx.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdaterepairadviceresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatecommontypes.CampaignTypeBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatecommontypes.RepairAdviceCodeBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatemoduleref.ModuleRefListBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.CampaignType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.RepairAdviceCode;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemoduleref.ModuleRefList;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.Manifest;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.RepairAdviceDisplayText;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.RepairAdviceResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RepairAdviceResponseTypeBinder implements IModelBinder  {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {

        try {
        ExiBindingContext ctx = (ExiBindingContext) bindingContext;
    	Reader r = ctx.reader;
        // All child binders read from this same reader, so each one leaves the stream past its own
        // element before this loop calls next again.
        ExiBindingContext childCtx = new ExiBindingContext( r, null, "http://www.vendor.example/mbb/onlineUpdateRepairAdviceResponse", ctx.name);

    	
    	ExiUtils.require( r, 1, null, ctx.name);
    	RepairAdviceResponseType m = new RepairAdviceResponseType();
    	
    	// If the reader is already on an end event or event type 9, an empty
    	// RepairAdviceResponseType is returned.
    	boolean done = r.eventType == 2 || r.eventType == 9;

    	loop:while(!done) {
    		r.next();
    
    				switch (r.eventType) 
    				{
    				case 0:
    					throw new BinderException("Invalid Xml format!");
    				case 1: // start of a child element
    					// The child name is stored before dispatch so the chosen binder checks its
    					// start event against that name.
    					childCtx.name = r.localName;
    					if ("vc".equals(r.localName)) {
    						IModelBinder binder = new SimpleTypeBinder();
    						Object o = binder.parse(childCtx);
    						// Each setter replaces an earlier value, so a repeated child such as
    						// two vc elements keeps only the last one.
    						m.setVc((String)o );
    						break;
    					}
    					if ("campaign".equals(r.localName)) {
    						IModelBinder binder = new CampaignTypeBinder();
    						Object o = binder.parse(childCtx);
    						m.setCampaign((CampaignType)o );
    						break;
    					}
    					if ("adviceCode".equals(r.localName)) {
    						IModelBinder binder = new RepairAdviceCodeBinder();
    						Object o = binder.parse(childCtx);
    						m.setAdviceCode((RepairAdviceCode)o );
    						break;
    					}
    					if ("displayText".equals(r.localName)) {
    						IModelBinder binder = new RepairAdviceDisplayTextBinder();
    						Object o = binder.parse(childCtx);
    						m.setDisplayText((RepairAdviceDisplayText)o );
    						break;
    					}
    					if ("manifest".equals(r.localName)) {
    						IModelBinder binder = new ManifestBinder();
    						Object o = binder.parse(childCtx);
    						m.setManifest((Manifest)o );
    						break;
    					}
    					if ("targetModules".equals(r.localName)) {
    						IModelBinder binder = new ModuleRefListBinder();
    						Object o = binder.parse(childCtx);
    						m.setTargetModules((ModuleRefList)o );
    						break;
    					}
    					// Any child name not matched above goes to ExiUtils.skipElement instead of
    					// being bound, and nothing is set on the model for it.
    					ExiUtils.skipElement(r);
    					break;
    					
    				case 4: // characters
    					// Character events directly inside this element carry no field and are
    					// ignored.
    					break;
    					
    				case 2: // end of element
    					// The first end event that reaches this loop is taken as the end of this
    					// element.
    					done = true;
    					break;
    					
    				case 9:
    					done = true;
    					break;
    				}
    				
    				if (done)
    					break loop;
    		}
    	
    	// This check expects event type 2, the end event that broke the loop.
    	ExiUtils.require( r, 2, null, null);
    	ctx.model = m;
    	return m;
    	
    	} catch (NumberFormatException e) {
    		Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
    		// Number, I/O and decoder failures are each logged under the class name and rethrown
    		// as BinderException with the original cause.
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
