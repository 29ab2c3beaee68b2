/*
 * Reads a UUID response element into a UUIDResponse. After the start-element check, parse hands
 * the same reader to BleidentUpdateUuidTypeBinder through a child context, but only when the
 * caller's element name is bleidentUpdateUuid. It then requires an end element. The result is
 * returned and also stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.bleidentification.bleidentuuid;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.bleidentification.bleidentuuid.BleidentUpdateUuidType;
import domain.backend.mbb.v1.models.bleidentification.bleidentuuid.UUIDResponse;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class UUIDResponseBinder implements IModelBinder {

    @Override
    public Object parse (BindingContext context) throws BinderException {

        try {

            ExiBindingContext ectx = (ExiBindingContext) context;
            final Reader r = ectx.reader;

            // create child context with current reader
            ExiBindingContext ctx = new ExiBindingContext(r, null, "http://www.vw.com/mbb/bleident", ectx.name);

            // check for start non-root element
            ExiUtils.require (r, 1, null, ectx.name);

            UUIDResponse model = new UUIDResponse();

            // For any other element name the response is returned with its update field unset once
            // the end-element check has run.
            if ("bleidentUpdateUuid".equals(ectx.name)) {

                IModelBinder binder = new BleidentUpdateUuidTypeBinder();

                // The child context carries the same reader and name, so the nested binder starts
                // from the element this method has just checked and advances the shared stream.
                Object o0 = binder.parse (ctx);

                model.setBleidentUpdateUuid((BleidentUpdateUuidType) o0);
            }

            // check for end element
            ExiUtils.require (r, 2, null, null);

            // The nested binder has already stored its own model on ctx; this line sets the outer
            // context's model to the wrapper.
            ectx.model = model;

            return model;

        } catch (NumberFormatException e) {

            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);

        } catch (IOException e) {

            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);

        }
    }
}
