/*
 * Consumes one element from the EXI reader and returns a new CloseDoorsType without setting
 * anything on it. Attribute events and any other unlisted event types fall outside the switch and
 * are skipped. The loop only advances the shared reader until it reports type 2 or 9, then the
 * closing require check runs and the model is stored on the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.CloseDoorsType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class CloseDoorsTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            ExiBindingContext nextContext = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/vtsCommand", context.name);


            // Called with event type 1 and the element name taken from the caller's context; the
            // done test below then reads whichever event is current afterwards.
            ExiUtils.require(reader, 1, null, context.name);
            CloseDoorsType model = new CloseDoorsType();
            boolean done = reader.eventType == 2
                    || reader.eventType == 9;
            while(!done) {
                reader.next();
                switch(reader.eventType) {
                // Type 0 stops binding at once with a BinderException, and no model is stored on
                // the context.
                case 0:
                    throw new BinderException("Invalid Xml format!");
                case 1:
                    nextContext.name = reader.localName;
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
            // Runs after the loop has exited with event type 2 or 9 current.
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
