/*
 * Binds a getDataElementListResponse element into a GetDataElementListResponse, handing its
 * content to DataElementResponseTypeBinder. Parse brackets the nested call with two
 * ExiUtils.require checks on the reader from the incoming context: one on 1 with the element name,
 * one on 2. The nested binder reads from that same reader through a child context. The filled
 * response is left in ctx.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.servicedestinationandtourimportmib.destinationandtourimportsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.servicedestinationandtourimportmib.dataelementlist.DataElementResponseTypeBinder;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.DataElementResponseType;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync.GetDataElementListResponse;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class GetDataElementListResponseBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext paramContext) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) paramContext;			

            Reader exiReader = ctx.reader;
            
            IModelBinder modelBinder;
			Object model;

            // The child context takes the getDataElementListResponse namespace and the current
            // element name, so the nested binder sees the same name this method matched on.
            ExiBindingContext childContext = new ExiBindingContext(exiReader, null, 
                                                                   "http://www.vehicle-backend.example/mbb/getDataElementListResponse", 
                                                                   ctx.name);

			
			ExiUtils.require(exiReader, 1, null, ctx.name);

            GetDataElementListResponse responseModel = new GetDataElementListResponse(); 
			
			// Only this exact name triggers the nested parse; otherwise the response is returned
			// with its DataElementResponseType unset.
			if ("getDataElementListResponse".equals(ctx.name)) {
                modelBinder = new DataElementResponseTypeBinder();

                model = modelBinder.parse(childContext);
				responseModel.setGetDataElementListResponse((DataElementResponseType) model);
			}
			
			ExiUtils.require(exiReader, 2, null, null);

			ctx.model = responseModel;
			
			return responseModel;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
