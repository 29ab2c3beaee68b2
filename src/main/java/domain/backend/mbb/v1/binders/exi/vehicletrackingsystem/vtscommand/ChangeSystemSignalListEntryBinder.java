/*
 * Builds one ChangeSystemSignalListEntry from the attributes of the current element, reading
 * events until the reader reports type 2 or 9. Type 3 events go to handleAttribute, which matches
 * the attribute's local name and converts its text into a long, a boolean or a SystemSignalType on
 * the model. Other events only move the reader or update the child context name.
 * ChangeSystemSignalListBinder calls it with the shared reader sitting on a ChangeSystemSignal
 * element.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.ChangeSystemSignalListEntry;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SystemSignalType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ChangeSystemSignalListEntryBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            ExiBindingContext nextContext = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/vtsCommand", context.name);


            ExiUtils.require(reader, 1, null, context.name);
            ChangeSystemSignalListEntry model = new ChangeSystemSignalListEntry();
            boolean done = reader.eventType == 2
                    || reader.eventType == 9;
            // Attributes arrive as separate type 3 events and are handled one at a time, so a
            // repeated attribute name overwrites the earlier value.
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
     * Attribute names that match no branch are ignored without error.
     */
    private void handleAttribute(Reader reader, ChangeSystemSignalListEntry model)
            throws EFXException, IOException {

        String attributeName = reader.localName;
        if("duration".equals(attributeName)) {
            // Long.parseLong accepts only a plain decimal long: "1500" sets 1500, while "1.5" or
            // "9223372036854775808" throws NumberFormatException, which parse logs and wraps in a
            // BinderException.
            model.setDuration(Long.parseLong(reader.value));
        } else if("dutyCycle".equals(attributeName)) {
            model.setDutyCycle(Long.parseLong(reader.value));
        } else if("enableSignal".equals(attributeName)) {
            model.setEnableSignal(Booleans.parseBoolean(reader.value));
        } else if("signalType".equals(attributeName)) {
            // Whatever SystemSignalType.fromString returns for the text is stored on the model
            // without further checks.
            model.setSignalType(SystemSignalType.fromString(reader.value));
        }
    }


}
