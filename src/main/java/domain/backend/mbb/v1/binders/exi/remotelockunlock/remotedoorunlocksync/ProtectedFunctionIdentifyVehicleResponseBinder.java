/*
 * Binds an EXI element into a ProtectedFunctionIdentifyVehicleResponse model in three steps on one
 * shared reader. It requires the start event for the context's name. When that name is
 * identifyVehicleResponse, ProtectedFunctionIdentifyVehicleResponseTypeBinder reads the body, and
 * then event type 2 is required. The model is stored on the context and returned, and number and
 * I/O errors are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotelockunlock.remotedoorunlocksync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleResponseTypeBinder;
import domain.backend.mbb.v1.models.remotelockunlock.remotedoorunlocksync.ProtectedFunctionIdentifyVehicleResponse;
import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 *  * Binder for binding EXI XML to its object.
 *  * It should only bind the ProtectedFunctionIdentifyVehicleResponse XML element.
 *  * This class provides all the parsing logic.
 *  *
 */
public class ProtectedFunctionIdentifyVehicleResponseBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext mbbContext) throws BinderException {
		try {
			ExiBindingContext exiContext = (ExiBindingContext) mbbContext;
			Reader  exiReader = exiContext.reader;

			ExiBindingContext subExiContext;

			// The child context shares this reader and element name but carries the fazit4mycar
			// namespace string, so the child binder continues from the same stream position.
			subExiContext = new ExiBindingContext(exiReader, null, "http://www.carmaker.example/mbb/fazit4mycar", exiContext.name);
			// expect the start tag of this element
			ExiUtils.require(exiReader, 1, null, exiContext.name);
			ProtectedFunctionIdentifyVehicleResponse  rootBodyModel;
			rootBodyModel = new  ProtectedFunctionIdentifyVehicleResponse();

			// The name is compared exactly and case-sensitively; a mismatch skips the child binder
			// and leaves identifyVehicleResponse unset.
			if ("identifyVehicleResponse".equals(exiContext.name)) {
				IModelBinder subObjectBinder = new ProtectedFunctionIdentifyVehicleResponseTypeBinder();
				Object subModel = subObjectBinder.parse(subExiContext);
				rootBodyModel.setIdentifyVehicleResponse((ProtectedFunctionIdentifyVehicleResponseType) subModel);
			}

			// expect the closing tag
			ExiUtils.require(exiReader, 2, null, null);

			exiContext.model = rootBodyModel;
			return rootBodyModel;
		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			// BinderException thrown by ExiUtils or the child binder passes through uncaught and
			// unlogged.
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
