/*
 * Binds an element into a GenericProblemType whose only field is a list of description entries.
 * Each child named "description" goes to DescriptionTypeBinder through a shared child context and
 * is appended to the list, so repeated children build up in document order. The loop advances the
 * reader until event type 2 or 9. It then requires event type 2 and stores the model in
 * context.model as well as returning it.
 */
package domain.backend.mbb.v1.binders.exi.onlinedatacollector.odcconfstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.DescriptionType;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.GenericProblemType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class GenericProblemTypeBinder implements IModelBinder {

    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException{
        
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;
            // The shared child context starts with this element's name, which is then replaced
            // with each child's localName before delegation.
            ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/odcConfStatus", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            
            final GenericProblemType model = new GenericProblemType();
            boolean done = reader.eventType==2||reader.eventType==9;
            Object child; IModelBinder binder;
            while(!done) {
                reader.next();
                switch(reader.eventType) {
                    // Event type 0 stops binding at once, before anything is assigned to
                    // context.model.
                    case 0 :
                        throw new BinderException("Invalid Xml format!");
                    case 1 :
                        childContext.name = reader.localName;
                        if("description".equals(reader.localName)) {
                            binder = new DescriptionTypeBinder();
                            child = binder.parse(childContext);
                            // The list is created only on the first description, so an element
                            // with no description children leaves getDescription() null instead of
                            // empty, and three description children give a list of size 3.
                            if(model.getDescription()==null)model.setDescription(new ArrayList<>());
                            model.getDescription().add((DescriptionType) child);
                        }
                        break;
                    case 2 :
                    case 9 :
                        done = true;
                        break;
                }
                if(done)break;
            }
            // The reader must be on event type 2 once the loop ends, or require fails before the
            // model is published.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
            
        } catch(NumberFormatException nfe) {
            // Every caught failure is logged with this class's name and wrapped in a
            // BinderException that keeps the original as cause.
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
