/*
 * Binds the outer pncInstallContractJob message into a PncInstallContractJobInternal wrapper. The
 * opening event is checked against the caller's name, and the body is handed to
 * PncInstallContractJobTypeBinder on a child context that shares the reader. Event 2 is then
 * required, and the wrapper is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncinstallcontractjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractjob.PncInstallContractJobInternal;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractjob.PncInstallContractJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * <p>
 * pncInstallContractJob
 * </p>
 */
public class PncInstallContractJobInternalBinder implements IModelBinder {

	/*
	 * (non-Javadoc)
	 * 
	 * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
	 */
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext parentContext = (ExiBindingContext) bindingContext;
			Reader reader = parentContext.reader;
			ExiBindingContext exiBindingContext = new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/pncInstallContractJob",
					parentContext.name);

			ExiUtils.require(reader, 1, null, parentContext.name);

			PncInstallContractJobInternal model = new PncInstallContractJobInternal();

			IModelBinder modelBinder = null;
			
			// pncInstallContractJob
			if ("pncInstallContractJob".equals(parentContext.name)) {
				modelBinder = new PncInstallContractJobTypeBinder();
				Object object = modelBinder.parse(exiBindingContext);

				model.setPncInstallContractJob((PncInstallContractJobType) object);
			}

			ExiUtils.require(reader, 2, null, null);

			// Writing the model to the caller's context as well as returning it lets the caller
			// read the result either way.
			parentContext.model = model;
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
