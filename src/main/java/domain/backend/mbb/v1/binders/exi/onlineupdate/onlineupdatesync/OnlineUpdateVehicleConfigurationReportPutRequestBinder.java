/*
 * Binds a vehicle-configuration report upload. The root element, named
 * onlineUpdateVehicleConfiguration, is checked on its start event, and its contents are read by
 * OnlineUpdateVehicleConfigurationTypeBinder. After the end event is required, the result is
 * placed in an OnlineUpdateVehicleConfigurationReportPutRequest, which is returned and also stored
 * on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatesync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatevehicleconfiguration.OnlineUpdateVehicleConfigurationTypeBinder;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.OnlineUpdateVehicleConfigurationReportPutRequest;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.OnlineUpdateVehicleConfigurationType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class OnlineUpdateVehicleConfigurationReportPutRequestBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            // The child context uses the vehicle-configuration namespace for the nested type
            // binder, with the same reader and the caller's element name.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateVehicleConfiguration", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            OnlineUpdateVehicleConfigurationReportPutRequest model = new OnlineUpdateVehicleConfigurationReportPutRequest();
            // Any other element name leaves the request's configuration unset, but the end event
            // is still required.
            if ("onlineUpdateVehicleConfiguration".equals(context.name)) {
                IModelBinder localBinder = new OnlineUpdateVehicleConfigurationTypeBinder();
                Object result = localBinder.parse(nextContext);
                model.setOnlineUpdateVehicleConfiguration((OnlineUpdateVehicleConfigurationType)result);
            }
            // This method does not call next() between the inner binder's return and this check
            // for event 2.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        } catch (NumberFormatException nfe) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
    }
}
