/*
 * Binds an EXI element into an MbbInternalRemoteUnlockJob the same way as its lock counterpart. It
 * requires the start event for the context's element name, runs RemoteUnlockJobBinder on the
 * shared reader when that name is remoteUnlockJob, then requires event type 2. The model goes onto
 * the context and back to the caller, and number and I/O errors are logged and wrapped in
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotelockunlock.rlu;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotelockunlock.rlu.MbbInternalRemoteUnlockJob;
import domain.backend.mbb.v1.models.remotelockunlock.rlu.RemoteUnlockJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 *  * Binder for binding EXI XML to its object.
 *  * It should only bind the   MbbInternalRemoteUnlockJob XML element.
 *  * This class provides all the parsing logic.
 *  *
 */
public class MbbInternalRemoteUnlockJobBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext mbbContext) throws BinderException {
		try {
			ExiBindingContext exiContext = (ExiBindingContext) mbbContext;
			Reader  exiReader = exiContext.reader;

			ExiBindingContext subExiContext;

			// The child context shares the reader, keeps this element's name and sets the rlu
			// namespace string.
			subExiContext = new ExiBindingContext(exiReader, null, "http://www.carmaker.example/mbb/rlu", exiContext.name);
			// expect the start tag of this element
			ExiUtils.require(exiReader, 1, null, exiContext.name);
			MbbInternalRemoteUnlockJob  rootBodyModel;
			rootBodyModel = new  MbbInternalRemoteUnlockJob();

			// On a name mismatch RemoteUnlockJobBinder never runs and remoteUnlockJob is left
			// unset.
			if ("remoteUnlockJob".equals(exiContext.name)) {
				IModelBinder subObjectBinder = new RemoteUnlockJobBinder();
				Object subModel = subObjectBinder.parse(subExiContext);
				rootBodyModel.setRemoteUnlockJob((RemoteUnlockJob) subModel);
			}

			// expect the closing tag
			ExiUtils.require(exiReader, 2, null, null);

			exiContext.model = rootBodyModel;
			return rootBodyModel;
		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			// A BinderException from RemoteUnlockJobBinder or ExiUtils is not caught, so it
			// reaches the caller unlogged here.
			throw new BinderException(e.getMessage(), e);
		}
	}
}
