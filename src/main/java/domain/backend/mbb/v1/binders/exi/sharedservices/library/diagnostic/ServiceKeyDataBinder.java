/*
 * Binds one EXI element into ServiceKeyData, whose only content is the data attribute, decoded
 * from Base64. parse reads reader events until the first end event, passes attribute events to
 * handleAttribute and ignores text. The model is then recorded on the caller's context and
 * returned. Number-format, I/O and EXI decoder errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.diagnostic;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ServiceKeyData;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ServiceKeyDataBinder implements IModelBinder {
    /**
     * The data attribute's text goes straight to Base64.decode, and the decoded result is passed
     * to setData. Other attributes are ignored.
     */
    private void handleAttribute(Reader reader, ServiceKeyData model) throws EFXException, IOException {
        String attributeName = reader.localName;
        if ("data".equals(attributeName)) {
            model.setData(Base64.decode(reader.value));
        }
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            Reader reader = ctx.reader;

            String namespace = "http://www.vw.com/mbb/diagnostic";
            // Start events only update this context's name. No child binder is called here.
            ExiBindingContext subCtx = new ExiBindingContext(reader, null, namespace, ctx.name);
            // Runs with start-element code 1 and the element name given by the caller.
            ExiUtils.require(reader, 1, null, ctx.name);

            ServiceKeyData returnModel = new ServiceKeyData();

            int currentEventType;
            // If the reader is already on an end event, data stays unset.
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
                        // Code 0 aborts the bind with BinderException.
                        throw new BinderException("Invalid Xml format!");
                }

                if (done) break;
            }

            // The end-element code 2 is required after the loop.
            ExiUtils.require(reader, 2, null, null);

            // The parent binder can take the result from the context or from the return value.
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
