/*
 * Turns a GetConfigurationRequest element, which has no fields to read, into a new model object
 * using the shared EXI reader. The start element is checked against the caller's context name, the
 * reader advances by one event, and event 2 is required. The fresh object is then both placed in
 * the caller's context model and returned.
 */
package domain.backend.mbb.v1.binders.exi.realtimegatherer.realtimegatherersync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.realtimegatherer.realtimegatherersync.GetConfigurationRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Deserializes a {@linkplain GetConfigurationRequest} from data in Exi
 * format
 *
 */
public class GetConfigurationRequestBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            // binding context for GetConfigurationRequest
            ExiBindingContext exiBindingContext = (ExiBindingContext) context;
            Reader reader = exiBindingContext.reader;
            new ExiBindingContext(reader, null, "http://www.vw.com/mbb/realTimeGathererSync", exiBindingContext.name);
            // to get the type we have to read the first element
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            // With a single step between the start and end checks, no content of the element is
            // bound, and the object is returned exactly as constructed.
            reader.next();
            // create new GetConfigurationRequest object which will store all the information
            GetConfigurationRequest getConfigurationRequest = new GetConfigurationRequest();
            // go to the end element for GetConfigurationRequest
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = getConfigurationRequest;
            return getConfigurationRequest;
        } catch (NumberFormatException nfe) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException e) {
            // I/O failures, like number and decoder errors, are logged with this class's name and
            // rethrown as BinderException wrapping the cause, so the caller sees one exception
            // type.
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
