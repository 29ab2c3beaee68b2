/*
 * Builds a RemoteLockJob by walking reader events in a loop instead of requiring a fixed start
 * event. Each start event (type 1) named protectedFunctionJobType is bound by
 * ProtectedFunctionJobTypeBinder on the shared reader, and other child elements are passed over.
 * The loop stops at event type 2 or 9, after which event type 2 is required and the model is
 * stored on the context. Number, I/O and decoder (EFXException) errors are logged and wrapped in
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotelockunlock.rlu;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.fazit4mycar.ProtectedFunctionJobTypeBinder;
import domain.backend.mbb.v1.models.remotelockunlock.rlu.RemoteLockJob;
import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 *  * Binder for binding EXI XML to its object.
 *  * It should only bind the  RemoteLockJob XML element.
 *  * This class provides all the parsing logic.
 *  *
 */
public class RemoteLockJobBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext mbbContext) throws BinderException
	{
		try
		{
			ExiBindingContext exiContext = (ExiBindingContext) mbbContext;
			Reader    exiReader  = exiContext.reader;

			ExiBindingContext       subExiContext = new ExiBindingContext(exiReader, null, "http://www.carmaker.example/mbb/rlu", exiContext.name);
			RemoteLockJob          rootBodyModel = new  RemoteLockJob();

			// If the reader already sits on event type 2 or 9, the loop is skipped and the job is
			// returned with no fields set.
			boolean done = (exiReader.eventType == 2 || exiReader.eventType == 9);

			// walk the child events until this element is closed
			while (!done) {
				switch (exiReader.eventType) {
					case 0:
						throw new BinderException("Invalid Xml format!");

					case 1:
						// One child context is reused for every child, so its name is overwritten
						// on each start event.
						subExiContext.name = exiReader.localName;

						if ("protectedFunctionJobType".equals(exiReader.localName)) {
							IModelBinder   subObjectBinder = new ProtectedFunctionJobTypeBinder();
							Object         subModel        = subObjectBinder.parse(subExiContext);
							rootBodyModel.setProtectedFunctionJobType((ProtectedFunctionJobType) subModel);
						}
						break;

					case 2:
						done = true;
						break;

					case 9:
						done = true;
						break;
				}

				if (done) {
					break;
				}
				// Event types other than 0, 1, 2 and 9 just advance the reader; after a child
				// binder returns, this next() moves past wherever it stopped.
				exiReader.next();
			}

			ExiUtils.require(exiReader, 2, null, null);

			exiContext.model = rootBodyModel;
			return rootBodyModel;
		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
