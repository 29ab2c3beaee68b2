/*
 * Binds a list element whose moduleRef children each become a ModuleRef, delegating every child to
 * ModuleRefBinder over the shared reader. parse requires a start element, then loops over events
 * until an end element or event type 9, collecting the children in document order. The filled
 * ModuleRefList is stored in ctx.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatemoduleref;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemoduleref.ModuleRef;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemoduleref.ModuleRefList;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class ModuleRefListBinder implements IModelBinder  {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {

        try {
        ExiBindingContext ctx = (ExiBindingContext) bindingContext;
    	Reader r = ctx.reader;
        ExiBindingContext childCtx = new ExiBindingContext( r, null, "http://www.vendor.example/mbb/onlineUpdateModuleRef", ctx.name);

    	
    	ExiUtils.require( r, 1, null, ctx.name);
    	ModuleRefList m = new ModuleRefList();
    	
    	// A reader already on an end event or event type 9 skips the loop and yields a
    	// ModuleRefList with no entries added.
    	boolean done = r.eventType == 2 || r.eventType == 9;

    	loop:while(!done) {
    		r.next();
    
    				switch (r.eventType) 
    				{
    				case 0:
    					throw new BinderException("Invalid Xml format!");
    				case 1: // start of a child element
    					childCtx.name = r.localName;
    					if ("moduleRef".equals(r.localName)) {
    						IModelBinder binder = new ModuleRefBinder();
    						Object o = binder.parse(childCtx);
    						// The list is created lazily on the first moduleRef only. With no
    						// moduleRef children, the list stays at whatever ModuleRefList holds
    						// initially. With three moduleRef children, it holds three entries in
    						// the order they were read.
    						if (m.getModuleRef() == null)
    							m.setModuleRef( new ArrayList<ModuleRef>());
    						m.getModuleRef().add((ModuleRef)o );
    						break;
    					}
    					// Children with any other name add nothing to the list.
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
    	
    	// This check expects event type 2, matching the end event that stopped the loop.
    	ExiUtils.require( r, 2, null, null);
    	ctx.model = m;
    	return m;
    	
    	} catch (NumberFormatException e) {
    		Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
    		// Failures are logged under the class name and rewrapped as BinderException with the
    		// original cause kept.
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
