/*
 * Binds the outer job wrapper. It requires the start event named in the caller's context, and if
 * that name is pncInstallRootCertContainerJob it hands a fresh context, with the same reader and
 * name, to PncInstallRootCertContainerJobTypeBinder and stores the result on a
 * PncInstallRootCertContainerJobInternal. An end event is then required, and the wrapper is both
 * placed in the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncinstallrootcertcontainerjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerjob.PncInstallRootCertContainerJobInternal;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerjob.PncInstallRootCertContainerJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncInstallRootCertContainerJobInternalBinder implements IModelBinder {
    public PncInstallRootCertContainerJobInternalBinder() {
        super();
    }
    
    @Override
    public Object parse(BindingContext pContext) throws BinderException {
        try {
            // Get ExiBindingContext
            ExiBindingContext bindingContext = (ExiBindingContext)pContext;
            // Get reader
            Reader reader = bindingContext.reader;
            // Get ExiBindingContext object
            ExiBindingContext ebc = new ExiBindingContext(reader, null, "http://www.vehicle-backend.example/mbb/pncInstallRootCertContainerJob", bindingContext.name);
            // REQUIRE: <START>
            ExiUtils.require(reader, 1, null, bindingContext.name);
            // Declare and init object
            PncInstallRootCertContainerJobInternal lModel = new PncInstallRootCertContainerJobInternal();            
            // Check names
            // Check pncInstallRootCertContainerJob
            if ("pncInstallRootCertContainerJob".equals(bindingContext.name)) {
                // The name tested is the caller's context name, not the reader's local name; for
                // any other name no inner binding happens and the wrapper goes back with its job
                // field unset.
                IModelBinder binder = new PncInstallRootCertContainerJobTypeBinder();
                // PncInstallRootCertContainerJobTypeBinder does not check for a start event itself
                // and begins its loop on whatever event the reader holds after the start check
                // above.
                Object value = binder.parse(ebc);
                lModel.setPncInstallRootCertContainerJob((PncInstallRootCertContainerJobType) value);
            }
            // REQUIRE: </END>
            ExiUtils.require(reader, 2, null, null);
            // Attach model to returning binding context
            bindingContext.model = lModel;
            return lModel;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
    
}
