/*
 * Wraps a fleet mode acknowledge request element. parse passes event type 1 and the caller's name
 * to ExiUtils.require. When the caller's name is setFleetModeAcknowledgeRequest, it delegates to
 * SetFleetModeAcknowledgeRequestTypeBinder through a child context on the same reader that carries
 * this element's namespace. The typed result is stored on a SetFleetModeAcknowledgeRequest,
 * ExiUtils.require is called with type 2, and the wrapper is published in ctx.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.mobilityvehiclestatussync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.setfleetmodeacknowledgerequest.SetFleetModeAcknowledgeRequestTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync.SetFleetModeAcknowledgeRequest;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodeacknowledgerequest.SetFleetModeAcknowledgeRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SetFleetModeAcknowledgeRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) context;
			Reader reader = ctx.reader;
			ExiBindingContext myContext = new ExiBindingContext(reader, null,
					"http://www.vendor.example/mbb/setFleetModeAcknowledgeRequest", ctx.name);
			ExiUtils.require(reader, 1, null, ctx.name);
			SetFleetModeAcknowledgeRequest model = new SetFleetModeAcknowledgeRequest();

			// Only this exact name, read from ctx rather than the reader, triggers binding;
			// otherwise an empty wrapper is returned.
			if ("setFleetModeAcknowledgeRequest".equals(ctx.name)) {
				IModelBinder binder = new SetFleetModeAcknowledgeRequestTypeBinder();
				Object obj = binder.parse(myContext);
				// The inner result is cast to the typed body before being stored; a null result
				// leaves the field null.
				model.setSetFleetModeAcknowledgeRequest((SetFleetModeAcknowledgeRequestType) obj);
			}
			ExiUtils.require(reader, 2, null, null);
			ctx.model = model;
			return model;
		} catch (NumberFormatException e) {
			// Number-format and I/O failures are logged and rethrown as BinderException with the
			// cause kept.
			Log.e(getClass().getName(),
					"Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}

	}

}
