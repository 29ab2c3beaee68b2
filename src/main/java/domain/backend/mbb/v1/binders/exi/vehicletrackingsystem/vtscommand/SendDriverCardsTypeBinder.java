/*
 * Reads a SendDriverCardsType from the attributes of the current element. It takes a card count
 * and a timeout, both parsed as long, and an action mapped through DriverCardAction.fromString.
 * parse drives the shared reader, sends type 3 events to handleAttribute and stops at type 2 or 9.
 * handleAttribute only converts the current attribute and never advances the reader. The result is
 * stored on the incoming context and returned.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.DriverCardAction;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SendDriverCardsType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SendDriverCardsTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            ExiBindingContext nextContext = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/vtsCommand", context.name);


            ExiUtils.require(reader, 1, null, context.name);
            SendDriverCardsType model = new SendDriverCardsType();
            boolean done = reader.eventType == 2
                    || reader.eventType == 9;
            // Nested elements are not bound here; each type 1 event only updates the child context
            // name, and reading continues.
            while(!done) {
                reader.next();
                switch(reader.eventType) {
                case 0:
                    throw new BinderException("Invalid Xml format!");
                case 1:
                    nextContext.name = reader.localName;
                    break;
                case 3:
                    handleAttribute(reader, model);
                    break;
                case 2:
                //$FALL-THROUGH$
                case 9:
                    done = true;
                    break;
                }
                if(done) {
                    break;
                }
            }
            ExiUtils.require(reader, 2, null, null);

            context.model = model;
            return model;
        } catch(NumberFormatException nex) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nex);
            throw new BinderException(nex.getMessage(), nex);
        } catch(IOException ioex) {
            Log.e(getClass().getName(), "I/O error while binding", ioex);
            throw new BinderException(ioex.getMessage(), ioex);
        } catch(EFXException efxex) {
            Log.e(getClass().getName(), "EXI decoder error", efxex);
            throw new BinderException(efxex.getMessage(), efxex);
        }
    }

    /**
     * Reads reader.localName and reader.value for the current event, so it must be called while
     * the reader is on a type 3 event.
     */
    private void handleAttribute(Reader reader, SendDriverCardsType model)
            throws EFXException, IOException {

        String attributeName = reader.localName;
        if("noDriverCards".equals(attributeName)) {
            // For "2" the count becomes 2L; negative text such as "-1" also parses, because
            // Long.parseLong allows a sign.
            model.setNoDriverCards(Long.parseLong(reader.value));
        } else if("action".equals(attributeName)) {
            model.setAction(DriverCardAction.fromString(reader.value));
        } else if("timeout".equals(attributeName)) {
            // If the timeout attribute is absent, the model's timeout is never set, because only
            // attributes that are present reach this branch.
            model.setTimeout(Long.parseLong(reader.value));
        }
    }


}
