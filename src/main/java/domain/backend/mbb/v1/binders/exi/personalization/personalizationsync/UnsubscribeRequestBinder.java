/*
 * Binds an UnsubscribeRequest from the EXI reader in the caller's context. It requires the start
 * element under the expected name, creates an UnsubscribeRequest that takes no values from the
 * stream, and then requires the end element. The result is returned and also written to the
 * caller's context. Number-format and I/O errors are logged under this class's name and rethrown
 * as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.personalization.personalizationsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.personalization.personalizationsync.UnsubscribeRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * <xs:complexType name="UnsubscribeRequest">
 */
public class UnsubscribeRequestBinder implements IModelBinder {
	
    /**
     * The cast requires an ExiBindingContext, whose reader and name drive both require calls. The
     * method returns the new model on success and never returns null.
     */
    @Override
    public Object parse(BindingContext bindingContext)
                             throws BinderException {
            try{
                    ExiBindingContext exiBindingContext = (ExiBindingContext)bindingContext;
                    Reader reader = exiBindingContext.reader;
                    ExiBindingContext context = new ExiBindingContext(reader, null, 
                    		"http://www.vw.com/mbb/personalization", exiBindingContext.name);
                    // Start Element
                    ExiUtils.require(reader, 1, null, exiBindingContext.name); //$NON-NLS-1$
                     
                    UnsubscribeRequest model = new UnsubscribeRequest();
                            
                    // End Element
                    ExiUtils.require(reader, 2, null, null); //$NON-NLS-1$

                    // Storing the model on the caller's context lets a parent binder that shares
                    // this context read the result from it.
                    exiBindingContext.model = model;
                    return model;
            } catch (NumberFormatException e) {
                Log.e(getClass().getName(), "Error while trying to parse string into a number", e); //$NON-NLS-1$
                // Both catch branches wrap the exception with its message and cause, so the
                // failure reaches the caller only as BinderException.
                throw new BinderException(e.getMessage(), e);
            } catch (IOException e) {
                Log.e(getClass().getName(), "I/O error while binding", e); //$NON-NLS-1$
                throw new BinderException(e.getMessage(), e);
            }
    }
    
}
