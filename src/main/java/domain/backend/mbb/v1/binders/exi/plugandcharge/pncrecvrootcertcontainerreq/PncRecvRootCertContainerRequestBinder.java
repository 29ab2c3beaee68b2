/*
 * Binds the outer receive-request wrapper. It requires the start event named in the caller's
 * context, and if that name is pncRecvRootCertContainerReq it hands a fresh context, with the same
 * reader and name, to PncRecvRootCertContainerReqTypeBinder and stores the result on a
 * PncRecvRootCertContainerRequest. An end event is then required, and the wrapper is both placed
 * in the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncrecvrootcertcontainerreq;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncrecvrootcertcontainerreq.PncRecvRootCertContainerReqType;
import domain.backend.mbb.v1.models.plugandcharge.pncrecvrootcertcontainerreq.PncRecvRootCertContainerRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncRecvRootCertContainerRequestBinder implements IModelBinder {
    public PncRecvRootCertContainerRequestBinder() {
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
            ExiBindingContext ebc = new ExiBindingContext(reader, null, "http://www.vehicle-backend.example/mbb/pncRecvRootCertContainerReq", bindingContext.name);
            // REQUIRE: <START>
            ExiUtils.require(reader, 1, null, bindingContext.name);
            // Declare and init object
            PncRecvRootCertContainerRequest lModel = new PncRecvRootCertContainerRequest();            
            // Check names
            // Check pncRecvRootCertContainerReq
            if ("pncRecvRootCertContainerReq".equals(bindingContext.name)) {
                // The test uses the caller's context name rather than the reader's local name; for
                // any other name the inner binder never runs and the request is returned with its
                // inner field unset.
                IModelBinder binder = new PncRecvRootCertContainerReqTypeBinder();
                Object value = binder.parse(ebc);
                // The inner binder also records its model on ebc, but only the returned value is
                // kept here.
                lModel.setPncRecvRootCertContainerReq((PncRecvRootCertContainerReqType) value);
            }
            // REQUIRE: </END>
            ExiUtils.require(reader, 2, null, null);
            // Attach model to returning binding context
            bindingContext.model = lModel;
            return lModel;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            // Decoder exceptions have no handler in this method; those raised by the inner binder
            // are already converted to BinderException there.
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
    
}
