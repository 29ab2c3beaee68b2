/*
 * Binds one EXI element into a URI model, reading only its value attribute. parse steps through
 * the reader's events until the element ends and passes each attribute event to handleAttribute.
 * It then stores the model on the caller's context and returns it. Number-format, I/O and EXI
 * decoder errors are logged under the class name and rethrown as BinderException with the original
 * as cause.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.URI;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class URIBinder implements IModelBinder {
    /**
     * Every attribute other than value is ignored. A null attribute text is stored as an empty
     * string, so the setter never gets null from here.
     */
    private void handleAttribute(Reader reader, URI model) throws EFXException, IOException {
        String attributeName = reader.localName;
        if ("value".equals(attributeName)) {
            String value = reader.value;
            model.setValue((value == null) ? "" : value);
        }
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            Reader reader = ctx.reader;

            String namespace = "http://www.vw.com/mbb/commonTypes";
            // The sub-context shares the caller's reader, and its name starts as the element being
            // bound. Each nested start element overwrites that name.
            ExiBindingContext subCtx = new ExiBindingContext(reader, null, namespace, ctx.name);
            // Runs before any event is consumed, with event code 1 (the code the switch treats as
            // a start element) and the name the caller expects.
            ExiUtils.require(reader, 1, null, ctx.name);

            URI returnModel = new URI();

            int currentEventType;
            // If the reader already sits on an end-of-element or end-of-document event, the loop
            // body never runs and the model stays empty.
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

                    case 2:
                    case 9:
                        // End of element or document
                        done = true;
                        break;

                    case 0:
                        // Event code 0 stops binding at once with a BinderException and returns no
                        // partial model.
                        throw new BinderException("Invalid Xml format!");
                }

                if (done) break;
            }

            // Runs with event code 2, the end-element code in the switch, once the loop has
            // stopped on an end event.
            ExiUtils.require(reader, 2, null, null);

            // The result is kept on the caller's context as well as returned, so a parent binder
            // can read it from either place.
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
