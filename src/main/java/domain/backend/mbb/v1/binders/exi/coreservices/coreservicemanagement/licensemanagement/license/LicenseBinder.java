/*
 * Builds a License from an element whose children may come in any order. After the start-element
 * check, a loop advances the reader and hands each child start event to the binder for that name:
 * SimpleTypeBinder for text fields, LtypeBinder and StateBinder for the type and state, with warn
 * converted to a boolean. The loop stops at an end event or end of document, and then the
 * end-element check runs before the model is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.licensemanagement.license;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.License;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.Ltype;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.State;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder: License
 */
public class LicenseBinder implements IModelBinder {
	/**
	 * Parse function for EXI binding
	 * 
	 * @param binding context
	 * @return model
	 * @throws BinderException
	 */
	@Override
	public Object parse(BindingContext binding) throws BinderException {
		try {
			ExiBindingContext bindctx = (ExiBindingContext) binding;
			Reader reader = bindctx.reader;
			ExiBindingContext bindctx1 = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/licenseManagement", bindctx.name);
			/* start element */
			ExiUtils.require(reader, 1, null, bindctx.name);
			License model = new License();
			boolean done = false;
			/* 2: end element, 9: end document */
			done = ((reader.eventType == 2) || (reader.eventType == 9));
			// Example: for start license, start id, text, end id, end license, the first next()
			// lands on id and SimpleTypeBinder reads it; when the child leaves the reader on id's
			// end event, as LtypeBinder and StateBinder do, the following next() reaches the
			// license end and stops the loop.
			while (!done) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					// Event type 0 aborts the whole parse as malformed input; event types not
					// listed, such as character data between children, fall out of the switch and
					// are ignored.
					throw new BinderException("Invalid Xml format!");
				case 2:
					done = true;
				break;
				case 9:
					done = true;
				break;
				case 1:
					// One child context is reused for every child; setting its name to the element
					// just read lets the child binder's start-element check match it. A repeated
					// child name calls its setter again, so the last occurrence wins.
					bindctx1.name = reader.localName;
/* 1: [id :: String] */
				if ("id".equals(reader.localName)) {
					IModelBinder binder = new SimpleTypeBinder();
					Object child = binder.parse(bindctx1);
					model.setId((String) child);
				} else
/* 2: [ltype :: Ltype] */
				if ("ltype".equals(reader.localName)) {
					IModelBinder binder = new LtypeBinder();
					Object child = binder.parse(bindctx1);
					model.setLtype((Ltype) child);
				} else
/* 3: [state :: State] */
				if ("state".equals(reader.localName)) {
					IModelBinder binder = new StateBinder();
					Object child = binder.parse(bindctx1);
					model.setState((State) child);
				} else
/* 4: [activation :: String] */
				if ("activation".equals(reader.localName)) {
					IModelBinder binder = new SimpleTypeBinder();
					Object child = binder.parse(bindctx1);
					model.setActivation((String) child);
				} else
/* 5: [expires :: String] */
				if ("expires".equals(reader.localName)) {
					IModelBinder binder = new SimpleTypeBinder();
					Object child = binder.parse(bindctx1);
					model.setExpires((String) child);
				} else
/* 6: [duration :: String] */
				if ("duration".equals(reader.localName)) {
					IModelBinder binder = new SimpleTypeBinder();
					Object child = binder.parse(bindctx1);
					model.setDuration((String) child);
				} else
/* 7: [warn :: Boolean] */
				if ("warn".equals(reader.localName)) {
					IModelBinder binder = new SimpleTypeBinder();
					Object child = binder.parse(bindctx1);
					// warn arrives as text and is converted with Booleans.parseBoolean before
					// being stored.
					model.setWarn(Booleans.parseBoolean((String) child));
				} else {
					ExiUtils.skipElement(reader);
				}
				// Child elements with unknown names are skipped up to their matching end element.
				break;	
				}
				if (done)
					break;
			}
			/* end element for type */
			ExiUtils.require(reader, 2, null, null);
			bindctx.model = model;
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
