/*
 * Binds a key/value description element into a DescriptionType. The key and value children are
 * each read as plain text with SimpleTypeBinder, and the result is cast to String. The child
 * context shares the parent's reader, and its name is switched to each child element before the
 * nested parse. Other child names are not bound. A missing key or value leaves that property
 * unset. The result is stored in the caller's context and also returned, and failures are wrapped
 * in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlinedatacollector.odcconfstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.DescriptionType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DescriptionTypeBinder implements IModelBinder {

    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException{
        
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;
            ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/odcConfStatus", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            
            final DescriptionType model = new DescriptionType();
            boolean done = reader.eventType==2||reader.eventType==9;
            Object child; IModelBinder binder;
            while(!done) {
                reader.next();
                switch(reader.eventType) {
                    case 0 :
                        throw new BinderException("Invalid Xml format!");
                    case 1 :
                        // This must come before the nested parse so that SimpleTypeBinder's start
                        // check looks for this child's name rather than the parent's.
                        childContext.name = reader.localName;
                        // A repeated key or value element overwrites the earlier one. A non-String
                        // result from SimpleTypeBinder would fail this cast.
                        if("key".equals(reader.localName)) {
                            binder = new SimpleTypeBinder();
                            child = binder.parse(childContext);
                            model.setKey((String) child);
                        } else if("value".equals(reader.localName)) {
                            binder = new SimpleTypeBinder();
                            child = binder.parse(childContext);
                            model.setValue((String) child);
                        }
                        break;
                    // An end element or end of document ends the loop. Events with no case here,
                    // such as attributes or characters between children, are skipped without
                    // error.
                    case 2 :
                    case 9 :
                        done = true;
                        break;
                }
                if(done)break;
            }
            // The description is published to the context only after the closing check passes.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
            
        } catch(NumberFormatException nfe) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch(IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    
    }

}
