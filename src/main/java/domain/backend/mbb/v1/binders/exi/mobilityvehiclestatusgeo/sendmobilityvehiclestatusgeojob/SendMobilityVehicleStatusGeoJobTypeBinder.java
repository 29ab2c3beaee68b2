/*
 * Reads a send job element through to its end without taking any data from it, so the returned
 * SendMobilityVehicleStatusGeoJobType is the instance as constructed. The loop inspects the
 * current event: it stops on event 2 or 9, throws on event 0, and otherwise advances the reader.
 * An end element is then required, and the instance is stored on the caller's context as well as
 * returned.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob.SendMobilityVehicleStatusGeoJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SendMobilityVehicleStatusGeoJobTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			SendMobilityVehicleStatusGeoJobType instance = new SendMobilityVehicleStatusGeoJobType();

			// event types: 0 error, 1 start element, 2 end element, 9 end of data
			boolean done = reader.eventType == 2 || reader.eventType == 9;
			// The current event, the job's own start element, is looked at before advancing.
			while (!done) {
				// Start elements and any other events inside the job match no case and are only
				// stepped over by next().
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 2:
					done = true;
					break;
				case 9:
					done = true;
					break;
				}
				// Leaving here keeps the reader on the end event instead of advancing past it
				// before the end-element check.
				if (done) {
					break;
				}
				reader.next();
			}
			ExiUtils.require(reader, 2, null, null);
			context.model = instance;
			return instance;
		}
		catch(IOException ex) {
			Log.e(getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
		catch(EFXException ex) {
			Log.e(getClass().getName(), "EXI decoder error", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	}

}
