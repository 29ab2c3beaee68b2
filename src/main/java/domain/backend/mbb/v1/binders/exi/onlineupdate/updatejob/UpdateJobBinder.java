/*
 * Binds an update-job container into an UpdateJob model, with update as its only recognised child.
 * Unlike the nested binders, it makes no start-element check first and it handles the current
 * event before advancing. As a result, the event the reader sits on at entry is processed too.
 * Each update start element is passed to UpdateTypeBinder through a child context that shares the
 * same Reader. The first end-element or end-document event ends the loop, and the model is stored
 * on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.updatejob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.onlineupdate.update.UpdateTypeBinder;
import domain.backend.mbb.v1.models.onlineupdate.update.UpdateType;
import domain.backend.mbb.v1.models.onlineupdate.updatejob.UpdateJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class UpdateJobBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/updateJob", context.name);
            Object child;
            UpdateJob model = new UpdateJob();
            // 2 = end element, 9 = end document
            boolean end = reader.eventType == 2 || reader.eventType == 9;
            while (!end) {
                // Because the current event is handled before reader.next(), entering parse on the
                // update start element binds it at once instead of skipping it.
                switch (reader.eventType) {
                    case 0: // start document
                        throw new BinderException("Invalid Xml format!");
                    case 1: // start element
                        // UpdateTypeBinder checks its start element against this name, so it must
                        // be set before the nested call.
                        childContext.name = reader.localName;
                        if ("update".equals(reader.localName)) {
                            IModelBinder binder = new UpdateTypeBinder();
                            child = binder.parse(childContext);
                            model.setUpdate((UpdateType) child);
                        }
                        break;
                    case 3: // attribute
                        break;
                    case 4: // characters
                        break;
                    // The end check runs before reader.next(), so the reader is still on this end
                    // event when ExiUtils.require is called below.
                    case 2: // end element
                        end = true;
                    case 9: // end document
                        end = true;
                        break;
                    default:
                        break;
                }
                if (end) break;
                // After a child binder returns, this step moves off the closing event that child
                // left the reader on.
                reader.next();
            }
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
