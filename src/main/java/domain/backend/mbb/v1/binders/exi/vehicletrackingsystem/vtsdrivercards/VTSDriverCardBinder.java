/*
 * Binds one driver card element from an EXI event stream into a VTSDriverCard. parse first checks
 * that the reader is at event type 1 under the context's name. It then steps the reader until
 * event type 2 or 9, passing each type 3 event to handleAttribute, which copies an id value into
 * the model. Finally it requires event type 2, stores the model in the caller's context and
 * returns it. Number, I/O and decoder errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsdrivercards;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsdrivercards.VTSDriverCard;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VTSDriverCardBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            // The cast throws ClassCastException for any other context type, and none of the catch
            // clauses below wraps that exception.
            final ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            ExiBindingContext nestedContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vtsDriverCard", exiBindingContext.name);

            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            final VTSDriverCard model = new VTSDriverCard();

            // If the reader already sits on event 2 or 9 after the opening check, no event is read
            // and the method goes straight to the closing check.
            boolean end = reader.eventType == 2 || reader.eventType == 9;
            while (!end) {
                reader.next();

                // loop until end of element
                switch (reader.eventType) {
                    case 2:
                        end = true;
                        break;

                    // Type 1 only records the local name and binds no child, so any inner content
                    // is stepped over one event at a time.
                    case 1:
                        nestedContext.name = reader.localName;
                        break;

                    case 9:
                        end = true;
                        break;

                    case 3:
                        handleAttribute(reader, model);
                        break;

                    // The BinderException thrown here is not one of the caught types, so it leaves
                    // parse unlogged.
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    default:
                        break;
                }

                if (end) break;
            }

            // The reader is still on the event that ended the loop, so this check sees either that
            // type 2 or the type 9 event.
            ExiUtils.require(reader, 2, null, null);

            exiBindingContext.model = model;

            return model;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    private void handleAttribute(Reader reader, VTSDriverCard model) throws EFXException, IOException {
        String name = reader.localName;
        if ("id".equals(name)) {
            String stringValue = reader.value;
            // A null value is stored as an empty string, and attributes other than id are ignored,
            // so a card with no id attribute keeps whatever id the model starts with.
            model.setId((stringValue == null) ? "" : stringValue);
        }
    }
}
