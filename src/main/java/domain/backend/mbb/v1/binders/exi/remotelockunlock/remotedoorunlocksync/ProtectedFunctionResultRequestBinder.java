/*
 * Reads one EXI element into a ProtectedFunctionResultRequest whose only bound field, lockResult,
 * comes from ProtectedFunctionResultRequestTypeBinder. The element name travels in the incoming
 * context and must match the start event. Only the name lockResult triggers the child binder,
 * after which the closing event type 2 is required. Parsing and I/O failures surface as
 * BinderException after being logged.
 */
package domain.backend.mbb.v1.binders.exi.remotelockunlock.remotedoorunlocksync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.fazit4mycar.ProtectedFunctionResultRequestTypeBinder;
import domain.backend.mbb.v1.models.remotelockunlock.remotedoorunlocksync.ProtectedFunctionResultRequest;
import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionResultRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 *  * Binder for binding EXI XML to its object.
 *  * It should only bind the ProtectedFunctionResultRequest XML element.
 *  * This class provides all the parsing logic.
 *  *
 */
public class ProtectedFunctionResultRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext mbbContext) throws BinderException {
		try {
			ExiBindingContext exiContext = (ExiBindingContext) mbbContext;
			Reader exiReader = exiContext.reader;

			ExiBindingContext subExiContext;

			// Creating the child context does not touch the reader; it only packages the shared
			// reader, the fazit4mycar namespace string and this element's name for the child
			// binder.
			subExiContext = new ExiBindingContext(exiReader, null, "http://www.carmaker.example/mbb/fazit4mycar", exiContext.name);
			// expect the start tag of this element
			ExiUtils.require(exiReader, 1, null, exiContext.name);
			ProtectedFunctionResultRequest rootBodyModel;
			rootBodyModel = new ProtectedFunctionResultRequest();

			// With any other name, lockResult stays unset on the returned model.
			if ("lockResult".equals(exiContext.name)) {
				IModelBinder subObjectBinder = new ProtectedFunctionResultRequestTypeBinder();
				Object subModel = subObjectBinder.parse(subExiContext);
				rootBodyModel.setLockResult((ProtectedFunctionResultRequestType) subModel);
			}

			// expect the closing tag
			ExiUtils.require(exiReader, 2, null, null);

			// Setting model on the context mirrors the return value for callers that read the
			// context.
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
