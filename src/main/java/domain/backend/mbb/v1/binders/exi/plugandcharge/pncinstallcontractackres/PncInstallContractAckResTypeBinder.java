/*
 * Reads one pncInstallContractAckRes body from the shared EXI Reader into a
 * PncInstallContractAckResType. parse calls the opening require with the caller's element name,
 * then advances event by event. Each sessionCounterMbb child goes to SimpleTypeBinder on a child
 * context, and its text is parsed as a long. The loop stops at event 2 or 9, the closing require
 * runs, and the model is stored on the caller's context as well as returned.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncinstallcontractackres;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackres.PncInstallContractAckResType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * <p>
 * PncInstallContractAckRes
 * </p>
 */
public class PncInstallContractAckResTypeBinder implements IModelBinder {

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
			// The child context shares the caller's reader, so every event a nested binder
			// consumes is also gone for this loop; its name field is reassigned for each child
			// element below.
			ExiBindingContext exiBindingContext = new ExiBindingContext(reader, null,
					"http://www.vendor.example/mbb/pncInstallContractAckRes", parentContext.name);

			ExiUtils.require(reader, 1, null, parentContext.name);

			Object object = null;
			PncInstallContractAckResType model = new PncInstallContractAckResType();

			IModelBinder modelBinder = null;
			// If the reader already sits on event 2 or 9, the loop is skipped and an empty model
			// goes through the closing require and is returned.
			boolean end = reader.eventType == 2 || reader.eventType == 9;

			while (!end) {

				// Advancing before the switch means the event passed to the opening require call
				// is never itself examined as a child.
				reader.next();

				switch (reader.eventType) {
				case 0:
				{

					throw new BinderException("Invalid Xml format!");
				}
				case 1:
				{
					exiBindingContext.name = reader.localName;

					// sessionCounterMbb
					if ("sessionCounterMbb".equals(reader.localName)) {

						modelBinder = new SimpleTypeBinder();
						object = modelBinder.parse(exiBindingContext);

						// For example, text "42" becomes 42L; empty, non-numeric or out-of-range
						// text throws NumberFormatException, which is logged and rethrown below as
						// BinderException.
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
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}

	}

}
