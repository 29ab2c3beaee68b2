/*
 * Binds a ConfigurationJobResponseRequest, an element that carries no fields of its own, from the
 * shared EXI reader. ExiUtils.require checks the start against the name held by the caller's
 * context, a single reader.next() moves on, and a second require checks for event 2. The new
 * object is then stored in the caller's context model and returned.
 */
package domain.backend.mbb.v1.binders.exi.realtimegatherer.realtimegatherersync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.realtimegatherer.realtimegatherersync.ConfigurationJobResponseRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Deserializes a {@linkplain ConfigurationJobResponseRequest} from data in Exi
 * format
 *
 */
public class ConfigurationJobResponseRequestBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            // binding context for ConfigurationJobResponseRequest
            ExiBindingContext exiBindingContext = (ExiBindingContext) context;
            Reader reader = exiBindingContext.reader;
            new ExiBindingContext(reader, null, "http://www.vw.com/mbb/realTimeGatherer", exiBindingContext.name);
            // to get the type we have to read the first element
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            // Only this one step separates the two require checks, so nothing inside the element
            // is read and the returned object keeps its constructed state.
            reader.next();
            // create new ConfigurationJobResponseRequest object which will store all the information
            ConfigurationJobResponseRequest configurationJobResponseRequest = new ConfigurationJobResponseRequest();
            // go to the end element for ConfigurationJobResponseRequest
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = configurationJobResponseRequest;
            return configurationJobResponseRequest;
        } catch (NumberFormatException nfe) {
            // Each failure kind is logged under this class's name and rethrown as BinderException
            // with the original as its cause, so callers handle a single exception type.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
