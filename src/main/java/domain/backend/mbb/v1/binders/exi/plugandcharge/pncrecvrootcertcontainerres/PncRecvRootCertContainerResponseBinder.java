/*
 * Binds the outer pncRecvRootCertContainerRes wrapper into a PncRecvRootCertContainerResponse. It
 * checks the opening tag named by context.name, hands the contents to
 * PncRecvRootCertContainerResTypeBinder, requires the closing tag and stores the result on the
 * caller's context.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncrecvrootcertcontainerres;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncrecvrootcertcontainerres.PncRecvRootCertContainerResType;
import domain.backend.mbb.v1.models.plugandcharge.pncrecvrootcertcontainerres.PncRecvRootCertContainerResponse;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for &lt;pncRecvRootCertContainerRes/&gt; type
 */
public class PncRecvRootCertContainerResponseBinder implements IModelBinder {

    @Override
    public Object parse(final BindingContext source) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)source;
            Reader reader = context.reader;
            
            // create a new context with the proper elements namespace
            ExiBindingContext childCtxt = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/pncRecvRootCertContainerRes", context.name);

            // parse start tag
            ExiUtils.require(reader, 1, null, context.name);

            PncRecvRootCertContainerResponse obj = new PncRecvRootCertContainerResponse();

            // this should be the value of the first element
            if ("pncRecvRootCertContainerRes".equals(context.name)) {
                // Delegation happens only when the element's name is pncRecvRootCertContainerRes;
                // for any other name the response comes back with no inner object set. The child
                // context carries the same name, so the inner binder's start-tag check uses it
                // too.
                IModelBinder binder = new PncRecvRootCertContainerResTypeBinder();
                Object elem = binder.parse(childCtxt);
                obj.setPncRecvRootCertContainerRes((PncRecvRootCertContainerResType)elem);
            }
            
            // access end tag
            ExiUtils.require(reader, 2, null, null);

            // The caller can read the response from its context as well as from the return value.
            context.model = obj;
            return obj;
        } catch (final NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (final IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
