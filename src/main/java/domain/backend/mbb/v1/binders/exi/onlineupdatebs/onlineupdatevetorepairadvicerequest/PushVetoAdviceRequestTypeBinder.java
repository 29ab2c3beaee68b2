/*
 * Fills a PushVetoAdviceRequestType from the child elements of one element. For each start element
 * it points the shared child context at that element's local name and picks a binder by name.
 * "adviceCode" goes to PushRepairAdviceCodeBinder and yields an enum value, and "targetModules"
 * goes to ModuleListBinder and yields a ModuleList. Other names get no binder. The walk ends at
 * the first end-element or end-document event, and the filled model is stored in ctx.model and
 * returned. I/O, decoder and number-format failures surface as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatevetorepairadvicerequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatemodule.ModuleListBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.ModuleList;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadvicerequest.PushRepairAdviceCode;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadvicerequest.PushVetoAdviceRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PushVetoAdviceRequestTypeBinder implements IModelBinder {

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
					"http://www.vw.com/mbb/onlineUpdateVetoRepairAdviceRequest",
					ctx.name);

			ExiUtils.require(reader, 1, null, ctx.name);

			/*create model- object*/
			PushVetoAdviceRequestType model = new PushVetoAdviceRequestType();

			/*handle node-specific logic of parent node*/

			boolean elementEnded = reader.eventType == 2
					|| reader.eventType == 9;

			while (!elementEnded) {

				reader.next();
				switch (reader.eventType) {

				case 0: // error
					throw new BinderException("Invalid Xml format!");

				case 1: // start element
					// Must precede the child parse, because each child binder checks the start
					// element against ctx.name.
					child.name = reader.localName;

					if ("adviceCode".equals(reader.localName)) {
						/*fetch model via childBinder*/
						IModelBinder childBinder = new PushRepairAdviceCodeBinder();
						// For "adviceCode" the result may be null when the element holds no text,
						// and the null is stored unchanged.
						Object childModel = childBinder.parse(child);
						model.setAdviceCode((PushRepairAdviceCode) childModel);
					}

					else if ("targetModules".equals(reader.localName)) {
						/*fetch model via childBinder*/
						IModelBinder childBinder = new ModuleListBinder();
						// ModuleListBinder reads the "targetModules" subtree from the same reader
						// position.
						Object childModel = childBinder.parse(child);
						model.setTargetModules((ModuleList) childModel);
					}

					break;

				case 2: // end element
					elementEnded = true;
					break;

				case 9: // end document
					elementEnded = true;
					break;

				// Events such as characters between child elements are ignored.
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
