/*
 * Produces an empty SendGatheredDataRequest from the shared EXI reader without reading any field
 * values. The binder requires the start element named in the caller's context, advances one event
 * and requires event 2. It then records the new object in the caller's context model and returns
 * it, so a parent binder can use either.
 */
package domain.backend.mbb.v1.binders.exi.realtimegatherer.realtimegatherersync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.realtimegatherer.realtimegatherersync.SendGatheredDataRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Deserializes a {@linkplain SendGatheredDataRequest} from data in Exi
 * format
 *
 */
public class SendGatheredDataRequestBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            // binding context for SendGatheredDataRequest
            ExiBindingContext exiBindingContext = (ExiBindingContext) context;
            Reader reader = exiBindingContext.reader;
            new ExiBindingContext(reader, null, "http://www.vw.com/mbb/realTimeGatherer", exiBindingContext.name);
            // to get the type we have to read the first element
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            // This is the only advance between the two require calls, so no attribute or child
            // data is copied into the model.
            reader.next();
            // create new SendGatheredDataRequest object which will store all the information
            SendGatheredDataRequest sendGatheredDataRequest = new SendGatheredDataRequest();
            // go to the end element for SendGatheredDataRequest
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = sendGatheredDataRequest;
            return sendGatheredDataRequest;
        } catch (NumberFormatException nfe) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            // Whatever the source of the failure, it is logged under this class's name and reaches
            // the caller only as BinderException, with the original exception kept as the cause.
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
