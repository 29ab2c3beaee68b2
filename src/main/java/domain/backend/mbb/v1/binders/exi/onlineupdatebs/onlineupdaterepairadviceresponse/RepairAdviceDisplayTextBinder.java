/*
 * Binds a displayText element into RepairAdviceDisplayText: a language attribute plus the
 * element's own text content. Unlike the other binders here, it delegates to no child binder.
 * Character events are stored as the primitive value, and attribute events go to handleAttribute.
 * The loop ends on an end element or event type 9. An element with no stored text ends up with ""
 * rather than null. The model goes into ctx.model and is returned.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdaterepairadviceresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.RepairAdviceDisplayText;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RepairAdviceDisplayTextBinder implements IModelBinder  {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {

        try {
        ExiBindingContext ctx = (ExiBindingContext) bindingContext;
    	Reader r = ctx.reader;
        ExiBindingContext childCtx = new ExiBindingContext( r, null, "http://www.vendor.example/mbb/onlineUpdateRepairAdviceResponse", ctx.name);

    	
    	ExiUtils.require( r, 1, null, ctx.name);
    	RepairAdviceDisplayText m = new RepairAdviceDisplayText();
    	
    	// A reader already on an end event or event type 9 skips the loop, so the empty-text
    	// default below is not applied on that path.
    	boolean done = r.eventType == 2 || r.eventType == 9;

    	loop:while(!done) {
    		r.next();
    
    				switch (r.eventType) 
    				{
    				case 0:
    					throw new BinderException("Invalid Xml format!");
    				case 3: // attribute
    					// Attributes are handled inline as they arrive in the event stream.
    					handleAttribute(r, m);
    					break;
    				case 1: // start of a child element
    					// No binder is invoked here; the name is only recorded for the text check
    					// in the characters case.
    					childCtx.name = r.localName;
    					break;
    					
    				case 4: // characters
    					// Text is kept only when the name last placed in childCtx equals this
    					// element's name. Each characters event overwrites the previous value, so
    					// text split across several events keeps only its last piece. ctx.name
    					// must be non-null, or this call throws a NullPointerException.
    					if (ctx.name.equals(childCtx.name))
    					{
	    					// special case - extracting primitive element value
	    					String val = r.value;
	    					m.setPrimitiveTypeValue( (val == null) ? "" : val);        					
    					}
    					break;
    					
    				case 2: // end of element
						// For an element with language "de" and no text, nothing was stored, so
						// the primitive value becomes "" while language is "de".
						String val = m.getPrimitiveTypeValue();
    					if (val == null)
    						m.setPrimitiveTypeValue(""); // empty element - special case!   					
    					done = true;
    					break;
    					
    				case 9:
    					done = true;
    					break;
    				}
    				
    				if (done)
    					break loop;
    		}
    	
    	// This check expects event type 2, the end event that stopped the loop.
    	ExiUtils.require( r, 2, null, null);
    	ctx.model = m;
    	return m;
    	
    	} catch (NumberFormatException e) {
    		Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
    		// Failures are logged and rethrown as BinderException with the original cause
    		// attached.
    		throw new BinderException(e.getMessage(), e);
    	} catch (IOException e) {
    		Log.e(getClass().getName(), "I/O error while binding", e);
    		throw new BinderException(e.getMessage(), e);
    	} catch (EFXException e) {
    		Log.e(getClass().getName(), "EXI decoder error", e);
    		throw new BinderException(e.getMessage(), e);
    	}
    	
    }

    /**
     * Only the "language" attribute is recognised, and others are ignored. A null value is stored
     * as "", so a present attribute is never recorded as null.
     */
    private void handleAttribute(Reader reader, RepairAdviceDisplayText model) throws EFXException, IOException {
    	String xmlAttributeName = reader.localName;
    	if ("language".equals(xmlAttributeName)) {
    		String val = reader.value;
    		model.setLanguage( (val == null) ? "" : val);
    	}

	}

}
