/*
 * Binds one element into a PushVetoRepairAdviceResponseType by walking the events the EXI reader
 * yields after the start element has been checked. Each child start event (1) copies the child's
 * local name into nextContext and, for the four recognised names, hands the shared reader to a
 * matching child binder whose result is stored on the model; other names are not bound. Event 2 or
 * 9 ends the loop, after which the end element is required and the model is also left on
 * context.model for the caller. Number, I/O and decoder failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatevetorepairadviceresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatecommontypes.CampaignTypeBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatecommontypes.RepairAdviceCodeBinder;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatemoduleref.ModuleRefListBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.CampaignType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.RepairAdviceCode;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemoduleref.ModuleRefList;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadviceresponse.PushVetoRepairAdviceResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PushVetoRepairAdviceResponseTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			// The child context shares this reader, so every child binder consumes events from the
			// same stream and must leave it where this loop can carry on with reader.next().
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/onlineUpdateVetoRepairAdviceResponse", context.name);
			ExiUtils.require(reader, 1, null, context.name);

			PushVetoRepairAdviceResponseType model = new PushVetoRepairAdviceResponseType();

			// read child events
			boolean done = false;
			// If the reader already sits on event 2 or 9 after the start check, the loop is
			// skipped entirely and reader.next() is never called.
			if (reader.eventType == 2 || reader.eventType == 9) {
				done = true; // no child elements
			}
			while (!done) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					// Event 0 aborts parsing at once, and the partly filled model is dropped.
					throw new BinderException("Invalid Xml format!");

				case 1:
					// This must run before any child binder, because nextContext is reused for
					// every child and would otherwise still hold the parent's name or the previous
					// child's name.
					nextContext.name = reader.localName;

					// check what is the next element?
					if ("vc".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object child = binder.parse(nextContext);
						model.setVc((String) child);
					} else if ("campaign".equals(reader.localName)) {
						IModelBinder binder = new CampaignTypeBinder();
						Object child = binder.parse(nextContext);
						model.setCampaign((CampaignType) child);
					} else if ("adviceCode".equals(reader.localName)) {
						IModelBinder binder = new RepairAdviceCodeBinder();
						Object child = binder.parse(nextContext);
						model.setAdviceCode((RepairAdviceCode) child);
					} else if ("targetModules".equals(reader.localName)) {
						IModelBinder binder = new ModuleRefListBinder();
						Object child = binder.parse(nextContext);
						model.setTargetModules((ModuleRefList) child);
					}
					break;

				case 2:
					done = true;
					break;

				case 9:
					done = true;
					break;

				default:
					break;
				}
				// Leaves the loop right after event 2 or 9, so the reader is not advanced past
				// that event before the end check.
				if (done) break;
			}
			// The end check runs against the event on which the loop stopped, or the one found
			// before the loop when it was skipped.
			ExiUtils.require(reader, 2, null, null);

			context.model = model;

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
