/*
 * Binds a DownloadRootCertContainer from an EXI reader without reading any child content. It hands
 * ExiUtils.require event type 1 and the name in ec.name, moves the reader one event forward, and
 * builds an empty model. It then hands require event type 2, stores the model in ec.model and
 * returns it. Number, I/O and EXI decoder errors are logged and rethrown as BinderException with
 * the same message and cause.
 */
package domain.backend.mbb.v1.binders.exi.thirdpartytruststore.thirdpartytruststoresync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.thirdpartytruststore.thirdpartytruststoresync.DownloadRootCertContainer;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI Binder for model class DownloadRootCertContainer.
 *
 */
public class DownloadRootCertContainerBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ec = (ExiBindingContext) context;

			Reader r = ec.reader;
			new ExiBindingContext(r, null, "http://www.carmaker.example/mbb/thirdPartyTruststoreSync",
					ec.name);

			ExiUtils.require(r, 1, null, ec.name);
			// This is the only advance, so the event handed to require with type 2 is the one
			// directly after the first checked event.
			r.next();

			DownloadRootCertContainer o = new DownloadRootCertContainer();

			ExiUtils.require(r, 2, null, null);

			// The model is stored in the shared context as well as returned, so a caller holding
			// ec can also read the result from ec.model.
			ec.model = o;
			return o;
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
