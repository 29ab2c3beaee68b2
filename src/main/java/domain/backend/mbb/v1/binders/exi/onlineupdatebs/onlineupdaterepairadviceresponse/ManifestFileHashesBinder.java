/*
 * Binds a fileHashes element into ManifestFileHashes: the method attribute and the text of an
 * fHDownload child. parse requires a start element, then sends attribute events to handleAttribute
 * and child start events to a binder chosen by name. It stops at an end element or event type 9.
 * Both values land through setters on the model, which is put in ctx.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdaterepairadviceresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.ManifestFileHashes;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ManifestFileHashesBinder implements IModelBinder  {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {

        try {
        ExiBindingContext ctx = (ExiBindingContext) bindingContext;
    	Reader r = ctx.reader;
        ExiBindingContext childCtx = new ExiBindingContext( r, null, "http://www.vendor.example/mbb/onlineUpdateRepairAdviceResponse", ctx.name);

    	
    	ExiUtils.require( r, 1, null, ctx.name);
    	ManifestFileHashes m = new ManifestFileHashes();
    	
    	// If the reader is already on an end event or event type 9, neither attributes nor
    	// children are read.
    	boolean done = r.eventType == 2 || r.eventType == 9;

    	loop:while(!done) {
    		r.next();
    
    				switch (r.eventType) 
    				{
    				case 0:
    					throw new BinderException("Invalid Xml format!");
    				// Attribute events arrive in the same event loop as child elements, so each is
    				// routed to handleAttribute as it appears.
    				case 3: // attribute
    					handleAttribute(r, m);
    					break;
    				case 1: // start of a child element
    					// Recording the name first lets SimpleTypeBinder check the child's start
    					// event against fHDownload.
    					childCtx.name = r.localName;
    					if ("fHDownload".equals(r.localName)) {
    						IModelBinder binder = new SimpleTypeBinder();
    						Object o = binder.parse(childCtx);
    						// The text value from SimpleTypeBinder is cast to String. A repeated
    						// fHDownload replaces the earlier value.
    						m.setFHDownload((String)o );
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
    	
    	// This check expects event type 2, the end event that broke the loop.
    	ExiUtils.require( r, 2, null, null);
    	ctx.model = m;
    	return m;
    	
    	} catch (NumberFormatException e) {
    		Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
    		// Failures are logged and rewrapped as BinderException with the cause kept.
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
     * Reads the attribute name and value from the reader's current event. Only "method" is
     * recognised, and other attributes are ignored. A null value is stored as "", so a present
     * method attribute is never left null on the model.
     */
    private void handleAttribute(Reader reader, ManifestFileHashes model) throws EFXException, IOException {
    	String xmlAttributeName = reader.localName;
    	if ("method".equals(xmlAttributeName)) {
    		String val = reader.value;
    		model.setMethod( (val == null) ? "" : val);
    	}

	}

}
