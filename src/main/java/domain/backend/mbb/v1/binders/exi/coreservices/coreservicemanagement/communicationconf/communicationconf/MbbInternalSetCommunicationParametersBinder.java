package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.communicationconf.communicationconf;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.MbbInternalSetCommunicationParameters;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Wraps a single SetCommunicationParametersType, chosen by the name this binder was called with,
 * not by the next child's name.
 */
public class MbbInternalSetCommunicationParametersBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {
        try {
            // Cast to ExiBindingContext
            ExiBindingContext ctx = (ExiBindingContext)context;
    
            // Read next element in content of parent
            final Reader reader = ctx.reader;
            // nextCtx carries the same name as ctx, so the inner binder requires a start element
            // with that same name.
            ExiBindingContext nextCtx = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/communicationConf", ctx.name);
    
            // Advance to the Start Element
            ExiUtils.require(reader, 1, null, ctx.name);
    
            // New model created to hold parsed data
            MbbInternalSetCommunicationParameters model = new MbbInternalSetCommunicationParameters();
    
            // Parse instance
            if ("setCommunicationParameters".equals(ctx.name)) {							// get the model binder according to element name
                IModelBinder binder = new SetCommunicationParametersTypeBinder();						// create the model binder
                Object instance = binder.parse(nextCtx);												// parse the part with the model binder
                model.setSetCommunicationParameters((SetCommunicationParametersType) instance);			// set the parsed data to the model
            }
    
            // Advance to the End Element
            ExiUtils.require(reader, 2, null, null);
    
            ctx.model = model;
            return model;
        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
