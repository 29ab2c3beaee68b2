/*
 * Binds the set-power-management-parameters error wrapper. It checks the start event for the
 * caller's name and, when that name is setPowerManagementParametersError, parses the content with
 * SetPowerManagementParametersSuccessBinder. It then requires an end-element event. The child
 * binder reads the same stream through a fresh context on the shared reader. The resulting model
 * is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SetPowerManagementParametersSuccessBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SetPowerManagementParametersSuccess;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync.SetPowerManagementParametersError;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Model binder for the SetPowerManagementParametersError element.
 */
public class SetPowerManagementParametersErrorBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            // Extract data from context
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            // The child context reuses the caller's reader and element name and carries the
            // power-management namespace string.
            ExiBindingContext myContext = new ExiBindingContext(
                reader, null, "http://www.vw.com/mbb/powerManagementConf",
                context.name);
            ExiUtils.require(reader, 1, 
                null, context.name);
            SetPowerManagementParametersError model = new SetPowerManagementParametersError();
            
            // Handle child elements
            if ("setPowerManagementParametersError".equals(context.name)) {
                // Taken only when the element name is exactly setPowerManagementParametersError;
                // otherwise the model is returned without its error child.
                IModelBinder binder = new SetPowerManagementParametersSuccessBinder();
                Object child = binder.parse(myContext);
                // The child is cast to SetPowerManagementParametersSuccess, the type the setter
                // accepts, so the child binder must return that type.
                model.setSetPowerManagementParametersError((SetPowerManagementParametersSuccess)child);
            }
            
            // Runs once the child binder has returned, so it checks the reader position the child
            // left behind.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        } catch(NumberFormatException e) {
            // Number and I/O failures raised in this method are logged and rewrapped as
            // BinderException with the original cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch(IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
