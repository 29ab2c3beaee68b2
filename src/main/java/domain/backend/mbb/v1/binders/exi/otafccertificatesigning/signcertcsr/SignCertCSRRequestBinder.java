package domain.backend.mbb.v1.binders.exi.otafccertificatesigning.signcertcsr;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsr.SignCertCSRRequest;
import domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsr.SignCertCSRType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds the outer CSR signing request and hands the signCertCSR element to SignCertCSRTypeBinder.
 */
public class SignCertCSRRequestBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            //Check the incoming bindingContext object and cast it.
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            //Compose next bindingContext object, the namespace is given as the third argument.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/signCertCSR", context.name);
            //Check for the start element (event 1)
            ExiUtils.require(reader, 1, null, context.name);
            //Then allocate the model
            SignCertCSRRequest model = new SignCertCSRRequest();

            // Only an element named signCertCSR yields a child; any other name leaves the model's
            // child null.
            if ("signCertCSR".equals(context.name)) {
                IModelBinder binder = new SignCertCSRTypeBinder();
                //actually parse new object
                Object child = binder.parse(nextContext);
                model.setSignCertCSR((SignCertCSRType) child);
            }

            //check whether we have achieved the end element (event 2) of this complex Element.
            ExiUtils.require(reader, 2, null, null);

            // The model is published on the context as well as returned, matching the other
            // binders.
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
