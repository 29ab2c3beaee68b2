/*
 * Binds the wrapper around an rbcAllowAutomaticPlugUnlockJob element into an
 * MbbInternalRbcAllowAutomaticPlugUnlock. parse calls ExiUtils.require for event type 1 with the
 * caller's name. When that name matches, it hands a child context to
 * RbcAllowAutomaticPlugUnlockJobTypeBinder. It then requires event type 2 and stores the wrapper
 * on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.rbcallowautomaticplugunlockjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.rbcallowautomaticplugunlockjob.MbbInternalRbcAllowAutomaticPlugUnlock;
import domain.backend.mbb.v1.models.remotebatterycharging.rbcallowautomaticplugunlockjob.RbcAllowAutomaticPlugUnlockJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MbbInternalRbcAllowAutomaticPlugUnlockBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try
        {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // The child context shares the reader and uses the plug-unlock namespace; the job
            // binder writes its own model into this child, not into context.
            ExiBindingContext c = new ExiBindingContext(reader, null, "http://www.vehicle-backend.example/mbb/rbcAllowAutomaticPlugUnlockJob", context.name);

            ExiUtils.require(reader, 1, null, context.name);

            MbbInternalRbcAllowAutomaticPlugUnlock m = new MbbInternalRbcAllowAutomaticPlugUnlock();
            
            // The name compared is the one the caller set, not the reader's localName; for a
            // different name the job stays unset on the returned wrapper.
            if ("rbcAllowAutomaticPlugUnlockJob".equals(context.name))
            {
                IModelBinder binder = new RbcAllowAutomaticPlugUnlockJobTypeBinder();
                // RbcAllowAutomaticPlugUnlockJobTypeBinder always returns a
                // RbcAllowAutomaticPlugUnlockJobType, so the cast below holds.
                Object mm = binder.parse(c);
                m.setRbcAllowAutomaticPlugUnlockJob((RbcAllowAutomaticPlugUnlockJobType)mm);
            }
            
            ExiUtils.require(reader, 2, null, null);
            
            context.model = m;

            return m;
        }
        catch (NumberFormatException e)
        {
            // Only NumberFormatException and IOException are caught here; each is logged with this
            // class's name and rethrown as a BinderException carrying the original message and
            // cause.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}
