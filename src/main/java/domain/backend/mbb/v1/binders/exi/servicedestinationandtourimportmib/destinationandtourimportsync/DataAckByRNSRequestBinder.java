/*
 * Binds one request element from an EXI stream into a DataAckByRNSRequest, passing the inner
 * content to DataAckByRNSBinder when the element name is "dataAckByRNS". Parse takes the reader
 * from the incoming context and calls ExiUtils.require with 1 and the element name. When the name
 * matches, it runs the nested binder on a child context over that same reader. It then calls
 * require with 2, stores the request in ctx.model and returns it.
 */
package domain.backend.mbb.v1.binders.exi.servicedestinationandtourimportmib.destinationandtourimportsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.servicepoiimportmbb.poiimport.DataAckByRNSBinder;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync.DataAckByRNSRequest;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.DataAckByRNS;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DataAckByRNSRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext paramContext) throws BinderException {
		
		try {
			ExiBindingContext ctx = (ExiBindingContext) paramContext;
			Reader exiReader = ctx.reader;
			
			IModelBinder modelBinder;
			Object model;
			
			// The child context shares this reader, so the nested binder moves the same stream
			// forward before the closing require check runs.
			ExiBindingContext childContext = new ExiBindingContext(exiReader, null, "http://www.vehicle-backend.example/mbb/poiImport", ctx.name);
			
			ExiUtils.require(exiReader, 1, null, ctx.name);
			
			DataAckByRNSRequest requestModel = new DataAckByRNSRequest();
			
			// Any other name leaves the request without a DataAckByRNS value, but the request is
			// still stored and returned.
			if ("dataAckByRNS".equals(ctx.name)) {
				modelBinder = new DataAckByRNSBinder();
				model = modelBinder.parse(childContext);
				requestModel.setDataAckByRNS((DataAckByRNS) model);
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
