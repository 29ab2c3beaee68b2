/*
 * Binds the kvsGetLastUpdatedKeysRequest root element read from an EXI reader into a
 * KvsGetLastUpdatedKeysRequest wrapper. It makes an ExiUtils check on the reader first. When the
 * context names that root, it hands the same reader to KvsGetLastUpdatedKeysRequestTypeBinder for
 * the element's body. It then makes a closing check and stores the wrapper back on the context.
 */
package domain.backend.mbb.v1.binders.exi.keyvaluestore.kvsgetlastupdatedkeysrequest;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysrequest.KvsGetLastUpdatedKeysRequest;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysrequest.KvsGetLastUpdatedKeysRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class KvsGetLastUpdatedKeysRequestBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext _context) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) _context;
            Reader reader = context.reader;
            // The child context shares this reader, so the type binder advances the same stream
            // and this method resumes wherever the child stopped; the child's name starts as the
            // current element name.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/kvsGetLastUpdatedKeysRequest", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            KvsGetLastUpdatedKeysRequest model = new KvsGetLastUpdatedKeysRequest();

            // Parse element: kvsGetLastUpdatedKeysRequest
            if ("kvsGetLastUpdatedKeysRequest".equals(context.name)) {
                IModelBinder binder = new KvsGetLastUpdatedKeysRequestTypeBinder();
                Object child = binder.parse(nextContext);
                model.setKvsGetLastUpdatedKeysRequest((KvsGetLastUpdatedKeysRequestType) child);
            }

            ExiUtils.require(reader, 2, null, null);
            // Storing the model on the context as well as returning it lets a caller that keeps
            // only the context read the result.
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
