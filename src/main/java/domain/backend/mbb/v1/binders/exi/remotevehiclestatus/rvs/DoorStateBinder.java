/*
 * Binds a door state element: its locked, open and safe attributes and its doorId and
 * doorStateUnavailableEnum children. One reader is shared by this binder and the child binders it
 * creates; each child gets a second context whose name is set to the child's local name before
 * parsing. Control returns here with the reader on the child's end event, and the next loop pass
 * steps past it. The loop stops on this element's own end event or event type 9, and the filled
 * DoorState is returned and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.DoorId;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.DoorState;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.DoorStateUnavailableEnum;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

@SuppressWarnings("Duplicates")
public class DoorStateBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;

            // The child context is built once and reused; only its name changes per child, and
            // each child binder writes its own model into it.
            ExiBindingContext context = new ExiBindingContext(
                reader, null, "http://www.carmaker.example/mbb/rvs", exiBindingContext.name);

            /* SE */
            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            /* model */
            DoorState model = new DoorState();

            boolean isEventComplete = reader.eventType == 2 || reader.eventType == 9;

            while (!isEventComplete) {
                reader.next();

                // next() comes first, so after a child binder returns the child's end event is
                // consumed here and does not end this loop.
                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    case 3: /* attribute */
                        // Attributes of this element arrive as type 3 events between the start
                        // event and its content.
                        handleAttribute(reader, model);
                        break;

                    case 1: /* SE */
                        // The child binders pass this name to their start-event check, so it must
                        // match the child being parsed.
                        context.name = reader.localName;

                        // Child elements with other names are skipped together with their
                        // content, up to and including their end element.
                        if ("doorId".equals(reader.localName)) {
                            IModelBinder b = new DoorIdBinder();
                            // DoorIdBinder returns with the reader on the doorId end event, so
                            // this element's loop resumes after it.
                            DoorId model1 = (DoorId) b.parse(context);
                            model.setDoorId(model1);
                        }

                        else if ("doorStateUnavailableEnum".equals(reader.localName)) {
                            IModelBinder b = new DoorStateUnavailableEnumBinder();
                            DoorStateUnavailableEnum doorStateUnavailableEnum = (DoorStateUnavailableEnum) b.parse(context);
                            model.setDoorStateUnavailableEnum(doorStateUnavailableEnum);
                        }

                        else {
                            ExiUtils.skipElement(reader);
                        }

                        break;

                    case 2: /* EE */
                        isEventComplete = true;
                        break;

                    case 9:
                        isEventComplete = true;
                        break;

                    // Other events, such as characters directly under this element, are ignored.
                    default:
                        break;
                }

                // Breaking without next() keeps the reader on this element's end event for the
                // closing check.
                if (isEventComplete) {
                    break;
                }
            }

            /* EE */
            ExiUtils.require(reader, 2, null, null);

            /* store this model in the context */
            exiBindingContext.model = model;
            return model;
        } catch (NumberFormatException nfe) {
            Log.e(
                getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }

    /**
     * Sets one flag on the model from the current attribute event; attribute names other than
     * locked, open and safe are ignored.
     */
    private void handleAttribute(Reader reader, DoorState model)
        throws EFXException, IOException {
        String attributeName = reader.localName;
        /* handle locked */
        if ("locked".equals(attributeName)) {
            model.setLocked(Booleans.parseBoolean(reader.value));
        }
        /* handle open */
        else if ("open".equals(attributeName)) {
            model.setOpen(Booleans.parseBoolean(reader.value));
        }
        /* handle safe */
        else if ("safe".equals(attributeName)) {
            model.setSafe(Booleans.parseBoolean(reader.value));
        }
    }
}
