/*
 * Binds one element from an EXI reader into an RNSMemChange model, reading only its
 * freeRNSPositions attribute. After ExiUtils.require confirms a start element, parse steps through
 * the events and passes attribute events to handleAttribute until event 2 or 9 ends the walk. An
 * end element is then required. The model is returned and also placed on the caller's context, and
 * number, I/O and decoder failures are logged and converted to BinderException.
 */
package domain.backend.mbb.v1.binders.exi.servicepoiimportmbb.poiimport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.RNSMemChange;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RNSMemChangeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            ExiBindingContext inner = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/poiImport", context.name);

            RNSMemChange model = null;

            ExiUtils.require(reader, 1, null, context.name);
            // The model is created only after the start element is confirmed, so a failed check
            // never leaves a partial model on the context.
            model = new RNSMemChange();

            // reader events: 1 start element, 2 end element, 3 attribute
            boolean finished = reader.eventType == 2 || reader.eventType == 9;
            while(!finished) {
                reader.next();
                // Event 0 is rejected outright, while event types with no case here are passed
                // over without error.
                switch(reader.eventType) {
                case 0:
                    throw new BinderException("Invalid Xml format!");
                case 1: {
                    inner.name = reader.localName;
                    break;
                }
                case 2:
                case 9:
                    finished = true;
                    break;
                case 3:
                    handleAttribute(reader, model);
                    break;
                }
                if(finished) break;
            }

            ExiUtils.require(reader, 2, null, null);

            context.model = model;
            return model;
        } catch(NumberFormatException nfe) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch(IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch(EFXException efxe) {
            Log.e(getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }

    private void handleAttribute(Reader reader, RNSMemChange model) throws EFXException, IOException {
        String attributeName = reader.localName;

        if("freeRNSPositions".equals(attributeName)) {
            // The attribute value is parsed as a long, so "7" becomes 7L. Text such as "seven"
            // throws NumberFormatException, which parse reports as BinderException. Other
            // attribute names are ignored.
            model.setFreeRNSPositions(Long.parseLong(reader.value));
        }
    }

}
