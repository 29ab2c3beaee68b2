/*
 * Reads one file element from the EXI event stream into a FileType model. After require checks the
 * start event under the caller's element name, the loop moves the shared Reader forward one event
 * at a time. For each child start event it points a single reused child context at that child's
 * local name and hands the reader to a nested binder. The finished model is stored on the caller's
 * context and also returned. NumberFormatException, IOException and EFXException are each logged
 * and rethrown wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatejobtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.DependencyType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.FileType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class FileTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            // The child context shares this reader and carries the job-types namespace. Its name
            // starts as this element's name and is overwritten before each child is parsed, so one
            // instance serves every child in turn.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateJobTypes", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            FileType model = new FileType();
            // event 2 ends the element, event 9 marks it nil
            boolean endTag = ((reader.eventType == 2) || (reader.eventType == 9));
            while (!endTag) {
                // Each pass advances exactly one event. Within a recognised child, the reader is
                // moved only by the nested binder chosen for that child.
                reader.next();
                switch (reader.eventType) {
                    case 2:
                        endTag = true;
                        break;
                    case 0:
                        // Event 0 inside the element is treated as malformed input. The
                        // BinderException thrown here is not one of the caught types below, so it
                        // propagates without being logged.
                        throw new BinderException("Invalid Xml format!");
                    case 9:
                        endTag = true;
                        break;
                    case 1:
                        // The name is set before delegating because the nested binders pass
                        // context.name to their own start-event require.
                        nextContext.name = reader.localName;
                        // Children may arrive in any order and each recognised name fills one
                        // field, so a repeated name overwrites the earlier value. A name that
                        // matches none of the six binds nothing, and the loop just reads the next
                        // event.
                        if ("data".equals(reader.localName)) {
                            IModelBinder localBinder = new SimpleTypeBinder();
                            Object result = localBinder.parse(nextContext);
                            // The data text goes through the project's Base64.decode before it is
                            // stored, so the model holds the decoded form rather than the
                            // transmitted text.
                            model.setData(Base64.decode((String)result));
                            break;
                        }
                        if ("dependencies".equals(reader.localName)) {
                            IModelBinder localBinder = new DependencyTypeBinder();
                            Object result = localBinder.parse(nextContext);
                            model.setDependencies((DependencyType)result);
                            break;
                        }
                        if ("hash".equals(reader.localName)) {
                            IModelBinder localBinder = new SimpleTypeBinder();
                            Object result = localBinder.parse(nextContext);
                            model.setHash((String)result);
                            break;
                        }
                        if ("id".equals(reader.localName)) {
                            IModelBinder localBinder = new SimpleTypeBinder();
                            Object result = localBinder.parse(nextContext);
                            model.setId((String)result);
                            break;
                        }
                        if ("type".equals(reader.localName)) {
                            IModelBinder localBinder = new SimpleTypeBinder();
                            Object result = localBinder.parse(nextContext);
                            model.setType((String)result);
                            break;
                        }
                        if ("version".equals(reader.localName)) {
                            IModelBinder localBinder = new SimpleTypeBinder();
                            Object result = localBinder.parse(nextContext);
                            model.setVersion((String)result);
                        }
                        break;
                }
                if (endTag) {
                    break;
                }
            }
            // This is reached only after the loop has seen event 2 or 9. Event 2 is then required
            // before the model is published.
            ExiUtils.require(reader, 2, null, null);
            // Storing the model on the caller's context lets a caller that keeps only the context
            // read the result as well as the return value.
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
