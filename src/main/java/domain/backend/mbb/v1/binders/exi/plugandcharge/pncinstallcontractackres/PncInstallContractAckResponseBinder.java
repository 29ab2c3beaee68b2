/*
 * Binds the outer pncInstallContractAckRes message into a PncInstallContractAckResponse wrapper.
 * parse checks the opening event against the caller's element name and delegates the body to
 * PncInstallContractAckResTypeBinder through a child context on the same reader. It then calls
 * require for event 2 and stores the wrapper on the caller's context before returning it.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncinstallcontractackres;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackres.PncInstallContractAckResType;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackres.PncInstallContractAckResponse;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * <p>
 * Implements parsing of Xml to object
 * </p>
 */
public class PncInstallContractAckResponseBinder implements IModelBinder {

	/**
	 * Constructor
	 */
	public PncInstallContractAckResponseBinder() {
	}

	/**
	 * @param bindingContext
	 * @return -- PncInstallContractAckResponse
	 * @throws BinderException
	 */
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {

			ExiBindingContext parentContext = (ExiBindingContext) bindingContext;
			Reader reader = parentContext.reader;
			ExiBindingContext exiBindingContext = new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/pncInstallContractAckRes",
					parentContext.name);

			ExiUtils.require(reader, 1, null, parentContext.name);

			// model
			PncInstallContractAckResponse model = new PncInstallContractAckResponse();

			IModelBinder modelBinder = null;

			// PncInstallContractAckRes
			if ("pncInstallContractAckRes".equals(parentContext.name)) {
				modelBinder = new PncInstallContractAckResTypeBinder();
				Object object = modelBinder.parse(exiBindingContext);

				model.setPncInstallContractAckRes((PncInstallContractAckResType) object);
			}

			// This runs after the nested binder, which stops on event 2 and makes its own require
			// call for it, so two checks for event 2 happen in a row on the same reader.
			ExiUtils.require(reader, 2, null, null);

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
