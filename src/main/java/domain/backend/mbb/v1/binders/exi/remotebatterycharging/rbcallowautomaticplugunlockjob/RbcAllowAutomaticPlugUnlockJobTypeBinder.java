/*
 * Binds an rbcAllowAutomaticPlugUnlockJob element from an EXI event reader into a
 * RbcAllowAutomaticPlugUnlockJobType holding four boolean flags. parse steps the shared reader
 * through events. At each event of type 1 it dispatches on localName to SimpleTypeBinder and
 * converts that binder's String result with Booleans.parseBoolean into the matching setter. The
 * loop ends on event type 2 or 9, after which ExiUtils.require is called for event type 2 and the
 * model is stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.rbcallowautomaticplugunlockjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.rbcallowautomaticplugunlockjob.RbcAllowAutomaticPlugUnlockJobType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RbcAllowAutomaticPlugUnlockJobTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try
        {
            // Any BindingContext other than ExiBindingContext throws ClassCastException, which
            // none of the catch blocks handle.
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // The child context passed to SimpleTypeBinder shares the reader; its name is set to
            // each localName before that child binder runs.
            ExiBindingContext c = new ExiBindingContext(reader, null, "http://www.vehicle-backend.example/mbb/rbcAllowAutomaticPlugUnlockJob", context.name);
            RbcAllowAutomaticPlugUnlockJobType m = new RbcAllowAutomaticPlugUnlockJobType();
            // A reader already on event type 2 or 9 at entry ends the loop on the first pass,
            // leaving all four flags unset.
            boolean inner = reader.eventType == 2 || reader.eventType == 9;

            // walk the reader events until the element or the stream ends
            do
            {
            	switch (reader.eventType)
                {
                    case 0:
                        // Event type 0 aborts binding rather than being skipped.
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                    	c.name = reader.localName;

                    	// Trace: for allowACOnce, then allowDCPermanent, then event type 2, the
                    	// first pass sends allowACOnce to SimpleTypeBinder. Its result is cast to
                    	// String, converted by Booleans.parseBoolean and stored by setAllowACOnce.
                    	// next then moves on, allowDCPermanent is handled the same way, and event
                    	// type 2 ends the loop.
                    	if ("allowACOnce".equals(reader.localName))
                    	{
                            IModelBinder binder = new SimpleTypeBinder();
                            Object mm = binder.parse(c);
                            m.setAllowACOnce(Booleans.parseBoolean((String)mm));
                    	}
                    	else if ("allowACPermanent".equals(reader.localName))
                    	{
                            IModelBinder binder = new SimpleTypeBinder();
                            Object mm = binder.parse(c);
                            m.setAllowACPermanent(Booleans.parseBoolean((String)mm));
                    	}
                    	else if ("allowDCOnce".equals(reader.localName))
                    	{
                            IModelBinder binder = new SimpleTypeBinder();
                            Object mm = binder.parse(c);
                            m.setAllowDCOnce(Booleans.parseBoolean((String)mm));
                    	}
                    	else if ("allowDCPermanent".equals(reader.localName))
                    	{
                            IModelBinder binder = new SimpleTypeBinder();
                            Object mm = binder.parse(c);
                            m.setAllowDCPermanent(Booleans.parseBoolean((String)mm));
                    	}
                    	
                    	// Any other localName only updates c.name and is stepped over. A repeated
                    	// known name calls its setter again with the later value.
                    	break;
                    case 2:
                    case 9:
                    	inner = true;
                    	break;
                }

            	if (inner)
                {
                    break;
                }

                // next runs after each handled child, so the loop goes on from wherever
                // SimpleTypeBinder left the reader.
                reader.next();
            }
            while (true);

            // Called with the reader still on the event that ended the loop.
            ExiUtils.require(reader, 2, null, null);

            context.model = m;

            return m;
        }
        catch (NumberFormatException e)
        {
            // Each caught exception is logged under this class's name and rethrown as a
            // BinderException with the original message and cause, so callers see only
            // BinderException.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (EFXException e)
        {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}
