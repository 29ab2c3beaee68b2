/*
 * Binds the outer pncReportUnknownRootCertReq wrapper into a PncReportUnknownRootCertRequest. It
 * checks the opening tag named by context.name, hands the contents to
 * PncReportUnknownRootCertReqTypeBinder, requires the closing tag and stores the result on the
 * caller's context.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncreportunknownrootcertreq;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertreq.PncReportUnknownRootCertReqType;
import domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertreq.PncReportUnknownRootCertRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for &lt;pncReportUnknownRootCertReq/&gt; type
 */
public class PncReportUnknownRootCertRequestBinder implements IModelBinder {

    @Override
    public Object parse(final BindingContext source) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)source;
            Reader reader = context.reader;
            
            // create a new context with the proper elements namespace
            ExiBindingContext childCtxt = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/pncReportUnknownRootCertReq", context.name);

            // parse start tag
            ExiUtils.require(reader, 1, null, context.name);

            PncReportUnknownRootCertRequest obj = new PncReportUnknownRootCertRequest();

            // this should be the value of the first element
            if ("pncReportUnknownRootCertReq".equals(context.name)) {
                // Delegation happens only when the element's name is pncReportUnknownRootCertReq;
                // for any other name the request comes back with no inner object set. The child
                // context carries the same name, so the inner binder's start-tag check uses it
                // too.
                IModelBinder binder = new PncReportUnknownRootCertReqTypeBinder();
                Object elem = binder.parse(childCtxt);
                obj.setPncReportUnknownRootCertReq((PncReportUnknownRootCertReqType)elem);
            }
            
            // access end tag
            ExiUtils.require(reader, 2, null, null);

            // The caller can read the request from its context as well as from the return value.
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
