/*
 * Binds the kvsGetLastUpdatedKeysResponse root element read from an EXI reader into a
 * KvsGetLastUpdatedKeysResponse wrapper. After an ExiUtils check, it delegates the element's body
 * to KvsGetLastUpdatedKeysResponseTypeBinder on the same reader, but only when the context names
 * that root. It then makes a closing check and records the wrapper on the context.
 */
package domain.backend.mbb.v1.binders.exi.keyvaluestore.kvsgetlastupdatedkeysresponse;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysresponse.KvsGetLastUpdatedKeysResponse;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysresponse.KvsGetLastUpdatedKeysResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class KvsGetLastUpdatedKeysResponseBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext _context) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) _context;
            Reader reader = context.reader;
            // The child context reuses this reader, so the nested binder consumes the body and
            // this method continues from the position the child leaves.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/kvsGetLastUpdatedKeysResponse", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            KvsGetLastUpdatedKeysResponse model = new KvsGetLastUpdatedKeysResponse();

            // Parse element: kvsGetLastUpdatedKeysResponse
            if ("kvsGetLastUpdatedKeysResponse".equals(context.name)) {
                IModelBinder binder = new KvsGetLastUpdatedKeysResponseTypeBinder();
                Object child = binder.parse(nextContext);
                model.setKvsGetLastUpdatedKeysResponse((KvsGetLastUpdatedKeysResponseType) child);
            }

            ExiUtils.require(reader, 2, null, null);
            // The result is written to the context as well as returned, so callers holding only
            // the context can reach it.
            context.model = model;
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
