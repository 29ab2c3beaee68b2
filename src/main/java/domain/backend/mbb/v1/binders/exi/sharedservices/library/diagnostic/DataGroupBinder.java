/*
 * Binds one EXI element into a DataGroup, taking the groupID attribute and the element's own text.
 * parse reads reader events in order: attributes go to handleAttribute, start events update the
 * sub-context name, and text is Base64-decoded into the primitive value. The text is kept only
 * while no nested element has started. The loop stops at the first end event. The model is then
 * stored on the caller's context and returned, and decoder or I/O errors become BinderException.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.diagnostic;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.DataGroup;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DataGroupBinder implements IModelBinder {
    /**
     * Only groupID is read. A missing value turns into an empty string.
     */
    private void handleAttribute(Reader reader, DataGroup model) throws EFXException, IOException {
        String attributeName = reader.localName;
        if ("groupID".equals(attributeName)) {
            String value = reader.value;
            model.setGroupID((value == null) ? "" : value);
        }
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            Reader reader = ctx.reader;

            String namespace = "http://www.vw.com/mbb/diagnostic";
            // subCtx.name begins equal to ctx.name, and the text case compares these two names.
            // Any nested start element changes subCtx.name and turns that match off.
            ExiBindingContext subCtx = new ExiBindingContext(reader, null, namespace, ctx.name);
            // Uses event code 1, which is the start-element code below, together with the element
            // name the caller expects.
            ExiUtils.require(reader, 1, null, ctx.name);

            DataGroup returnModel = new DataGroup();

            int currentEventType;
            // If the reader is already on an end event, no attributes or text are read and the
            // DataGroup stays empty.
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

                    case 4:

                        // Text inside the element
                        if (ctx.name.equals(subCtx.name)) {
                            returnModel.setPrimitiveTypeValue(Base64.decode(reader.value));
                        }
                        break;

                    case 2:
                    case 9:
                        // End of element or document
                        done = true;
                        break;

                    case 0:
                        // Code 0 ends binding with an exception instead of returning a partial
                        // group.
                        throw new BinderException("Invalid Xml format!");
                }

                if (done) break;
            }

            // Runs with end-element code 2 after the loop stops on an end event.
            ExiUtils.require(reader, 2, null, null);

            // Publishing on the caller's context lets a parent such as a list-building binder read
            // the group from the context as well as from the return value.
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
