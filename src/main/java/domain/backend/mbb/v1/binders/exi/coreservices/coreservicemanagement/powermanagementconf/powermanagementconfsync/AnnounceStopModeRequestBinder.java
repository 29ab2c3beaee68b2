/*
 * Binds the announce-stop-mode wrapper element. It checks the start event, hands the inner content
 * to AnnounceStopModeRequestTypeBinder when the context name matches, and then requires the
 * end-element event. The child binder gets a fresh context on the same reader, so it continues in
 * the same event stream. The wrapper's model is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest.AnnounceStopModeRequestTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest.AnnounceStopModeRequestType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync.AnnounceStopModeRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Model binder for the AnnounceStopModeRequest element.
 */
public class AnnounceStopModeRequestBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            // Extract data from context
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            // The new context carries the current element name, and the child binder is called
            // with that name.
            ExiBindingContext myContext = new ExiBindingContext(
                reader, null, "http://www.vw.com/mbb/announceStopModeRequest",
                context.name);
            ExiUtils.require(reader, 1, 
                null, context.name);
            AnnounceStopModeRequest model = new AnnounceStopModeRequest();
            
            // Handle child elements
            if ("announceStopModeRequest".equals(context.name)) {
                // Delegation happens only when the name is exactly announceStopModeRequest; for
                // any other name the model is returned without a child set.
                IModelBinder binder = new AnnounceStopModeRequestTypeBinder();
                Object child = binder.parse(myContext);
                // The result is cast to AnnounceStopModeRequestType before it is stored, so the
                // child binder must return that type.
                model.setAnnounceStopModeRequest((AnnounceStopModeRequestType)child);
            }
            
            // This check runs after the child binder has returned, so the child must be finished
            // with its part of the stream before this point.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        } catch(NumberFormatException e) {
            // Number and I/O failures raised in this method are logged and rethrown as
            // BinderException, keeping the original exception as cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch(IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
