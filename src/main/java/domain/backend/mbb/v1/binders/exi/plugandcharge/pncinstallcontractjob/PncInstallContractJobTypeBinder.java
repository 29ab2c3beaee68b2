/*
 * Binds a pncInstallContractJob body into a PncInstallContractJobType. contractContainer text is
 * Base64-decoded, while contractMemoryIndex and sessionCounterMbb are parsed as longs. Unlike the
 * sibling type binders, it makes no opening require call and inspects the current event before
 * advancing, so the first event it handles is the one the caller left the reader on. It stops at
 * event 2 or 9, requires event 2, and stores the model on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncinstallcontractjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractjob.PncInstallContractJobType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * <p>
 * PncInstallContractJobType
 * </p>
 */
public class PncInstallContractJobTypeBinder implements IModelBinder {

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

			Object object = null;
			PncInstallContractJobType model = new PncInstallContractJobType();

			IModelBinder modelBinder = null;
			// This is checked before any read, so a reader already on event 2 or 9 yields an empty
			// model.
			boolean end = reader.eventType == 2 || reader.eventType == 9;

			while (!end) {

				switch (reader.eventType) {
				case 0:
				{

					throw new BinderException("Invalid Xml format!");
				}
				case 1:
				{
					// The name is set first so SimpleTypeBinder sees which element it reads; names
					// other than the three below are not bound, and the loop simply moves to the
					// next event.
					exiBindingContext.name = reader.localName;

					// contractContainer
					if ("contractContainer".equals(reader.localName)) {
						modelBinder = new SimpleTypeBinder();
						object = modelBinder.parse(exiBindingContext);
						
						// The text passes through the project's Base64.decode before it is stored,
						// so the model holds the decoded form, not the encoded text.
						model.setContractContainer((Base64.decode((String)object)));
					}
					// contractMemoryIndex
					else if ("contractMemoryIndex".equals(reader.localName)) {
						modelBinder = new SimpleTypeBinder();
						object = modelBinder.parse(exiBindingContext);

						// For example, "3" becomes 3L; text such as "x3" throws
						// NumberFormatException, which is logged and wrapped as BinderException
						// below.
						model.setContractMemoryIndex((Long.parseLong((String) object)));
					}
					// sessionCounterMbb
					else if ("sessionCounterMbb".equals(reader.localName)) {
						modelBinder = new SimpleTypeBinder();
						object = modelBinder.parse(exiBindingContext);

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

				// Advancing only after the end check leaves the reader on the terminating event,
				// which the require call below then checks.
				reader.next();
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
