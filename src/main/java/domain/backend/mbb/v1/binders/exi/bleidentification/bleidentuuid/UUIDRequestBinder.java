/*
 * Reads an empty bleident request element into a new UUIDRequest. parse checks for the expected
 * start element, advances the reader by exactly one event, and then requires that event to be the
 * end element, so the element is expected to have no content. No data from the stream goes into
 * the model, which is returned and also stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.bleidentification.bleidentuuid;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.bleidentification.bleidentuuid.UUIDRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class UUIDRequestBinder implements IModelBinder {

    @Override
    public Object parse (BindingContext context) throws BinderException {

        try {

            ExiBindingContext ectx = (ExiBindingContext) context;
            final Reader r = ectx.reader;

            // create child context with current reader
            new ExiBindingContext(r, null, "http://www.vw.com/mbb/bleident", ectx.name);

            // check for start non-root element
            ExiUtils.require (r, 1, null, ectx.name);
            // There is a single advance between the start check and the end check, so only an
            // element that closes immediately after it opens matches this sequence.
            r.next();

            UUIDRequest model = new UUIDRequest();

            // check for end element
            ExiUtils.require (r, 2, null, null);

            // Callers can read the empty request from the context or take it from the return
            // value.
            ectx.model = model;

            return model;

        } catch (NumberFormatException e) {

            // Each failure is logged with the class name as tag and rethrown with the original
            // exception attached as its cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);

        } catch (IOException e) {

            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);

        } catch (EFXException e) {

            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);

        }
    }
}
