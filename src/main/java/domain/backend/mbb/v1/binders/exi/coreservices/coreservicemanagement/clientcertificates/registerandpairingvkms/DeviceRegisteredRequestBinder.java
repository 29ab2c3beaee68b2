/*
 * Builds a DeviceRegisteredRequest from the EXI reader held in the caller's binding context. It
 * checks the reader for event type 1 with the context name. When that name is
 * "registerAndPairingVkms", it hands a fresh child context to RegisterAndPairingVkmsTypeBinder. It
 * then checks for event type 2 and stores the model back on the caller's context. Number-format
 * and I/O failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkms;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkmstype.RegisterAndPairingVkmsTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkms.DeviceRegisteredRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkmstype.RegisterAndPairingVkmsType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for class DeviceRegisteredRequest
 */
public class DeviceRegisteredRequestBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            Reader reader = ctx.reader;
            // The child context shares the same reader, so the nested binder advances the stream
            // that the closing check below then inspects; it starts out with the current element
            // name.
            ExiBindingContext newCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/clientCertificates", ctx.name);
            ExiUtils.require(reader, 1, null, ctx.name);
            DeviceRegisteredRequest model = new DeviceRegisteredRequest();
            {
                // The test is on ctx.name, the name this binder was called with; for any other
                // name the model is returned with no nested value set.
                if ("registerAndPairingVkms".equals(ctx.name)) {
                    IModelBinder binder = new RegisterAndPairingVkmsTypeBinder();
                    Object element = binder.parse(newCtx);
                    model.setRegisterAndPairingVkms((RegisterAndPairingVkmsType)element);
                }
            }
            ExiUtils.require(reader, 2, null, null);
            // Callers can read the result from the context as well as from the return value.
            ctx.model = model;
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
