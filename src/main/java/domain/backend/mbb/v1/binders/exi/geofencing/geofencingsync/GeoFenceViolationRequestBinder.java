/*
 * Binds a GeoFenceViolationRequest whose only bound part is a GeoFenceViolationRequestType read by
 * a nested binder. The name on the incoming context decides what happens. Only the name
 * geoFenceViolationRequestType runs the nested binder, which gets a child context sharing the same
 * reader, the geoFencing namespace and the parent's name. With any other name the model is left
 * empty. The reader is then expected to be at an end-element event, and the model is stored on
 * ctx.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.geofencing.geofencingsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.geofencing.geofencing.GeoFenceViolationRequestTypeBinder;
import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFenceViolationRequestType;
import domain.backend.mbb.v1.models.geofencing.geofencingsync.GeoFenceViolationRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class GeoFenceViolationRequestBinder implements IModelBinder
{


	@Override
	public Object parse(BindingContext ctx) throws BinderException
	{

		try
		{
			ExiBindingContext bCtx = (ExiBindingContext) ctx;
			Reader eReader = bCtx.reader;

			// Because the child context holds the same reader, the nested binder consumes events
			// from exactly the stream position this method is at.
			ExiBindingContext xCtx = new ExiBindingContext(eReader, null, "http://www.vendor.example/mbb/geoFencing", bCtx.name);
			// expect start of value object; eventType == 1
			ExiUtils.require(eReader, 1, null, bCtx.name);

			// Unlike GeoFenceErrorRequestBinder, the reader is not advanced after the start check,
			// so a nested binder begins on this same start-element event.
			GeoFenceViolationRequest geoFenceViolationRequest = new GeoFenceViolationRequest();

			// The test uses the parent's context name, not the name of the next event; any other
			// value skips nested binding and leaves the type unset on the returned model.
			if ("geoFenceViolationRequestType".equals(bCtx.name))
			{
				IModelBinder binder = new GeoFenceViolationRequestTypeBinder();
				GeoFenceViolationRequestType geoFenceViolationRequestType = (GeoFenceViolationRequestType) binder.parse(xCtx);
				geoFenceViolationRequest.setGeoFenceViolationRequestType(geoFenceViolationRequestType);
			}

			// expect end of element; eventType == 2
			ExiUtils.require(eReader, 2, null, null);
			
			// Stored on the caller's context as well as returned, matching the other binders.
			bCtx.model = geoFenceViolationRequest;
			return geoFenceViolationRequest;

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
	}

}
