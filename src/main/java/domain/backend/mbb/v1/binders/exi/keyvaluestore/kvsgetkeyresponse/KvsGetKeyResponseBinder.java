/*
 * Binds the top-level key-value-store get-key response into a KvsGetKeyResponse wrapper. The
 * wrapper reads no events itself. For an element named kvsGetKeyResponse,
 * KvsGetKeyResponseTypeBinder reads the content from the same Reader, and the wrapper then checks
 * for the closing event.
 */
package domain.backend.mbb.v1.binders.exi.keyvaluestore.kvsgetkeyresponse;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyresponse.KvsGetKeyResponse;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyresponse.KvsGetKeyResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class KvsGetKeyResponseBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            final ExiBindingContext binderContext = (ExiBindingContext) context;
            final Reader reader = binderContext.reader;
            // Passing this element's name along makes the type binder check the same start element
            // again instead of expecting a nested one.
            final ExiBindingContext boundXmlChild = new ExiBindingContext(reader, null, "http://www.vehicle-backend.example/mbb/kvsGetKeyResponse",
                                                                          binderContext.name);
            ExiUtils.require(reader, 1, null, binderContext.name);
            
            final KvsGetKeyResponse model = new KvsGetKeyResponse();
                
            // For any other element name the inner response stays unset, but the closing check and
            // return still happen.
            if ("kvsGetKeyResponse".equals(binderContext.name)) {
                IModelBinder strategy = new KvsGetKeyResponseTypeBinder();
                final Object childModel = strategy.parse(boundXmlChild);
                model.setKvsGetKeyResponse((KvsGetKeyResponseType) childModel); /* not null checked */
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
