/*
 * Binds an element with no content into an empty GeoFenceErrorRequest. The reader is checked for a
 * start-element event and advanced one event, and an end-element event is then expected, so
 * nothing between the two checks is read into the model. The new model is stored on the caller's
 * context and also returned. Number-format, I/O and EXI decoder errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.geofencing.geofencingsync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.geofencing.geofencingsync.GeoFenceErrorRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class GeoFenceErrorRequestBinder implements IModelBinder
{


	@Override
	public Object parse(BindingContext ctx) throws BinderException
	{

		try
		{
			ExiBindingContext bCtx = (ExiBindingContext) ctx;
			Reader eReader = bCtx.reader;

			new ExiBindingContext(eReader, null, "http://www.vendor.example/mbb/geoFencing", bCtx.name);
			// expect start of value object; eventType == 1
			ExiUtils.require(eReader, 1, null, bCtx.name);
			// Steps off the start event so that the following check looks at the very next event;
			// any content inside the element would be the event found there instead of the end
			// event.
			eReader.next();

			GeoFenceErrorRequest geoFenceErrorRequest = new GeoFenceErrorRequest();

			// expect end of element; eventType == 2
			ExiUtils.require(eReader, 2, null, null);
			
			// Callers can take the result either from ctx.model or from the return value.
			bCtx.model = geoFenceErrorRequest;
			return geoFenceErrorRequest;

		}
		catch (NumberFormatException e)
		{
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e)
		{
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (EFXException e)
		{
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
