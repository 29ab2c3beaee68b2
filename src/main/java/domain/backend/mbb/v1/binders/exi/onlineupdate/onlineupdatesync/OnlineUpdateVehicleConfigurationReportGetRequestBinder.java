/*
 * Binds an element that carries no data. It checks the start event, advances the reader once and
 * checks for event 2. It then returns a newly constructed
 * OnlineUpdateVehicleConfigurationReportGetRequest with nothing set by this method, and also
 * stores it on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatesync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.OnlineUpdateVehicleConfigurationReportGetRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class OnlineUpdateVehicleConfigurationReportGetRequestBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateSync", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            // There is exactly one next() between the two checks, so the element is expected to
            // end right after its start event. Any content there would put a different event in
            // front of the event-2 require.
            reader.next();
            OnlineUpdateVehicleConfigurationReportGetRequest model = new OnlineUpdateVehicleConfigurationReportGetRequest();
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        } catch (NumberFormatException nfe) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException ioe) {
            Log.e(getClass().getName(), "EXI decoder error", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
    }
}
