/*
 * Binds a driver cards request around one list of driver cards. After the opening event is checked
 * against the caller's expected name, VTSDriverCardsListBinder reads the list from the same Reader
 * through a child context. The closing event is then checked, and the model is returned and stored
 * on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vehicletrackingsystemsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsdrivercards.VTSDriverCardsListBinder;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSDriverCardsRequest;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsdrivercards.VTSDriverCardsList;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VTSDriverCardsRequestBinder implements IModelBinder {
    public VTSDriverCardsRequestBinder() {
        super();
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        String namespace = "http://www.vw.com/mbb/vtsDriverCard";
        try {
            ExiBindingContext context = ((ExiBindingContext) bindingContext);
            Reader reader = context.reader;
            // This child context carries the driver card namespace and the caller's name and
            // shares the reader, so the list binder picks up at the current event.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, namespace, context.name);
            ExiUtils.require(reader, 1, null, context.name);
            VTSDriverCardsRequest model = new VTSDriverCardsRequest();
            // Only a context named vtsDriverCards binds a list. Any other name leaves the
            // request's list unset, and the closing check still runs.
            if("vtsDriverCards".equals(context.name)) {
                Object child = new VTSDriverCardsListBinder().parse(nextContext);
                model.setVtsDriverCards(((VTSDriverCardsList) child));
            }

            // Because the list binder reads from this reader, this check sees the event after
            // whatever the list binder consumed.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        }
        catch(NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch(IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
