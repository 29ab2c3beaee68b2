/*
 * Reads an enumeration value. After requiring event type 1 for the element, it advances through
 * events, converts each type 4 text through CodedServiceState.fromString, and stops at the first
 * type 2 or 9. Type 1 events are skipped, while any other type, attributes included, is logged and
 * thrown as a BinderException. With no text event, the stored and returned model is null. With
 * several, the last one wins.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.CodedServiceState;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class CodedServiceStateBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext)
	throws BinderException {
		try {
			ExiBindingContext bContext = (ExiBindingContext)bindingContext;
			Reader reader = bContext.reader;
			CodedServiceState model = null;
			ExiUtils.require(reader, 1, null, bContext.name );
			boolean stop = reader.eventType==2 || reader.eventType == 9;
			while (!stop) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					// Logged here because a BinderException is not among the caught types and
					// would otherwise leave without a log entry.
					Log.e(getClass().getName(), "Invalid Xml format!");
					throw new BinderException("Invalid Xml format!");
					case 1:
						break;
					default:
						Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
						throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
					case 4:
						// The conversion result is taken as is; no fallback replaces it.
						model = CodedServiceState.fromString(reader.value);
						break;
					case 2:
						stop = true;
						break;
					case 9:
						stop = true;
						break;
				}
				if (stop) {
					break;
				}
			}
			ExiUtils.require(reader, 2, null, null);
			bContext.model = model;
			return model;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
