/*
 * Builds a TemperatureData from one element, binding only an outDoorTemperature child through
 * SITemperatureBinder and skipping any other child. The loop advances before each dispatch and
 * ends at the first event 2 at this level. The model is then returned and stored in ctx.model.
 */
package domain.backend.mbb.v1.binders.exi.remotevehiclestatusrdk.rvsrdk;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.SITemperatureBinder;
import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.TemperatureData;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TemperatureDataBinder implements IModelBinder {
	
	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) context;
			Reader reader = ctx.reader;
			// Children are parsed through newCTX, whose name is set to each child's local name
			// before that child is bound.
			ExiBindingContext newCTX = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rvsRdk", ctx.name);
			ExiUtils.require(reader, 1, null, ctx.name);
			TemperatureData model = new TemperatureData();
			IModelBinder binder = null;
			boolean exit = ((reader.eventType == 2) || (reader.eventType == 9));
			while (exit == false) {
				// Stepping forward first moves off the start event, or off the child's last event
				// once a child has been bound or skipped.
				reader.next();
				switch (reader.eventType) {
				case 1:
					newCTX.name = reader.localName;
					if ("outDoorTemperature".equals(reader.localName)) {
						binder = new SITemperatureBinder();
						Object res = binder.parse(newCTX);
						// A second outDoorTemperature replaces the first; when there is none, the
						// setter is never called.
						model.setOutDoorTemperature((SITemperature) res);
					} else {
						// Step over the unknown child up to and including its own end event.
						ExiUtils.skipElement(reader);
					}
					break;
				case 0:
					throw new BinderException("Invalid Xml format!");
				// Because children are bound or skipped whole, event 2 here closes this element.
				case 2:
					exit = true;
					break;
				case 9:
					exit = true;
					break;
				default:
					break;
				}
				if (exit == true) {
					break;
				}
			}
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
