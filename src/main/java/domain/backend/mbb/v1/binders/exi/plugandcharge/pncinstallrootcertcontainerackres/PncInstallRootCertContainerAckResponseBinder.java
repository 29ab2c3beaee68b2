/*
 * Binds the outer ack-response wrapper. It requires the start event named in the caller's context,
 * and if that name is pncInstallRootCertContainerAckRes it hands a fresh context, with the same
 * reader and name, to PncInstallRootCertContainerAckResTypeBinder and stores the result on a
 * PncInstallRootCertContainerAckResponse. An end event is then required, and the wrapper is both
 * placed in the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncinstallrootcertcontainerackres;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerackres.PncInstallRootCertContainerAckResType;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerackres.PncInstallRootCertContainerAckResponse;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncInstallRootCertContainerAckResponseBinder implements IModelBinder {
    public PncInstallRootCertContainerAckResponseBinder() {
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
            ExiBindingContext ebc = new ExiBindingContext(reader, null, "http://www.vehicle-backend.example/mbb/pncInstallRootCertContainerAckRes", bindingContext.name);
            // REQUIRE: <START>
            ExiUtils.require(reader, 1, null, bindingContext.name);
            // Declare and init object
            PncInstallRootCertContainerAckResponse lModel = new PncInstallRootCertContainerAckResponse();            
            // Check names
            // Check pncInstallRootCertContainerAckRes
            if ("pncInstallRootCertContainerAckRes".equals(bindingContext.name)) {
                // The check uses the caller's context name, not the reader's current local name;
                // with any other name the inner binder is skipped and the wrapper is returned with
                // no inner value set.
                IModelBinder binder = new PncInstallRootCertContainerAckResTypeBinder();
                Object value = binder.parse(ebc);
                // The inner binder also assigns its model to ebc, but only the returned value is
                // kept here.
                lModel.setPncInstallRootCertContainerAckRes((PncInstallRootCertContainerAckResType) value);
            }
            // REQUIRE: </END>
            ExiUtils.require(reader, 2, null, null);
            // Attach model to returning binding context
            bindingContext.model = lModel;
            return lModel;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            // EXI decoder errors are not caught in this method; those raised in the inner binder
            // arrive already wrapped as BinderException.
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
    
}
