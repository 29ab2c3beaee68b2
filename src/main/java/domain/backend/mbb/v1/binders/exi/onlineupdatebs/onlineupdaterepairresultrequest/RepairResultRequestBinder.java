/*
 * Binds a wrapper element into a RepairResultRequest. It checks the start element named in the
 * caller's context and, when that name is repairResult, hands the same reader to
 * RepairResultRequestTypeBinder to consume the nested fields. It then checks the end element and
 * stores the model back into the caller's context. The reader position is shared, so the nested
 * parse must run between the two ExiUtils.require calls.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdaterepairresultrequest;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairresultrequest.RepairResultRequest;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairresultrequest.RepairResultRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/** 
 * Parser for the RepairResultRequest class.
 *
 */
public class RepairResultRequestBinder implements IModelBinder {

	/** 
     * {@inheritDoc}
     */
	@Override
	public Object parse(BindingContext context) throws BinderException {
		RepairResultRequest model;
		try {
            // prepare the context of the model
			Reader reader = ((ExiBindingContext)context).reader;
            // newContext is built from the same reader and keeps the caller's element name, so the
            // nested binder passes this very name to its own start-element check.
            ExiBindingContext newContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateRepairResultRequest", ((ExiBindingContext)context).name);
            // event type 1: start element
            ExiUtils.require(reader, 1, null, ((ExiBindingContext)context).name);
            
            model = new RepairResultRequest();

            // With any other name, repairResult is never set, yet the end-element check below
            // still runs.
            if ("repairResult".equals(((ExiBindingContext)context).name)) {
	            IModelBinder binder;
	            Object submodel;
	            binder = new RepairResultRequestTypeBinder();
	            submodel = binder.parse(newContext);
	            model.setRepairResult((RepairResultRequestType)submodel);
            }
            
            // we ack the END_ELEMENT (event type 2)
            ExiUtils.require(reader, 2, null, null);
            // store the result in the context
            ((ExiBindingContext)context).model = model;
            
            return model;

        } catch (NumberFormatException e) {
            // Number format and I/O failures are logged under this class name and rethrown as
            // BinderException with the same message and cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
