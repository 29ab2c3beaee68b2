/*
 * Binds an RNSMemChange request element into an RNSMemChangeRequest by passing its content to
 * RNSMemChangeBinder. Parse uses the reader from the incoming context for an ExiUtils.require
 * check on 1 with the element name. When the name is "RNSMemChange", it runs the nested binder on
 * a child context over that reader. A require check on 2 follows, and the request is stored in
 * ctx.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.servicedestinationandtourimportmib.destinationandtourimportsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.servicepoiimportmbb.poiimport.RNSMemChangeBinder;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync.RNSMemChangeRequest;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.RNSMemChange;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RNSMemChangeRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext paramContext) throws BinderException {
		
		try {
			ExiBindingContext ctx = (ExiBindingContext) paramContext;
			Reader exiReader = ctx.reader;
			
			IModelBinder modelBinder;
			Object model;
			
			// Built before the opening check but used only when the name matches; since it shares
			// the reader, the nested binder's reads happen between the two checks.
			ExiBindingContext childContext = new ExiBindingContext(exiReader, null, "http://www.vehicle-backend.example/mbb/poiImport", ctx.name);
			
			ExiUtils.require(exiReader, 1, null, ctx.name);
			
			RNSMemChangeRequest requestModel = new RNSMemChangeRequest();
			
			// With any other name the request comes back with no RNSMemChange value set.
			if ("RNSMemChange".equals(ctx.name)) {
				modelBinder = new RNSMemChangeBinder();
				model = modelBinder.parse(childContext);
				requestModel.setRNSMemChange((RNSMemChange) model);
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
