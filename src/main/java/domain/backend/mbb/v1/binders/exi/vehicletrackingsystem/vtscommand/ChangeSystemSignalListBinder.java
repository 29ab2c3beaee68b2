/*
 * Reads one list element from the EXI reader into a ChangeSystemSignalList, handing each
 * ChangeSystemSignal child element to ChangeSystemSignalListEntryBinder and appending the entry it
 * returns. Both binders advance the same Reader, so the child binder reads through its own closing
 * require call before this loop calls next again. The finished list model is returned and also
 * stored on the incoming context.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.ChangeSystemSignalList;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.ChangeSystemSignalListEntry;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class ChangeSystemSignalListBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // The child context shares this reader, and its name is overwritten on every type 1
            // event before delegation, so the entry binder receives the child element's local
            // name.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/vtsCommand", context.name);


            ExiUtils.require(reader, 1, null, context.name);
            ChangeSystemSignalList model = new ChangeSystemSignalList();
            // If the reader already shows event type 2 or 9 after the opening check, the loop is
            // skipped and a model with no list set is returned.
            boolean done = reader.eventType == 2
                    || reader.eventType == 9;
            while(!done) {
                reader.next();
                switch(reader.eventType) {
                case 0:
                    throw new BinderException("Invalid Xml format!");
                case 1:
                    nextContext.name = reader.localName;
                    if("ChangeSystemSignal".equals(reader.localName)) {
                        IModelBinder binder = new ChangeSystemSignalListEntryBinder();
                        Object child = binder.parse(nextContext);
                        // The list is created only here, on the first matching child, so a list
                        // element without ChangeSystemSignal children leaves the list unset.
                        if(model.getChangeSystemSignal() == null) {
                            model.setChangeSystemSignal(new ArrayList<>());
                        }
                        model.getChangeSystemSignal().add((ChangeSystemSignalListEntry) child);
                    }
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

}
