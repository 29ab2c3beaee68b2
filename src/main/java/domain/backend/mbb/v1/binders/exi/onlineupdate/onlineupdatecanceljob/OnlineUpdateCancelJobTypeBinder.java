/*
 * Turns one cancel job element into an OnlineUpdateCancelJobType by walking the shared EXI reader
 * until event 2 or 9 appears. Only a cancelUpdate start element is acted on: it goes to
 * CancelUpdateTypeBinder through a child context that shares the reader, and the returned
 * CancelUpdateType is set on the model. Event 0 aborts with BinderException, and the finished
 * model is written to the caller's context as well as returned.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatecanceljob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatejobtypes.CancelUpdateTypeBinder;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatecanceljob.OnlineUpdateCancelJobType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.CancelUpdateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds an online update cancel job, which holds one cancelUpdate child. An xsi:type event after
 * the start element is passed over.
 */
public class OnlineUpdateCancelJobTypeBinder implements IModelBinder {
    /**
     * The BindingContext must be an ExiBindingContext, since the cast below is unchecked; decoder,
     * I/O and number failures come back as BinderException.
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            // A single child context serves every child and reads from the same Reader, so
            // whatever a child binder consumes is gone for this loop too.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateCancelJob", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            OnlineUpdateCancelJobType model = new OnlineUpdateCancelJobType();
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
                        // The name is updated before the match so the child binder is handed the
                        // local name of the element it starts on.
                        nextContext.name = reader.localName;
                        if ("cancelUpdate".equals(reader.localName)) {
                            IModelBinder localBinder = new CancelUpdateTypeBinder();
                            // CancelUpdateTypeBinder returns with the reader on the child's event
                            // 2, so the following reader.next() steps past it instead of ending
                            // this loop.
                            Object result = localBinder.parse(nextContext);
                            model.setCancelUpdate((CancelUpdateType)result);
                        }
                        break;
                }
                if (endTag) {
                    break;
                }
            }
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
