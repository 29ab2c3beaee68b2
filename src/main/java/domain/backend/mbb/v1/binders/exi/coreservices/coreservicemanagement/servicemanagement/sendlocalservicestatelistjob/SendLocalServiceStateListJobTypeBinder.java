/*
 * Builds a SendLocalServiceStateListJobType, starting from whatever event the reader holds when
 * parse is called, and reads events until event 2 or 9. It then asks ExiUtils.require for event 2
 * and stores the model on the caller's context. Names seen on event 1 are recorded in a child
 * context, but no nested binder runs, so the returned model keeps the values its constructor gives
 * it.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob.SendLocalServiceStateListJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for SendLocalServiceStateListJobType
 */
public class SendLocalServiceStateListJobTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader in = context.reader;
            ExiBindingContext childContext = new ExiBindingContext(in, null, "http://www.vw.com/mbb/sendLocalServiceStateListJob", context.name);
            // No require call precedes the loop here, so the event current at entry is the first
            // one the switch examines.
            SendLocalServiceStateListJobType model = new SendLocalServiceStateListJobType();
            
            // If the reader is already on event 2 or 9, nothing is read and the empty model is
            // returned after the final require.
            boolean done = (in.eventType == 2) || (in.eventType == 9);
            while (!done) {
                switch(in.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                    	// Only the name is kept; the child's own events are stepped over one by
                    	// one by the following passes.
                    	childContext.name = in.localName;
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
                // Breaking before in.next() leaves the terminating event current for the require
                // call below.
                if (done) {
                    break;
                }
                // in.next() sits at the bottom of the loop, so each event is handled before the
                // reader moves on.
                in.next();
            }
            ExiUtils.require(in, 2, null, null);
            context.model = model;
            return model;
        }
        catch (NumberFormatException ex) {
            // Each failure kind is logged under the class name and rethrown wrapped in a
            // BinderException.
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
