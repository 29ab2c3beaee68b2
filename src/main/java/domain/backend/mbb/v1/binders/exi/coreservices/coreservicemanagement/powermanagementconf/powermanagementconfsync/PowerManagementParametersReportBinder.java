/*
 * Binds the power-management-parameters report wrapper. It verifies the start event for the
 * caller's element name and delegates to PowerManagementParametersBinder when that name is
 * powerManagementParameters. It then requires an end-element event. The child shares the reader
 * through a new context, so both binders read one continuous event stream. The report model is
 * placed on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.PowerManagementParametersBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.PowerManagementParameters;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync.PowerManagementParametersReport;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Model binder for the PowerManagementParametersReport element.
 */
public class PowerManagementParametersReportBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            // Extract data from context
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            // Separate context so the child binder works on the same reader without overwriting
            // the caller's context fields.
            ExiBindingContext myContext = new ExiBindingContext(
                reader, null, "http://www.vw.com/mbb/powerManagementConf",
                context.name);
            ExiUtils.require(reader, 1, 
                null, context.name);
            PowerManagementParametersReport model = new PowerManagementParametersReport();
            
            // Handle child elements
            if ("powerManagementParameters".equals(context.name)) {
                // Runs only for the exact name powerManagementParameters; any other name yields a
                // report whose parameters were never set.
                IModelBinder binder = new PowerManagementParametersBinder();
                Object child = binder.parse(myContext);
                // The cast requires the child binder to return a PowerManagementParameters
                // instance.
                model.setPowerManagementParameters((PowerManagementParameters)child);
            }
            
            // Reached only after the child binder returns, so the end-element check applies to
            // wherever the child left the reader.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        } catch(NumberFormatException e) {
            // Failures are logged under this class name and rethrown as BinderException with the
            // cause attached, so callers deal with one exception type.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch(IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
