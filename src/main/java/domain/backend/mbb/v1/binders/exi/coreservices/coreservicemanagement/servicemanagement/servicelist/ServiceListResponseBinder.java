/*
 * Wraps a service list collection in a ServiceListResponse. After passing event 1 and the caller's
 * context name to ExiUtils.require, it delegates to ServiceListCollectionTypeBinder only when that
 * name is serviceListCollection. It then asks require for event 2 and stores the model on the
 * caller's context. There is no event loop, so all reading between the two require calls is done
 * by the nested binder.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.servicelist;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelist.ServiceListCollectionType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelist.ServiceListResponse;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for ServiceListResponse
 */
public class ServiceListResponseBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader in = context.reader;
            ExiBindingContext childContext = new ExiBindingContext(in, null, "http://www.vw.com/mbb/serviceManagement", context.name);
            ExiUtils.require(in, 1, null, context.name);
            ServiceListResponse model = new ServiceListResponse();
            
            // For any other context name the nested binder is skipped and the response returns
            // with no collection set.
            if ("serviceListCollection".equals(context.name)) {
                IModelBinder binder = new ServiceListCollectionTypeBinder();
                Object object = binder.parse(childContext);
                model.setServiceListCollection((ServiceListCollectionType) object);
            }
            // Whether or not the nested binder ran, require is asked for event 2 before the model
            // is stored.
            ExiUtils.require(in, 2, null, null);
            context.model = model;
            return model;
        }
        catch (NumberFormatException ex) {
            // Only number-format and I/O failures are caught here; each is logged and rethrown
            // wrapped in a BinderException.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }

}
