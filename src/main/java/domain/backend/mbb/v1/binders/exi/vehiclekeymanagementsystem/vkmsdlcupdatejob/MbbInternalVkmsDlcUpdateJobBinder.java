/*
 * Decodes the outer wrapper element of a VKMS DLC update job from an EXI event stream into an
 * MbbInternalVkmsDlcUpdateJob. It checks the opening tag, hands the same Reader to
 * VkmsDlcUpdateJobTypeBinder through a fresh child context when the element name matches, then
 * checks the closing tag. Both binders read from one Reader, so each step consumes events in
 * document order.
 */
package domain.backend.mbb.v1.binders.exi.vehiclekeymanagementsystem.vkmsdlcupdatejob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcupdatejob.MbbInternalVkmsDlcUpdateJob;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcupdatejob.VkmsDlcUpdateJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Entry point to decoder for MbbInternalVkmsDlcUpdateJob
 *
 */
public class MbbInternalVkmsDlcUpdateJobBinder implements IModelBinder {

    /**
     * {@inheritDoc}
     */
    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException {
        
        try {
            
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // The child context keeps this element's name, so the nested binder also sees
            // "vkmsDlcUpdateJob" whenever the check below lets it run.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.automaker.example/mbb/vkmsDlcUpdateJob", context.name);
                                
            //START_TAG
            ExiUtils.require(reader, 1, null, context.name);

            MbbInternalVkmsDlcUpdateJob model = new MbbInternalVkmsDlcUpdateJob();
            
            //Only bind the nested model when the current element carries the model's name.
            if ("vkmsDlcUpdateJob".equals(context.name)) {
                
                IModelBinder binder = new VkmsDlcUpdateJobTypeBinder();
                Object child = binder.parse(nextContext);
                model.setVkmsDlcUpdateJob((VkmsDlcUpdateJobType)child);
                
            }
            
            
            //END_TAG
            ExiUtils.require(reader, 2, null, null);
            
            // Storing the result on the caller's context as well as returning it lets code that
            // holds only the context read the decoded model.
            context.model = model;
            
            return model;
            
        } 
        catch (NumberFormatException e) {

            // Failures are logged and rewrapped so callers handle only BinderException; a
            // BinderException thrown by the nested binder is not caught here and passes straight
            // out.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            
            throw new BinderException(e.getMessage(), e);

        } 
        catch (IOException e) {

            Log.e(getClass().getName(), "I/O error while binding", e);

            throw new BinderException(e.getMessage(), e);
        }
    }
    
}
