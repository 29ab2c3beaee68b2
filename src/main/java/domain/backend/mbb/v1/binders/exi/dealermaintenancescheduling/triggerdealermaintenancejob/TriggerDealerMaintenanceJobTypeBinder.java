/*
 * Reads a trigger job element into a TriggerDealerMaintenanceJobType whose only bound field is
 * dataMode. That child is delegated to DataModeTypeBinder through a context named after the child,
 * and the model is returned after the final end element check.
 */
package domain.backend.mbb.v1.binders.exi.dealermaintenancescheduling.triggerdealermaintenancejob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.dealermaintenancescheduling.triggerdealermaintenancejob.DataModeType;
import domain.backend.mbb.v1.models.dealermaintenancescheduling.triggerdealermaintenancejob.TriggerDealerMaintenanceJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds the trigger job element. The reader is expected on the job's start element, which is
 * handled before the first next() and passed over as it is not named dataMode.
 */
public class TriggerDealerMaintenanceJobTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			ExiBindingContext nextContext = new ExiBindingContext(reader, null,
					"http://www.vw.com/mbb/triggerDealerMaintenanceJob", context.name);

			TriggerDealerMaintenanceJobType model = new TriggerDealerMaintenanceJobType();

			// event types: 1 start element, 2 end element, 9 end document
			boolean done = reader.eventType == 2 || reader.eventType == 9;
			// Unlike the other binders, this loop examines the current event before calling
			// next(), so the reader's position on entry is handled. If it starts on an end element
			// or the document end, the loop is skipped and the check below runs at once.
			while (!done) {
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					nextContext.name = reader.localName;
					// Any other start element name is passed over without reading its content, and
					// a repeated dataMode child replaces the earlier value.
					if ("dataMode".equals(reader.localName)) {
						IModelBinder binder = new DataModeTypeBinder();
						Object child = binder.parse(nextContext);
						model.setDataMode((DataModeType) child);
					}
					break;
				case 2:
					done = true;
					break;
				case 9:
					done = true;
					break;
				}
				if (done)
					break;
				// Because the reader advances last, the event a DataModeTypeBinder call leaves the
				// reader on is stepped past before the switch runs again.
				reader.next();
			}

			// require END_ELEMENT event (2)
			ExiUtils.require(reader, 2, null, null);

			// The model is also stored on the caller's context; dataMode stays at the model
			// default when no dataMode child is read.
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
