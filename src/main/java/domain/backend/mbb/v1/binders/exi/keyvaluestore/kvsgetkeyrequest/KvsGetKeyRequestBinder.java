/*
 * Binds the top-level key-value-store get-key request into a KvsGetKeyRequest wrapper. It reads no
 * events itself. When the current element is named kvsGetKeyRequest, KvsGetKeyRequestTypeBinder
 * parses its content from the same Reader, and the wrapper then checks for the closing event.
 */
package domain.backend.mbb.v1.binders.exi.keyvaluestore.kvsgetkeyrequest;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyrequest.KvsGetKeyRequest;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyrequest.KvsGetKeyRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class KvsGetKeyRequestBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            final ExiBindingContext binderContext = (ExiBindingContext) context;
            final Reader reader = binderContext.reader;
            // The child context keeps this element's name, so the type binder checks the same
            // start element this method has just checked rather than a nested one.
            final ExiBindingContext boundXmlChild = new ExiBindingContext(reader, null, "http://www.vehicle-backend.example/mbb/kvsGetKeyRequest",
                                                                          binderContext.name);
            ExiUtils.require(reader, 1, null, binderContext.name);
            
            final KvsGetKeyRequest model = new KvsGetKeyRequest();
                
            // Under any other element name no inner type is bound, and the wrapper is returned
            // with its request field unset.
            if ("kvsGetKeyRequest".equals(binderContext.name)) {
                IModelBinder strategy = new KvsGetKeyRequestTypeBinder();
                final Object childModel = strategy.parse(boundXmlChild);
                model.setKvsGetKeyRequest((KvsGetKeyRequestType) childModel); /* not null checked */
            }
            ExiUtils.require(reader, 2, null, null);
            binderContext.model = model;
            return model;
        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
    
}
