/*
 * Binds the wrapper for a hotspot configuration request. It requires a start element named by the
 * context and calls RhcHotspotConfigRequestTypeBinder only when that name is
 * rhcHotspotConfigRequest, then requires an end element. The wrapper is stored in the context and
 * returned, and number-format and I/O errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotehotspotconfiguration.rhchotspotconfigrequest;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotehotspotconfiguration.rhchotspotconfigrequest.RhcHotspotConfigRequest;
import domain.backend.mbb.v1.models.remotehotspotconfiguration.rhchotspotconfigrequest.RhcHotspotConfigRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RhcHotspotConfigRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) context;
			Reader reader = ctx.reader;
			
			final String NAMESPACE = "http://mbb.example/mbb/rhcHotspotConfigRequest";
			ExiBindingContext nestedContext = null;
			// The nested context shares this reader, so the inner binder reads on from the current
			// stream position before the end-element check below.
			nestedContext = new ExiBindingContext(reader, null, NAMESPACE, ctx.name);
			
			// 1 = start element
			ExiUtils.require(reader, 1, null, ctx.name);

			// bind model
			RhcHotspotConfigRequest model = new RhcHotspotConfigRequest();
			// For any other name the wrapper comes back with no inner request set, but the
			// end-element check still runs.
			if ("rhcHotspotConfigRequest".equals(ctx.name)) {
				// call binder which matches for element 'rhcHotspotConfigRequest'
				IModelBinder binder = new RhcHotspotConfigRequestTypeBinder();
				Object obj = binder.parse(nestedContext);
				model.setRhcHotspotConfigRequest((RhcHotspotConfigRequestType) obj);
			}
			
			// 2 = end element
			ExiUtils.require(reader, 2, null, null);
			
			ctx.model = model;
				
			return model;
		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} 
	}
	
}
