/*
 * Binds the outer pncDeleteContractAckReq wrapper. After the start tag check it passes a child
 * context on the same reader to PncDeleteContractAckReqTypeBinder. It wraps the returned
 * PncDeleteContractAckReqType in a PncDeleteContractAckRequest, which it returns and also stores
 * on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncdeletecontractackreq;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackreq.PncDeleteContractAckReqType;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackreq.PncDeleteContractAckRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncDeleteContractAckRequestBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext currentContext = (ExiBindingContext) bindingContext;
            Reader reader = currentContext.reader;

            // The child context carries this element's name unchanged, so the inner binder checks
            // the same start tag name.
            ExiBindingContext parentContext = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/pncDeleteContractAckReq", currentContext.name);

            // Decode startTag
            ExiUtils.require(reader, 1, null, currentContext.name);

            PncDeleteContractAckRequest pndDeleteContractAckRequest = new PncDeleteContractAckRequest();
            // For any other context name the inner binder is skipped, and the request is returned
            // without its payload set.
            if ("pncDeleteContractAckReq".equals(currentContext.name)) {

                IModelBinder pncDeleteContractRequestTypeBinder = new PncDeleteContractAckReqTypeBinder();
                Object pncDeleteContractRequestTypeObject = pncDeleteContractRequestTypeBinder.parse(parentContext);
                pndDeleteContractAckRequest.setPncDeleteContractAckReq((PncDeleteContractAckReqType) pncDeleteContractRequestTypeObject);

            }
            // Required after the inner binder has done its own end tag check.
            ExiUtils.require(reader, 2, null, null);

            currentContext.model = pndDeleteContractAckRequest;
            return pndDeleteContractAckRequest;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }

    }
}
