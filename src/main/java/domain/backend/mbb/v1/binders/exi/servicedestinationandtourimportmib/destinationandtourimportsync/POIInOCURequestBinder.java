/*
 * Binds a POIInOCU request element into a POIInOCURequest, reusing POIInOCUBinder from the POI
 * import binders for the inner content. Parse reads from the incoming context's reader and checks
 * it with ExiUtils.require for 1 and the element name. When the name matches, it runs the nested
 * binder through a child context on the same reader. It then checks for 2 and records the request
 * in ctx.model before returning it.
 */
package domain.backend.mbb.v1.binders.exi.servicedestinationandtourimportmib.destinationandtourimportsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.servicepoiimportmbb.poiimport.POIInOCUBinder;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync.POIInOCURequest;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.POIInOCU;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class POIInOCURequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext paramContext) throws BinderException {
		
		try {
			ExiBindingContext ctx = (ExiBindingContext) paramContext;
			Reader exiReader = ctx.reader;
			
			IModelBinder modelBinder;
			Object model;
			
			// The child context carries the poiImport namespace and the current name; it shares
			// the reader, so nested reading moves this method's stream forward.
			ExiBindingContext childContext = new ExiBindingContext(exiReader, null, "http://www.vehicle-backend.example/mbb/poiImport", ctx.name);
			
			ExiUtils.require(exiReader, 1, null, ctx.name);
			
			POIInOCURequest requestModel = new POIInOCURequest();
			
			// The comparison is case-sensitive: a name of "poiInOCU" skips the nested parse and
			// yields a request with no POIInOCU set.
			if ("POIInOCU".equals(ctx.name)) {
				modelBinder = new POIInOCUBinder();
				model = modelBinder.parse(childContext);
				requestModel.setPOIInOCU((POIInOCU) model);
			}
			
			ExiUtils.require(exiReader, 2, null, null);
			
			ctx.model = requestModel;
			
			return requestModel;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
