/*
 * Binds an element that carries no fields into an empty GetDataElementListRequest. Parse calls
 * ExiUtils.require with 1 and the element name, advances the reader by one event, and calls
 * require with 2. It then stores the new request in ctx.model and returns it.
 */
package domain.backend.mbb.v1.binders.exi.servicedestinationandtourimportmib.destinationandtourimportsync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync.GetDataElementListRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class GetDataElementListRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext paramContext) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) paramContext;			

            Reader exiReader = ctx.reader;

            new ExiBindingContext(exiReader, null, 
                                  "http://www.vehicle-backend.example/mbb/destinationAndTourImportSync", 
                                  ctx.name);

			
			ExiUtils.require(exiReader, 1, null, ctx.name);
			// Exactly one event is stepped over between the opening and closing require checks.
			exiReader.next();

            GetDataElementListRequest requestModel = new GetDataElementListRequest();
			
			ExiUtils.require(exiReader, 2, null, null);

			// The caller can read the result from ctx.model as well as from the return value.
			ctx.model = requestModel;
			
			return requestModel;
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
