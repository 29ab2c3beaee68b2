/*
 * Reads a pncInstallRootCertContainerAckReq body into a PncInstallRootCertContainerAckReqType.
 * After the opening require, the loop advances and dispatches each child by name. responseCode
 * goes to ResponseCodeTypeBinder, and sessionCounterMbb goes to SimpleTypeBinder with its text
 * parsed as a long. All binders share one reader through a child context whose name is updated per
 * element. The loop ends on event 2 or 9, the closing require follows, and the model is stored on
 * the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncinstallrootcertcontainerackreq;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pnccommontypes.ResponseCodeTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pnccommontypes.ResponseCodeType;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerackreq.PncInstallRootCertContainerAckReqType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * <p>
 * PncInstallRootCertContainerAckReq
 * </p>
 */
public class PncInstallRootCertContainerAckReqTypeBinder implements IModelBinder {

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
			ExiBindingContext exiBindingContext = new ExiBindingContext(reader, null,
					"http://www.vendor.example/mbb/pncInstallRootCertContainerAckReq", parentContext.name);

			// This runs with the caller's name before the loop; because the loop advances before
			// switching, this opening event is never handled as a child.
			ExiUtils.require(reader, 1, null, parentContext.name);

			Object object = null;
			PncInstallRootCertContainerAckReqType model = new PncInstallRootCertContainerAckReqType();

			IModelBinder modelBinder = null;
			boolean end = reader.eventType == 2 || reader.eventType == 9;

			while (!end) {

				reader.next();

				switch (reader.eventType) {
				case 0:
				{

					throw new BinderException("Invalid Xml format!");
				}
				case 1:
				{
					exiBindingContext.name = reader.localName;

					// responseCode
					if ("responseCode".equals(reader.localName)) {
						// responseCode is a structured value, so it goes to ResponseCodeTypeBinder
						// instead of SimpleTypeBinder; that binder reads through the same reader,
						// so the events of its content are consumed before this loop continues.
						modelBinder = new ResponseCodeTypeBinder();
						object = modelBinder.parse(exiBindingContext);

						model.setResponseCode((ResponseCodeType) object);
					}
					// sessionCounterMbb
					else if ("sessionCounterMbb".equals(reader.localName)) {
						modelBinder = new SimpleTypeBinder();
						object = modelBinder.parse(exiBindingContext);

						// For example, "7" becomes 7L, while "9223372036854775808" exceeds
						// Long.MAX_VALUE and throws NumberFormatException, which is logged and
						// rethrown as BinderException.
						model.setSessionCounterMbb((Long.parseLong((String) object)));
					}

					break;
				}
				case 2:
				{
					end = true;
					break;
				}
				case 9:
				{
					end = true;
					break;
				}
				}

				// end the processing
				if (end) {
					break;
				}
			}

			ExiUtils.require(reader, 2, null, null);

			parentContext.model = model;
			return model;

		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			// EXI decoder failures from the reader are logged under this class's name and rethrown
			// as BinderException, so callers handle one checked exception type.
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
