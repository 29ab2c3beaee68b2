/*
 * Binds one moduleRef element from an EXI event stream into a ModuleRef model, reading from the
 * reader held in the incoming context. parse checks that the reader is on a start element, then
 * pulls events until an end element or event type 9 arrives. The module and fileSizes children go
 * to ModuleBinder and FileSizesBinder. Those binders share the same reader through a second
 * context, so they advance the stream themselves before control returns to this loop. The finished
 * model is stored in ctx.model as well as returned.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatemoduleref;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatecommontypes.FileSizesBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatemodule.ModuleBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.FileSizes;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.Module;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemoduleref.ModuleRef;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ModuleRefBinder implements IModelBinder  {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {

        try {
        // The cast requires callers to pass an ExiBindingContext; any other BindingContext fails
        // with a ClassCastException, which none of the catch blocks below handle.
        ExiBindingContext ctx = (ExiBindingContext) bindingContext;
    	Reader r = ctx.reader;
        // The child context wraps the same reader, so child binders consume events from the one
        // shared stream. Its name field is overwritten with each child's local name before
        // delegation.
        ExiBindingContext childCtx = new ExiBindingContext( r, null, "http://www.vendor.example/mbb/onlineUpdateModuleRef", ctx.name);

    	
    	ExiUtils.require( r, 1, null, ctx.name);
    	ModuleRef m = new ModuleRef();
    	
    	// If the reader already sits on an end event or event type 9 after the start check, the
    	// loop is skipped and an empty ModuleRef is returned.
    	boolean done = r.eventType == 2 || r.eventType == 9;

    	loop:while(!done) {
    		r.next();
    
    				switch (r.eventType) 
    				{
    				case 0:
    					throw new BinderException("Invalid Xml format!");
    				case 1: // start of a child element
    					// This is set before dispatch so the child binder's own start-element
    					// check is made against the child's name rather than this element's.
    					childCtx.name = r.localName;
    					if ("module".equals(r.localName)) {
    						IModelBinder binder = new ModuleBinder();
    						Object o = binder.parse(childCtx);
    						// Each setter replaces any earlier value, so if a child name repeats,
    						// the last occurrence wins.
    						m.setModule((Module)o );
    						break;
    					}
    					if ("fileSizes".equals(r.localName)) {
    						IModelBinder binder = new FileSizesBinder();
    						Object o = binder.parse(childCtx);
    						m.setFileSizes((FileSizes)o );
    						break;
    					}
    					break;
    					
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
    		// Each failure is logged under the class name and rethrown as a BinderException that
    		// keeps the original as its cause, so callers handle only one exception type.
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
