/*
 * Binds an update element into an UpdateType, converting some child texts along the way. The loop
 * advances the shared Reader event by event. For each child start event it renames the reused
 * child context and picks a binder by local name: nested binders for callbacks and files, and
 * SimpleTypeBinder for the text fields. The priority text is parsed to a long, so a bad number
 * surfaces here and is logged, then rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatejobtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.CallbacksType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.FilesType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.UpdateType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class UpdateTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            // One child context, sharing this reader and the job-types namespace, is reused for
            // every child; only its name changes per child.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateJobTypes", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            UpdateType model = new UpdateType();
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
                        // Children can come in any order and each recognised name sets one field.
                        // A repeated name overwrites the earlier value, and an unrecognised name
                        // binds nothing.
                        if ("callbacks".equals(reader.localName)) {
                            IModelBinder localBinder = new CallbacksTypeBinder();
                            Object result = localBinder.parse(nextContext);
                            model.setCallbacks((CallbacksType)result);
                            break;
                        }
                        if ("category".equals(reader.localName)) {
                            IModelBinder localBinder = new SimpleTypeBinder();
                            Object result = localBinder.parse(nextContext);
                            model.setCategory((String)result);
                            break;
                        }
                        if ("files".equals(reader.localName)) {
                            // FilesTypeBinder runs its own child loop up to its end event before
                            // control returns to this loop.
                            IModelBinder localBinder = new FilesTypeBinder();
                            Object result = localBinder.parse(nextContext);
                            model.setFiles((FilesType)result);
                            break;
                        }
                        if ("id".equals(reader.localName)) {
                            IModelBinder localBinder = new SimpleTypeBinder();
                            Object result = localBinder.parse(nextContext);
                            model.setId((String)result);
                            break;
                        }
                        if ("priority".equals(reader.localName)) {
                            IModelBinder localBinder = new SimpleTypeBinder();
                            Object result = localBinder.parse(nextContext);
                            // Long.parseLong accepts only an optional sign followed by decimal
                            // digits. For example, text "5" gives 5L, while a null or non-numeric
                            // text throws NumberFormatException, which is caught below.
                            model.setPriority(Long.parseLong((String)result));
                            break;
                        }
                        if ("tuningInformationRequired".equals(reader.localName)) {
                            IModelBinder localBinder = new SimpleTypeBinder();
                            Object result = localBinder.parse(nextContext);
                            // The boolean text goes through the project's Booleans.parseBoolean,
                            // and that method decides what any unexpected text turns into.
                            model.setTuningInformationRequired(Booleans.parseBoolean((String)result));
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
            // The end event is required only after the loop has seen event 2 or 9, and only then
            // is the model published on the caller's context.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        } catch (NumberFormatException nfe) {
            // Within this method the priority conversion is the direct source of
            // NumberFormatException. It is logged and wrapped so that callers receive it as
            // BinderException, with the original exception kept as the cause.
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
