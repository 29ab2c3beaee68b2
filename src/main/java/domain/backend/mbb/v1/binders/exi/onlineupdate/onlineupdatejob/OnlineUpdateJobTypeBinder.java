/*
 * Builds an OnlineUpdateJobType from one job element by reading events from the shared EXI reader
 * until event 2 or 9 appears. An update start element is passed to UpdateTypeBinder through a
 * reusable child context, and the returned UpdateType is stored on the model; event 0 aborts with
 * BinderException. The model is both returned and set on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatejob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatejobtypes.UpdateTypeBinder;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejob.OnlineUpdateJobType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.UpdateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds an online update job, which holds one update child. An xsi:type event after the start
 * element is passed over.
 */
public class OnlineUpdateJobTypeBinder implements IModelBinder {
    /**
     * Needs an ExiBindingContext; the unchecked cast below throws ClassCastException for any other
     * context type, and none of the catches below handle that.
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            // Created once and reused for each child, with the name filled in per child; it wraps
            // the same Reader, so child parsing advances this loop's position.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateJob", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            OnlineUpdateJobType model = new OnlineUpdateJobType();
            // event 2 ends the element, event 9 marks it nil
            boolean endTag = ((reader.eventType == 2) || (reader.eventType == 9));
            while (!endTag) {
                reader.next();
                switch (reader.eventType) {
                    case 2:
                        endTag = true;
                        break;
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 9:
                        endTag = true;
                        break;
                    case 1:
                        nextContext.name = reader.localName;
                        // Any other start element is not handed to a binder, and a second update
                        // element calls setUpdate again with the new result.
                        if ("update".equals(reader.localName)) {
                            IModelBinder localBinder = new UpdateTypeBinder();
                            Object result = localBinder.parse(nextContext);
                            model.setUpdate((UpdateType)result);
                        }
                        break;
                }
                if (endTag) {
                    break;
                }
            }
            // Reached whether the loop stopped on event 2 or on event 9.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        } catch (NumberFormatException nfe) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }
}
