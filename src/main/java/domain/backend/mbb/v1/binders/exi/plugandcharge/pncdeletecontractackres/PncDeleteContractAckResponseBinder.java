/*
 * Binds the outer pncDeleteContractAckRes wrapper. It checks the start tag and hands a child
 * context on the same reader, carrying the same element name, to
 * PncDeleteContractAckResTypeBinder. It wraps the result in a PncDeleteContractAckResponse and
 * requires an end tag before returning.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncdeletecontractackres;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackres.PncDeleteContractAckResType;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackres.PncDeleteContractAckResponse;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncDeleteContractAckResponseBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext currentContext = (ExiBindingContext) bindingContext;
            Reader reader = currentContext.reader;

            // Keeps this element's name, so the inner binder checks the same
            // pncDeleteContractAckRes start tag name.
            ExiBindingContext parentContext = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/pncDeleteContractAckRes", currentContext.name);

            // Decode startTag
            ExiUtils.require(reader, 1, null, currentContext.name);

            PncDeleteContractAckResponse pndDeleteContractAckResponse = new PncDeleteContractAckResponse();
            // For any other context name the inner binder never runs, and the response is returned
            // without its payload set.
            if ("pncDeleteContractAckRes".equals(currentContext.name)) {

                IModelBinder pncDeleteContractAckResTypeBinder = new PncDeleteContractAckResTypeBinder();
                Object pncDeleteContractAckResTypeObject = pncDeleteContractAckResTypeBinder.parse(parentContext);
                pndDeleteContractAckResponse.setPncDeleteContractAckRes((PncDeleteContractAckResType) pncDeleteContractAckResTypeObject);

            }
            // Runs after the inner binder has finished its own end tag check.
            ExiUtils.require(reader, 2, null, null);

            // The result is stored on the caller's context as well as returned.
            currentContext.model = pndDeleteContractAckResponse;
            return pndDeleteContractAckResponse;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
