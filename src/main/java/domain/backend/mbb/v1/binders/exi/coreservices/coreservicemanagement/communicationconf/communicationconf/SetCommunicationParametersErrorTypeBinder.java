/*
 * Consumes one element from the decoder stream and returns a new
 * SetCommunicationParametersErrorType for it. It requires a start element matching the context
 * name and then advances through events, acting only on event types 0, 1, 2 and 9. It then
 * requires an end element, stores the model on the context and returns it. Nothing read from the
 * stream is copied onto the model.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.communicationconf.communicationconf;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersErrorType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SetCommunicationParametersErrorTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) bindingContext;
			Reader reader = ctx.reader;

			// The temporary context shares the reader and starts with the outer name; the loop
			// changes only its name.
			ExiBindingContext tmpContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/communicationConf", ctx.name);

			// start element
			ExiUtils.require(reader, 1, null, ctx.name);

			SetCommunicationParametersErrorType model = new SetCommunicationParametersErrorType();

			// The loop is skipped if the current event is already an end element or event 9.
			boolean done = (reader.eventType == 2 || reader.eventType == 9);
			while (!done) {
				reader.next();

				switch (reader.eventType) {
					case 0:
						throw new BinderException("Invalid Xml format!");

					// start element
					case 1:
						tmpContext.name = reader.localName;

						break;

					// end element
					case 2:
						// The first end element met ends the loop, whichever element it closes,
						// because nested start elements are not descended into here.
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
