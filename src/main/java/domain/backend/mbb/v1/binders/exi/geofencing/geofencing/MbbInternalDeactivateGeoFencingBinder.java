/*
 * Wraps a DeactivateGeoFencing in an MbbInternalDeactivateGeoFencing. parse makes the opening
 * check and, only when the context's name is deactivateGeoFencing, passes the same reader to
 * DeactivateGeoFencingBinder through a child context carrying that name. It reads no events
 * itself, so the position the nested parse leaves decides what the final type 2 check sees.
 */
package domain.backend.mbb.v1.binders.exi.geofencing.geofencing;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.geofencing.geofencing.DeactivateGeoFencing;
import domain.backend.mbb.v1.models.geofencing.geofencing.MbbInternalDeactivateGeoFencing;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI-FRXI Binder for {@link MbbInternalDeactivateGeoFencing}
 * 
 *
 */
public class MbbInternalDeactivateGeoFencingBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		ExiBindingContext ctx = (ExiBindingContext) context;
		try {
			Reader reader = ctx.reader;
			ExiBindingContext newContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/geoFencing", ctx.name);
			ExiUtils.require(reader, 1, null, ctx.name);

			/** Create a new instance of the model parent class */
			MbbInternalDeactivateGeoFencing model = new MbbInternalDeactivateGeoFencing();
			// For any other name, the wrapper is returned with no nested value set, after the same
			// end check.
			if ("deactivateGeoFencing".equals(ctx.name)) {
				IModelBinder nestedBinder = new DeactivateGeoFencingBinder();
				Object nestedObject = nestedBinder.parse(newContext);
				model.setDeactivateGeoFencing((DeactivateGeoFencing) nestedObject);

			}

			// Applied to whatever event the nested binder left current, or to the opening event
			// when no nesting took place.
			ExiUtils.require(reader, 2, null, null);
			ctx.model = model;
			return model;
		} catch (NumberFormatException nfex) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfex);
			throw new BinderException(nfex.getMessage(), nfex);
		} catch (IOException ioex) {
			Log.e(this.getClass().getName(), "I/O error while binding", ioex);
			throw new BinderException(ioex.getMessage(), ioex);
		}
	}

}
