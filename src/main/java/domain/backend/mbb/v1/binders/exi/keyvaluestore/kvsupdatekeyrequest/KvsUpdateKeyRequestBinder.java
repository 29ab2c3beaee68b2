/*
 * Binds the kvsUpdateKeyRequest root element read from an EXI reader into a KvsUpdateKeyRequest
 * wrapper. After an ExiUtils check, it passes the same reader to KvsUpdateKeyRequestTypeBinder for
 * the body when the context names that root. It then makes a closing check and stores the wrapper
 * on the context.
 */
package domain.backend.mbb.v1.binders.exi.keyvaluestore.kvsupdatekeyrequest;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.keyvaluestore.kvsupdatekeyrequest.KvsUpdateKeyRequest;
import domain.backend.mbb.v1.models.keyvaluestore.kvsupdatekeyrequest.KvsUpdateKeyRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class KvsUpdateKeyRequestBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext _context) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) _context;
            Reader reader = context.reader;
            // Sharing the reader means the type binder moves the stream forward and this method
            // picks up after it.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/kvsUpdateKeyRequest", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            KvsUpdateKeyRequest model = new KvsUpdateKeyRequest();

            // Parse element: kvsUpdateKeyRequest
            if ("kvsUpdateKeyRequest".equals(context.name)) {
                IModelBinder binder = new KvsUpdateKeyRequestTypeBinder();
                Object child = binder.parse(nextContext);
                model.setKvsUpdateKeyRequest((KvsUpdateKeyRequestType) child);
            }

            ExiUtils.require(reader, 2, null, null);
            // Keeping the model on the context lets callers that hold only the context retrieve
            // it.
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
