/*
 * Fills a TuningInfoResponseType from the child elements of one element. At each start element it
 * renames the shared child context to that element's local name and passes it to SimpleTypeBinder.
 * Text from "continueAfter" is parsed as a long, text from "tuningInformationId" is kept as a
 * string, and other names get no binder. The loop ends at the first end-element or end-document
 * event it sees. The model is then stored in ctx.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatetuninginforesponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforesponse.TuningInfoResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TuningInfoResponseTypeBinder implements IModelBinder {

	/**
	 * Parse method for object
	 */
	@Override
	public Object parse(BindingContext b) throws BinderException {

		try {

			/*cast BindingContext to our implementation*/
			ExiBindingContext ctx = (ExiBindingContext) b;
			final Reader reader = ctx.reader;

			/*create the context for possible child nodes*/
			ExiBindingContext child = new ExiBindingContext(reader, null,
					"http://www.vw.com/mbb/onlineUpdateTuningInfoResponse",
					ctx.name);

			ExiUtils.require(reader, 1, null, ctx.name);

			/*create model- object*/
			TuningInfoResponseType model = new TuningInfoResponseType();

			/*handle node-specific logic of parent node*/

			boolean elementEnded = reader.eventType == 2
					|| reader.eventType == 9;

			while (!elementEnded) {

				reader.next();
				switch (reader.eventType) {

				case 0: // error
					throw new BinderException("Invalid Xml format!");

				case 1: // start element
					// The name must be set before the child parse, because that binder checks
					// against ctx.name; one context object is reused for every child.
					child.name = reader.localName;

					if ("continueAfter".equals(reader.localName)) {
						/*fetch model via childBinder*/
						IModelBinder childBinder = new SimpleTypeBinder();
						Object childModel = childBinder.parse(child);
						// Long.parseLong rejects non-numeric or out-of-range text, for example
						// "12a" or "9223372036854775808", and a null string as well. The
						// NumberFormatException is caught below and becomes a BinderException.
						model.setContinueAfter(Long
								.parseLong((String) childModel));
					}

					else if ("tuningInformationId".equals(reader.localName)) {
						/*fetch model via childBinder*/
						IModelBinder childBinder = new SimpleTypeBinder();
						Object childModel = childBinder.parse(child);
						model.setTuningInformationId((String) childModel);
					}

					break;

				case 2: // end element
					elementEnded = true;
					break;

				case 9: // end document
					elementEnded = true;
					break;

				// Events other than error, start and end, such as characters between children, are
				// passed over.
				default:
					break;
				}
				if (elementEnded)
					break;
			}

			ExiUtils.require(reader, 2, null, null);

			/*set model in context*/
			ctx.model = model;
			return model;

		} catch (NumberFormatException nfe) {
			Log.e(getClass().getName(),
					"Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		} catch (EFXException efxe) {
			Log.e(getClass().getName(), "EXI decoder error", efxe);
			throw new BinderException(efxe.getMessage(), efxe);
		}
	}

}
