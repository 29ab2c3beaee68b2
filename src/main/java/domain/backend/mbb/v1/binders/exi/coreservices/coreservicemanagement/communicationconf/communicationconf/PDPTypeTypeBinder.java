/*
 * Binds a single enumeration value from the decoder stream into a PDPTypeType. After requiring a
 * start element that matches the context name, parse steps through events until an end element or
 * event type 9. It turns the text of a characters event into the model with
 * PDPTypeType.fromString. It then requires an end element, stores the result on the context and
 * returns it.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.communicationconf.communicationconf;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.PDPTypeType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PDPTypeTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) bindingContext;
			Reader reader = ctx.reader;
			PDPTypeType model = null;

			// start element
			ExiUtils.require(reader, 1, null, ctx.name);

			// If the reader already sits on an end element or event 9, the loop is skipped and the
			// model stays null.
			boolean done = (reader.eventType == 2 || reader.eventType == 9);
			while (!done) {
				reader.next();

				switch (reader.eventType) {
					case 0:
						Log.e(this.getClass().getName(), "Invalid Xml format!");
						throw new BinderException("Invalid Xml format!");

					case 1:
						break;

					// end element
					case 2:
						done = true;
						break;

					// characters
					case 4:
						// When several characters events arrive, only the last is kept; with none,
						// null is returned.
						model = PDPTypeType.fromString(reader.value);
						break;

					case 9:
						done = true;
						break;

					// Attribute events and any event type not listed above are refused here,
					// whereas the other binders in this package ignore them.
					default:
						Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
						throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
				}

				if (done) {
					break;
				}
			}

			// end element
			ExiUtils.require(reader, 2, null, null);

			ctx.model = model;

			return model;

		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
