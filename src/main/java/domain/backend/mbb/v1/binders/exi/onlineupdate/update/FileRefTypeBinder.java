/*
 * Binds one fileRef element into a FileRefType: id, version, type and hash are read as text,
 * filesize is converted to a long, and dependencies is delegated to DependencyTypeBinder. The
 * parse method walks the shared reader's events until the first end event. Each recognised child
 * start event is dispatched to a nested binder that reads from the same reader through a reused
 * child context. FilesTypeBinder calls this binder once for each fileRef child and collects the
 * results in a list.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.update;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlineupdate.update.DependencyType;
import domain.backend.mbb.v1.models.onlineupdate.update.FileRefType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds one fileRef element into a FileRefType; filesize is read as a long.
 */
public class FileRefTypeBinder implements IModelBinder {
    /**
     * Returns the populated FileRefType and also places it in context.model so a caller holding
     * only the context can retrieve it.
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // The reused child context carries the update namespace; only its name changes, and it
            // is set before every nested parse, including the dependencies binder.
            ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/update", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            Object child;
            FileRefType model = new FileRefType();
            // 2 = end element, 9 = end document
            boolean end = reader.eventType == 2 || reader.eventType == 9;
            // Runs only if the reader is not already on an end event; otherwise every field of the
            // returned model stays unset.
            while (!end) {
                reader.next();
                switch (reader.eventType) {
                    case 0: // start document
                        throw new BinderException("Invalid Xml format!");
                    case 1: // start element
                        childContext.name = reader.localName;
                        // Dispatch is by local name; unrecognised child names fall through every
                        // test and reach the break below without any binder being called.
                        if ("id".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            child = binder.parse(childContext);
                            model.setId((String) child);
                        } else if ("version".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            child = binder.parse(childContext);
                            model.setVersion((String) child);
                        } else if ("type".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            child = binder.parse(childContext);
                            model.setType((String) child);
                        } else if ("filesize".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            // The text is cast to String before conversion, for example "1048576"
                            // becomes 1048576L, while "-1" is accepted as -1L because parseLong
                            // takes a sign.
                            child = binder.parse(childContext);
                            // A filesize that is not a decimal long throws NumberFormatException.
                            model.setFilesize(Long.parseLong((String) child));
                        } else if ("hash".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            child = binder.parse(childContext);
                            model.setHash((String) child);
                        } else if ("dependencies".equals(reader.localName)) {
                            // The nested dependencies binder receives the same child context,
                            // whose name now equals "dependencies", and returns its own
                            // DependencyType, which is cast here.
                            IModelBinder binder = new DependencyTypeBinder();
                            child = binder.parse(childContext);
                            model.setDependencies((DependencyType) child);
                        }
                        break;
                    // Attributes and direct character data of the fileRef element are not bound.
                    case 3: // attribute
                        break;
                    case 4: // characters
                        break;
                    // Without a break this case runs into the next one; both end the loop through
                    // the flag.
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
