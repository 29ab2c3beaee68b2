/*
 * Binds a speed-limit violation request element from the shared EXI reader. After the opening
 * check, it delegates to SpeedLimitViolationRequestTypeBinder only when the caller's element name
 * is "speedLimitViolationRequestType". It then checks the closing event and stores the result on
 * the caller's context. The nested binder reads from the same reader through a child context, so
 * it has advanced the stream before the closing check runs. Number-format and I/O failures are
 * logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotespeedalert.speedalertsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotespeedalert.speedalert.SpeedLimitViolationRequestTypeBinder;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.SpeedLimitViolationRequestType;
import domain.backend.mbb.v1.models.remotespeedalert.speedalertsync.SpeedLimitViolationRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SpeedLimitViolationRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		
		Object modelProperty = null;
		try {
			ExiBindingContext exiCtx = (ExiBindingContext) bindingContext;			
			Reader reader = exiCtx.reader;
			
			// The child context shares this reader but carries the speed-alert namespace and the
			// current element name, and it is what the nested binder receives.
			ExiBindingContext context = new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/speedAlert", exiCtx.name);
			ExiUtils.require(reader, 1, null, exiCtx.name);
			
			SpeedLimitViolationRequest speedLimitViolationRequest = new SpeedLimitViolationRequest();
			
			// When the name differs, the wrapper is returned with its request type left unset.
			if ("speedLimitViolationRequestType".equals(exiCtx.name)) {
				IModelBinder binder = new SpeedLimitViolationRequestTypeBinder();
				modelProperty = binder.parse(context);		
				speedLimitViolationRequest.setSpeedLimitViolationRequestType((SpeedLimitViolationRequestType)modelProperty);
		   }
			
			// This check runs whether or not the nested binder ran, so it sees whatever event the
			// nested binder left current.
			ExiUtils.require(reader, 2, null, null);

			exiCtx.model = speedLimitViolationRequest;
			return speedLimitViolationRequest;
		}
		catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number",e);		
			throw new BinderException(e.getMessage(),e);
		}
		catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding",e);		
			throw new BinderException(e.getMessage(),e);
		}
	}

}
