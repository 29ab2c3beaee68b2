/*
 * Collects each serviceList child of a collection element into a list of ServiceListType values.
 * It first passes event 1 and the caller's context name to ExiUtils.require. It then steps the
 * shared reader and hands each serviceList child to ServiceListTypeBinder through a child context
 * on the same reader, appending results in document order. When event 2 or 9 stops the loop,
 * require is asked for event 2 and the model is stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.servicelist;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceListTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelist.ServiceListCollectionType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceListType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Binder for ServiceListCollectionType
 */
public class ServiceListCollectionTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader in = context.reader;
            // The child context shares this Reader, so the nested binder advances the same stream
            // this loop reads from.
            ExiBindingContext childContext = new ExiBindingContext(in, null, "http://www.vw.com/mbb/serviceManagement", context.name);
            ExiUtils.require(in, 1, null, context.name);
            ServiceListCollectionType model = new ServiceListCollectionType();
            
            // If the reader is already on event 2 or 9, the collection is returned with no list
            // created.
            boolean done = (in.eventType == 2) || (in.eventType == 9);
            while (!done) {
                // Advancing first skips the event require just checked, so the switch starts with
                // the event after it.
                in.next();
                switch(in.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                    	childContext.name = in.localName;
                        // Other child names are not parsed here; their events pass through the
                        // switch one at a time.
                        if ("serviceList".equals(in.localName)) {
                            IModelBinder binder = new ServiceListTypeBinder();
                            Object object = binder.parse(childContext);
                            // The list is created only when the first serviceList child arrives,
                            // so without any the model's list stays as the model initialises it.
                            // With three serviceList children the list ends with three entries, in
                            // the order read.
                            if (model.getServiceList() == null) {
                                model.setServiceList(new ArrayList<ServiceListType>());
                            }
                            model.getServiceList().add((ServiceListType) object);
                        }
                        break;
                    case 2:
                    	done = true;
                    	break;
                    case 3:
                        break;
                    case 9:
                        done = true;
                        break;
                    default:
                        break;
                }
                if (done) {
                    break;
                }
            }
            // require is asked for event 2 with no name, whichever terminating event ended the
            // loop.
            ExiUtils.require(in, 2, null, null);
            context.model = model;
            return model;
        }
        catch (NumberFormatException ex) {
            // Each failure kind is logged under the class name and rethrown as a BinderException
            // carrying the original cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (EFXException ex) {
            Log.e(getClass().getName(), "EXI decoder error", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }

}
