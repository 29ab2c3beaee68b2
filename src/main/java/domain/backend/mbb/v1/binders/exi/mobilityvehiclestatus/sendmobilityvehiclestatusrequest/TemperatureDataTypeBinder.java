/*
 * Binds a TemperatureDataType from an EXI element whose only recognised child, outDoorTemperature,
 * is parsed by the shared-library SITemperatureBinder. The nested binder reads from the same
 * Reader and stops on that child's end event, so this loop goes on with the next sibling or with
 * this element's own end. Other child names are passed over without setting anything. The finished
 * model is returned and also kept in the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.SITemperatureBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.TemperatureDataType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TemperatureDataTypeBinder implements IModelBinder {
	
	@Override
	public Object parse( BindingContext context ) throws BinderException {
		try {
			ExiBindingContext exiContext = (ExiBindingContext)context;
			Reader reader = exiContext.reader;
			ExiBindingContext childContext = new ExiBindingContext(
											reader, null, 
											"http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", exiContext.name );
			ExiUtils.require( reader, 1, null, exiContext.name );
            TemperatureDataType m = new TemperatureDataType();
            
			// An element already at event 2 or 9 returns a model with no outdoor temperature set.
			boolean finished = (reader.eventType == 2 || reader.eventType == 9);			
	
			while (!finished) {
				reader.next();
	
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");

				case 1:
					childContext.name = reader.localName;
	
					if ("outDoorTemperature".equals(reader.localName)) {
						IModelBinder fac = new SITemperatureBinder();
						Object o = fac.parse(childContext);
						m.setOutDoorTemperature((SITemperature)o);
					}
					break;

				case 9: // endDocument
				case 2: // endElement
					finished = true;
					break;

				default:
					break;
				}
	
				if (finished)
					break;
			}
	
			ExiUtils.require( reader, 2, null, null );

			exiContext.model = m;
			return m;
	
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
