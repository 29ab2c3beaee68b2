/*
 * Binds a StatusRequest that carries no data read from the stream. It hands ExiUtils.require event
 * type 1 and the name in ec.name, steps the reader once, creates the model and hands require event
 * type 2. The model is then placed in ec.model and returned. Number, I/O and EXI decoder failures
 * are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.thirdpartytruststore.thirdpartytruststoresync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.thirdpartytruststore.thirdpartytruststoresync.StatusRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI Binder for model class StatusRequest.
 *
 */
public class StatusRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ec = (ExiBindingContext) context;

			Reader r = ec.reader;
			new ExiBindingContext(r, null, "http://www.carmaker.example/mbb/thirdPartyTruststore",
					ec.name);

			ExiUtils.require(r, 1, null, ec.name);
			// A single step only, so the event handed to require with type 2 is the one right
			// after the first checked event.
			r.next();

			StatusRequest o = new StatusRequest();

			ExiUtils.require(r, 2, null, null);

			// Setting ec.model lets the caller that owns the context read the result without using
			// the return value.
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
