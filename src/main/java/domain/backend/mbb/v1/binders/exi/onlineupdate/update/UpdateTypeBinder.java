/*
 * Reads one update element from an EXI event stream into an UpdateType model. After checking the
 * reader sits on the expected start element, it advances one event at a time. Each recognised
 * child start element goes to a nested binder that shares the same Reader through a child context.
 * The id, version, category and priority children come back as strings from SimpleTypeBinder,
 * while callbacks and files use their own type binders. The first end-element or end-document
 * event at this level ends the loop.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.update;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlineupdate.update.CallbacksType;
import domain.backend.mbb.v1.models.onlineupdate.update.FilesType;
import domain.backend.mbb.v1.models.onlineupdate.update.UpdateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class UpdateTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/update", context.name);
            // Passes the start-element code and the caller-supplied name, so parse expects the
            // reader to already sit on this element's own start event.
            ExiUtils.require(reader, 1, null, context.name);
            Object child;
            UpdateType model = new UpdateType();
            // 2 = end element, 9 = end document
            boolean end = reader.eventType == 2 || reader.eventType == 9;
            while (!end) {
                // Advancing before the switch leaves this element's start event on the first pass
                // and, after a child binder returns, moves past the closing event that child left
                // the reader on.
                reader.next();
                switch (reader.eventType) {
                    case 0: // start document
                        throw new BinderException("Invalid Xml format!");
                    case 1: // start element
                        // Child binders get their element name through this shared context, so it
                        // must be set before every nested parse call.
                        childContext.name = reader.localName;
                        if ("id".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            child = binder.parse(childContext);
                            model.setId((String) child);
                        } else if ("version".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            child = binder.parse(childContext);
                            model.setVersion((String) child);
                        } else if ("category".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            child = binder.parse(childContext);
                            model.setCategory((String) child);
                        } else if ("priority".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            child = binder.parse(childContext);
                            // Priority is the only numeric field: "5" becomes 5L, while "high"
                            // raises NumberFormatException, which the catch below wraps in a
                            // BinderException.
                            model.setPriority(Long.parseLong((String) child));
                        } else if ("callbacks".equals(reader.localName)) {
                            IModelBinder binder = new CallbacksTypeBinder();
                            child = binder.parse(childContext);
                            model.setCallbacks((CallbacksType) child);
                        } else if ("files".equals(reader.localName)) {
                            IModelBinder binder = new FilesTypeBinder();
                            child = binder.parse(childContext);
                            model.setFiles((FilesType) child);
                        }
                        break;
                    case 3: // attribute
                        break;
                    case 4: // characters
                        break;
                    // Falls through into the end-document case, so either event ends the loop.
                    case 2: // end element
                        end = true;
                    case 9: // end document
                        end = true;
                        break;
                    default:
                        break;
                }
                if (end) break;
            }
            // Gives ExiUtils.require the end-element code, so this binder returns with the reader
            // on its closing event and the caller's next reader.next() moves past it.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        } catch (NumberFormatException e) {
            // Each failure is logged under this class name and rethrown with the original
            // exception as cause.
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
