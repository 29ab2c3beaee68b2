/*
 * Reads one wrapper element from an EXI event stream into a PncDeleteContractJobInternal. The
 * parse method checks that the reader is on a start element with the context's name. When that
 * name is "pncDeleteContractJob", it passes a child context with the same reader to
 * PncDeleteContractJobTypeBinder. It then requires an end element and stores the result in the
 * caller's context.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncdeletecontractjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractjob.PncDeleteContractJobInternal;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractjob.PncDeleteContractJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for the PnC Delete Contract job object.
 */
public class PncDeleteContractJobInternalBinder implements IModelBinder {

	/**
	 * Parsing for PncDeleteContractJobInternal
	 */
	@Override
	public Object parse(BindingContext bindingContext0) throws BinderException {
		try {
			// The caller must pass an ExiBindingContext. Any other BindingContext makes this cast
			// throw ClassCastException, and neither catch clause below handles that type.
			ExiBindingContext bindingContext = (ExiBindingContext)bindingContext0;
			Reader reader = bindingContext.reader;
			// The child context shares the one reader, so events the nested binder reads are gone
			// before the end-element check below. It also starts with the parent's element name.
			ExiBindingContext subBindingContext = new ExiBindingContext(
					reader, null, "http://www.vw.com/mbb/pncDeleteContractJob", bindingContext.name
			);
			// 1 = start element
			ExiUtils.require(reader, 1, null, bindingContext.name);
			PncDeleteContractJobInternal pncdeletecontractjob = new PncDeleteContractJobInternal();
			// With any other element name the nested parse is skipped, and the returned object
			// never has its job set.
			if ("pncDeleteContractJob".equals(bindingContext.name)) {
				IModelBinder modelBinder = new PncDeleteContractJobTypeBinder();
				Object obj = modelBinder.parse(subBindingContext);
				pncdeletecontractjob.setPncDeleteContractJob((PncDeleteContractJobType)obj);
			}
			// 2 = end element
			ExiUtils.require(reader, 2, null, null);
			// The model is stored in the caller's context as well as returned, so the caller can
			// read it either way.
			bindingContext.model = pncdeletecontractjob;
			return pncdeletecontractjob;
		} catch (NumberFormatException e) {
			// Number and I/O failures, including those from the nested binder, are logged and
			// rethrown as BinderException with the original exception as cause.
			Log.e(getClass().getName(),"Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}catch (IOException e) {
			Log.e(getClass().getName(),"I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
