/*
 * Builds a RangeType model from the current element of an EXI event stream read with the EFX
 * Reader, walking its child events until an end event stops the loop. An engineType child is
 * handed to EngineTypeBinder, and a range child goes to SimpleTypeBinder, whose string result is
 * parsed as a long. Each child binder reads from the same Reader and stops on its own child's end
 * event, so the loop here carries on with the next sibling. The result is returned and also stored
 * in the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.EngineType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.RangeType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RangeTypeBinder implements IModelBinder {
	
	@Override
	public Object parse( BindingContext context ) throws BinderException {
		try {
			ExiBindingContext exiContext = (ExiBindingContext)context;
			Reader reader = exiContext.reader;
			ExiBindingContext childContext = new ExiBindingContext(
											reader, null, 
											"http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", exiContext.name );
			ExiUtils.require( reader, 1, null, exiContext.name );
            RangeType m = new RangeType();
            
			// If the reader already sits on an end event (2 or 9), the loop is skipped and a
			// RangeType with no fields set is returned.
			boolean finished = (reader.eventType == 2 || reader.eventType == 9);			
	
			while (!finished) {
				reader.next();
	
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");

				case 1:
					childContext.name = reader.localName;
	
					if ("engineType".equals(reader.localName)) {
						IModelBinder fac = new EngineTypeBinder();
						Object o = fac.parse(childContext);
						m.setEngineType((EngineType)o);
					} 
					else if ("range".equals(reader.localName)) { 
						IModelBinder fac = new SimpleTypeBinder();
						Object o = fac.parse(childContext);
						// Text such as "350" becomes 350L. A blank or decimal value throws
						// NumberFormatException, which the catch below turns into a
						// BinderException.
						m.setRange(Long.parseLong((String)o));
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
