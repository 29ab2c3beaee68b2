/*
 * Binds the outer pncInstallRootCertContainerAckReq message into a
 * PncInstallRootCertContainerAckRequest wrapper. parse checks the opening event with the caller's
 * name and hands the body to PncInstallRootCertContainerAckReqTypeBinder through a child context
 * on the same reader. It then requires event 2 and stores the wrapper on the caller's context as
 * well as returning it.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncinstallrootcertcontainerackreq;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerackreq.PncInstallRootCertContainerAckReqType;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerackreq.PncInstallRootCertContainerAckRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * <p>
 * Implements parsing of Xml to object
 * </p>
 */
public class PncInstallRootCertContainerAckRequestBinder implements IModelBinder {

	/**
	 * Constructor
	 */
	public PncInstallRootCertContainerAckRequestBinder() {
	}

	/**
	 * @param bindingContext
	 * @return -- PncInstallRootCertContainerAckRequest
	 * @throws BinderException
	 */
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {

			ExiBindingContext parentContext = (ExiBindingContext) bindingContext;
			Reader reader = parentContext.reader;
			ExiBindingContext exiBindingContext = new ExiBindingContext(reader, null,
					"http://www.vendor.example/mbb/pncInstallRootCertContainerAckReq", parentContext.name);

			ExiUtils.require(reader, 1, null, parentContext.name);

			// model
			PncInstallRootCertContainerAckRequest model = new PncInstallRootCertContainerAckRequest();

			IModelBinder modelBinder = null;

			// PncInstallRootCertContainerAckReq
			if ("pncInstallRootCertContainerAckReq".equals(parentContext.name)) {
				modelBinder = new PncInstallRootCertContainerAckReqTypeBinder();
				Object object = modelBinder.parse(exiBindingContext);

				model.setPncInstallRootCertContainerAckReq((PncInstallRootCertContainerAckReqType) object);
			}

			// The nested binder ends on event 2 and makes its own require call for it, so this is
			// a second check for event 2 on the same reader.
			ExiUtils.require(reader, 2, null, null);

			parentContext.model = model;
			return model;

		} catch (NumberFormatException e) {
			// NumberFormatException and IOException raised in this method are logged under this
			// class's name and wrapped in BinderException with the same message.
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
