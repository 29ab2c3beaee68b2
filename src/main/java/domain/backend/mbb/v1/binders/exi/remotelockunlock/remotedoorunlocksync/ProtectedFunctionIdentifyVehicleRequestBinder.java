/*
 * Turns one EXI element into a ProtectedFunctionIdentifyVehicleRequest. The start event (type 1)
 * must carry the context's element name. The body is bound by
 * ProtectedFunctionIdentifyVehicleRequestTypeBinder only when that name is identifyVehicle, and
 * event type 2 must follow. The child binder reads from the same reader, so it has to run between
 * the two checks. NumberFormatException and IOException are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotelockunlock.remotedoorunlocksync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleRequestTypeBinder;
import domain.backend.mbb.v1.models.remotelockunlock.remotedoorunlocksync.ProtectedFunctionIdentifyVehicleRequest;
import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 *  * Binder for binding EXI XML to its object.
 *  * It should only bind the ProtectedFunctionIdentifyVehicleRequest XML element.
 *  * This class provides all the parsing logic.
 *  *
 */
public class ProtectedFunctionIdentifyVehicleRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext mbbContext) throws BinderException {
		try {
			// Any BindingContext other than ExiBindingContext fails here with ClassCastException,
			// which is not wrapped.
			ExiBindingContext exiContext = (ExiBindingContext) mbbContext;
			Reader exiReader = exiContext.reader;

			ExiBindingContext subExiContext;

			subExiContext = new ExiBindingContext(exiReader, null, "http://www.carmaker.example/mbb/fazit4mycar", exiContext.name);
			// expect the start tag of this element
			ExiUtils.require(exiReader, 1, null, exiContext.name);
			ProtectedFunctionIdentifyVehicleRequest rootBodyModel;
			rootBodyModel = new ProtectedFunctionIdentifyVehicleRequest();

			// For any other element name the identifyVehicle field is left unset, yet the closing
			// check still runs and the model is still returned.
			if ("identifyVehicle".equals(exiContext.name)) {
				IModelBinder subObjectBinder = new ProtectedFunctionIdentifyVehicleRequestTypeBinder();
				Object subModel = subObjectBinder.parse(subExiContext);
				rootBodyModel.setIdentifyVehicle((ProtectedFunctionIdentifyVehicleRequestType) subModel);
			}

			// expect the closing tag
			ExiUtils.require(exiReader, 2, null, null);

			// The result is written to the caller's context as well as returned, so either can be
			// read afterwards.
			exiContext.model = rootBodyModel;
			return rootBodyModel;
		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
