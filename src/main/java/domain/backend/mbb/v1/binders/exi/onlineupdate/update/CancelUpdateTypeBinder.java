/*
 * Reads one cancel-update element from a shared EXI event reader and fills a CancelUpdateType from
 * its id, version, category and priority children. The parse method requires the opening start
 * event and then pulls events one at a time. Each recognised child start event goes to a fresh
 * SimpleTypeBinder, which reads from the same reader through one reused child context. The loop
 * stops at the first end-element or end-document event it sees. Then the closing event is
 * required, and the model is stored in the caller's context as well as returned.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.update;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlineupdate.update.CancelUpdateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds a cancelUpdate element into a CancelUpdateType; unknown children are skipped without
 * being read through.
 */
public class CancelUpdateTypeBinder implements IModelBinder {
    /**
     * The incoming context must be an ExiBindingContext; any other BindingContext fails the cast
     * with a ClassCastException, which none of the catch blocks wrap.
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // One child context serves every child: it shares the reader, starts with no model and
            // carries the update namespace. Its name is overwritten at each child start event so
            // the nested binder sees that child's local name.
            ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/update", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            Object child;
            CancelUpdateType model = new CancelUpdateType();
            // 2 = end element, 9 = end document
            boolean end = reader.eventType == 2 || reader.eventType == 9;
            // The loop body is skipped only when the reader already sits on an end event; the
            // model is then returned with every field unset.
            while (!end) {
                // Each pass advances exactly one event before the switch looks at it, so the start
                // event of this element is never dispatched as a child.
                reader.next();
                switch (reader.eventType) {
                    case 0: // start document
                        throw new BinderException("Invalid Xml format!");
                    case 1: // start element
                        childContext.name = reader.localName;
                        // Children are matched by local name alone; their namespace is not
                        // compared, and the tests run in a fixed order whatever the order in the
                        // stream.
                        if ("id".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            child = binder.parse(childContext);
                            // The cast expects the simple binder to return a String. A repeated id
                            // child calls the setter again, so the last value wins.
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
                            // A priority that is not a decimal long throws NumberFormatException.
                            model.setPriority(Long.parseLong((String) child));
                        }
                        break;
                    // Attribute and character events at this level are ignored, so text placed
                    // directly inside the cancel-update element is dropped.
                    case 3: // attribute
                        break;
                    case 4: // characters
                        break;
                    // End element has no break and falls into the end-document case on purpose;
                    // both only set end, and the check after the switch leaves the loop.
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
