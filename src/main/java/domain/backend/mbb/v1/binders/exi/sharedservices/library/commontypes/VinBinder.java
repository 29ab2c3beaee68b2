/*
 * Binds one EXI element into a Vin model whose only filled field is the theVIN attribute. parse
 * reads events from the shared reader until the first end-of-element or end-of-document event and
 * sends attribute events to handleAttribute. The finished model is both returned and written to
 * the caller's context. Decoder, I/O and number-format failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VinBinder implements IModelBinder {
    /**
     * Matches the attribute by local name only. A theVIN attribute with no text becomes an empty
     * string rather than null.
     */
    private void handleAttribute(Reader reader, Vin model) throws EFXException, IOException {
        String attributeName = reader.localName;
        if ("theVIN".equals(attributeName)) {
            String value = reader.value;
            model.setTheVIN((value == null) ? "" : value);
        }
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            Reader reader = ctx.reader;

            String namespace = "http://www.vw.com/mbb/commonTypes";
            // This context reuses the caller's reader and starts with the caller's element name.
            // Start events inside the loop replace that name with the nested element's name.
            ExiBindingContext subCtx = new ExiBindingContext(reader, null, namespace, ctx.name);
            // Event code 1 is the start-element code in the switch below. The expected name is
            // ctx.name.
            ExiUtils.require(reader, 1, null, ctx.name);

            Vin returnModel = new Vin();

            int currentEventType;
            // An end event already under the reader means there is nothing to read. The Vin is
            // returned with no VIN set.
            boolean done = ((reader.eventType == 2) || (reader.eventType == 9));
            while (!done) {
                reader.next();
                currentEventType = reader.eventType;
                switch (currentEventType) {

                    case 1:

                        // Start Element
                        subCtx.name = reader.localName;

                        break;

                    case 3:

                        // Attribute
                        handleAttribute(reader, returnModel);

                        break;

                    // Nested elements have no handler here, so the loop ends on the first end
                    // event it sees, whether that closes this element or a nested one.
                    case 2:
                    case 9:
                        // End of element or document
                        done = true;
                        break;

                    case 0:
                        // Code 0 fails the whole bind without touching ctx.model.
                        throw new BinderException("Invalid Xml format!");
                }

                if (done) break;
            }

            // Runs with the end-element code 2 after the loop, before the model is published.
            ExiUtils.require(reader, 2, null, null);

            ctx.model = returnModel;

            return returnModel;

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

}
