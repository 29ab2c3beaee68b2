/*
 * Binds a SetCommunicationParametersType whose only handled child is communicationParameters,
 * which is passed to CommunicationParametersTypeBinder. Unlike the sibling binders, parse does not
 * require a start element first. It also inspects the current event before advancing, so the event
 * the reader holds on entry is the first one examined. After a nested bind the loop advances and
 * stops at the next end element or event 9. An end element is then required, and the model is
 * stored on the context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.communicationconf.communicationconf;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.CommunicationParametersType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SetCommunicationParametersTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) bindingContext;
			Reader reader = ctx.reader;

			ExiBindingContext tmpContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/communicationConf", ctx.name);

			SetCommunicationParametersType model = new SetCommunicationParametersType();

			boolean done = (reader.eventType == 2 || reader.eventType == 9);
			while (!done) {
				// reader.next() runs at the bottom of the loop, so if the reader is already on a
				// communicationParameters start element on entry, it is bound in the first pass.
				switch (reader.eventType) {
					case 0:
						throw new BinderException("Invalid Xml format!");

					// start element
					case 1:
						// The nested binder receives the child's local name through this shared
						// temporary context.
						tmpContext.name = reader.localName;

						if ("communicationParameters".equals(reader.localName)) {
							IModelBinder binder = new CommunicationParametersTypeBinder();
							Object obj = binder.parse(tmpContext);
							// A repeated communicationParameters element replaces the earlier
							// value, so only the last one is kept.
							model.setCommunicationParameters((CommunicationParametersType) obj);
						}

						break;

					// end element
					case 2:
						done = true;
						break;

					case 9:
						done = true;
						break;

					default:
						break;
				}

				if (done) {
					break;
				}
				// Advancing only after the checks above means an end element or event 9 on entry
				// ends the loop without consuming anything more.
				reader.next();
			}

			// end element
			ExiUtils.require(reader, 2, null, null);

			ctx.model = model;

			return model;

		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
