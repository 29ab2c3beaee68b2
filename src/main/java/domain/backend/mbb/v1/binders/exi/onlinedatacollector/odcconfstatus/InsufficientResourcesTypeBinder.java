/*
 * Binds an element into an InsufficientResourcesType. The available and requested children are
 * read as text and parsed to long, and resourceType is handed to ResourceTypeTypeBinder, which
 * builds its value with fromString. All children share one child context whose name is switched
 * per child. The loop ends at event type 2 or 9, then event type 2 is required and the model is
 * stored in context.model and returned. A child that appears twice overwrites the earlier value,
 * because its setter runs once per occurrence.
 */
package domain.backend.mbb.v1.binders.exi.onlinedatacollector.odcconfstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.InsufficientResourcesType;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.ResourceTypeType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class InsufficientResourcesTypeBinder implements IModelBinder {

    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException{
        
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;
            // The child context is created once, before the loop, and reused for every child
            // binder call below.
            ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/odcConfStatus", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            
            final InsufficientResourcesType model = new InsufficientResourcesType();
            boolean done = reader.eventType==2||reader.eventType==9;
            Object child; IModelBinder binder;
            while(!done) {
                reader.next();
                switch(reader.eventType) {
                    case 0 :
                        throw new BinderException("Invalid Xml format!");
                    case 1 :
                        childContext.name = reader.localName;
                        if("available".equals(reader.localName)) {
                            binder = new SimpleTypeBinder();
                            child = binder.parse(childContext);
                            // For example "1024" gives 1024L, while text such as "1k" throws
                            // NumberFormatException, which is caught below and rethrown as a
                            // BinderException.
                            model.setAvailable(Long.parseLong((String) child));
                        } else if("requested".equals(reader.localName)) {
                            binder = new SimpleTypeBinder();
                            child = binder.parse(childContext);
                            model.setRequested(Long.parseLong((String) child));
                        } else if("resourceType".equals(reader.localName)) {
                            binder = new ResourceTypeTypeBinder();
                            child = binder.parse(childContext);
                            // This can be null, because ResourceTypeTypeBinder returns null when
                            // the child has no event type 4.
                            model.setResourceType((ResourceTypeType) child);
                        }
                        break;
                    case 2 :
                    case 9 :
                        done = true;
                        break;
                }
                if(done)break;
            }
            // Event type 2 is required once the loop ends, before the model is published in
            // context.model.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
            
        } catch(NumberFormatException nfe) {
            // Parse, I/O and decoder failures are each logged under this class's name and wrapped
            // in a BinderException with the cause kept.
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
