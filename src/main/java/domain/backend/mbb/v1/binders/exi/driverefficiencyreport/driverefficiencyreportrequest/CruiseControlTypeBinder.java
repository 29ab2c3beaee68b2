/*
 * Reads a cruise control element. The cruiseControlType attribute is converted with
 * CruiseControlEnumType.fromString, and the cruiseControlUsageTimeList child is bound by its own
 * binder. The result is stored in the caller's context and returned; I/O and decoder errors are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.driverefficiencyreport.driverefficiencyreportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.CruiseControlEnumType;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.CruiseControlType;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.CruiseControlUsageTimeListType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds the cruiseControlType attribute as an enum and the cruiseControlUsageTimeList child.
 */
public class CruiseControlTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			ExiBindingContext nextContext = new ExiBindingContext(reader, null,
					"http://www.vw.com/mbb/driverEfficiencyReportRequest", context.name);

			// require START_ELEMENT event (1)
			ExiUtils.require(reader, 1, null, context.name);

			CruiseControlType model = new CruiseControlType();

			boolean done = reader.eventType == 2 || reader.eventType == 9;
			while (!done) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				// Event type 3 is matched by name and value, and other names are ignored. When the
				// attribute is missing, the model keeps its default.
				case 3:
					if ("cruiseControlType".equals(reader.localName)) {
						model.setCruiseControlType(CruiseControlEnumType.fromString(reader.value));
					}
					break;
				case 1:
					nextContext.name = reader.localName;
					// A second cruiseControlUsageTimeList child replaces the first, since the
					// setter is called for each one. Other child names are passed over.
					if ("cruiseControlUsageTimeList".equals(reader.localName)) {
						IModelBinder binder = new CruiseControlUsageTimeListTypeBinder();
						// The child binder reads from the same reader through nextContext, whose
						// name was just set to the child's local name.
						Object child = binder.parse(nextContext);
						model.setCruiseControlUsageTimeList((CruiseControlUsageTimeListType) child);
					}
					break;
				case 2:
				case 9:
					done = true;
					break;
				}
				if (done)
					break;
			}

			// require END_ELEMENT event (2)
			ExiUtils.require(reader, 2, null, null);

			// The model is stored on the caller's context as well as returned.
			context.model = model;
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
