/*
 * Binds a manifest element into a Manifest model with up to three parts. fileSizes goes through
 * FileSizesBinder, fileHashes through ManifestFileHashesBinder, and resourceLink is read as a
 * string by SimpleTypeBinder. parse checks for a start element, then walks events on the shared
 * reader until an end element or event type 9, dispatching by each child's local name. Each child
 * binder consumes its own element before control comes back to the loop. The filled Manifest is
 * placed in ctx.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdaterepairadviceresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatecommontypes.FileSizesBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.FileSizes;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.Manifest;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.ManifestFileHashes;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ManifestBinder implements IModelBinder  {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {

        try {
        ExiBindingContext ctx = (ExiBindingContext) bindingContext;
    	Reader r = ctx.reader;
        // The child context shares this reader and is tagged with the repair-advice-response
        // namespace that all children here are bound under.
        ExiBindingContext childCtx = new ExiBindingContext( r, null, "http://www.vendor.example/mbb/onlineUpdateRepairAdviceResponse", ctx.name);

    	
    	ExiUtils.require( r, 1, null, ctx.name);
    	Manifest m = new Manifest();
    	
    	// If the reader is already on an end event or event type 9, no children are read and an
    	// empty Manifest results.
    	boolean done = r.eventType == 2 || r.eventType == 9;

    	loop:while(!done) {
    		r.next();
    
    				switch (r.eventType) 
    				{
    				case 0:
    					throw new BinderException("Invalid Xml format!");
    				case 1: // start of a child element
    					// The child's local name is stored before delegation so the chosen binder
    					// checks its start event against that name.
    					childCtx.name = r.localName;
    					if ("fileSizes".equals(r.localName)) {
    						IModelBinder binder = new FileSizesBinder();
    						Object o = binder.parse(childCtx);
    						// Setters overwrite, so a repeated child of the same name leaves only
    						// its last value.
    						m.setFileSizes((FileSizes)o );
    						break;
    					}
    					if ("fileHashes".equals(r.localName)) {
    						IModelBinder binder = new ManifestFileHashesBinder();
    						Object o = binder.parse(childCtx);
    						m.setFileHashes((ManifestFileHashes)o );
    						break;
    					}
    					if ("resourceLink".equals(r.localName)) {
    						IModelBinder binder = new SimpleTypeBinder();
    						Object o = binder.parse(childCtx);
    						// SimpleTypeBinder returns the element text as an Object; here it is
    						// cast to String.
    						m.setResourceLink((String)o );
    						break;
    					}
    					break;
    					
    				// Character events between child elements carry no data for Manifest and are
    				// ignored.
    				case 4: // characters
    					break;
    					
    				case 2: // end of element
    					done = true;
    					break;
    					
    				case 9:
    					done = true;
    					break;
    				}
    				
    				if (done)
    					break loop;
    		}
    	
    	ExiUtils.require( r, 2, null, null);
    	ctx.model = m;
    	return m;
    	
    	} catch (NumberFormatException e) {
    		Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
    		// Number, I/O and decoder failures are each logged and rethrown as BinderException
    		// carrying the original cause.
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
