/*
 * Builds a VkmsDlcResponseType from the child elements of one element in an EXI event stream.
 * After checking the opening start element, it advances the shared reader one event at a time. For
 * each recognised child start element, it runs SimpleTypeBinder on a context that shares that
 * reader, then stores the resulting text in the model. The loop stops on an end element or end
 * document, and a closing end element is then required. Decoder, number and I/O errors are logged
 * and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.vehiclekeymanagementsystem.vkmsdlcresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcresponse.VkmsDlcResponseType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder used for parsing "VkmsDlcResponseType" model
 */
public class VkmsDlcResponseTypeBinder implements IModelBinder {

    /**
     * Parse a given binding context to a VkmsDlcResponseType model object
     *
     * @param bindingContext context to be parsed
     *
     * @return VkmsDlcResponseType model object
     * @throws BinderException if the input cannot be bound
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // This context is created once and reused for every child. Only its name changes per
            // child, so each child binder sees the name of the element it is reading.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/vkmsDlcResponse", context.name);

            // 1 = start element
            ExiUtils.require(reader, 1, null, context.name);

            VkmsDlcResponseType model = new VkmsDlcResponseType();

            // 2 = end element, 9 = end document
            boolean done = reader.eventType == 2
                           || reader.eventType == 9;
            while (!done) {
                reader.next();
                switch (reader.eventType) {
                    // Event type 0 is treated as malformed input and stops the parse with a
                    // BinderException.
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        nextContext.name = reader.localName;

                        if ("diagnosticID".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setDiagnosticID((String) child);
                        } else if ("downloadContainer".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            // downloadContainer arrives as Base64 text, and the model stores the
                            // decoded result instead of the string.
                            model.setDownloadContainer(Base64.decode((String) child));
                        } else if ("ecuReturnCode".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setEcuReturnCode((String) child);
                        }
                        // Start elements with other names bind nothing, and the loop moves on to
                        // the next event.
                        break;
                    case 2:
                        done = true;
                        break;
                    case 9:
                        done = true;
                        break;
                    default:
                        break;
                }

                // Ends the while loop, because the break inside the switch only leaves the switch.
                if (done) break;
            }
            ExiUtils.require(reader, 2, null, null);
            context.model = model;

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

}
