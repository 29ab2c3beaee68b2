/*
 * Binds a retrieveVTANResponse wrapper element from an EXI stream into a RetrieveVTANResponse
 * model. parse checks for the wrapper's start event and hands the shared reader to
 * RetrieveVTANResponseTypeBinder through a child context in the retrieveVTANResponse namespace. It
 * then expects an end event and records the model on the caller's context. Number-format and I/O
 * failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.mobilekey.mobilekeysync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.mobilekey.retrievevtanresponse.RetrieveVTANResponseTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RetrieveVTANResponse;
import domain.backend.mbb.v1.models.mobilekey.retrievevtanresponse.RetrieveVTANResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Class to parse Exi format
 *
 */
public class RetrieveVTANResponseBinder implements IModelBinder {

	public RetrieveVTANResponseBinder() {
	}

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
        // The cast assumes the caller passes an EXI context; any other BindingContext fails here
        // with a ClassCastException, which neither catch block below handles.
        ExiBindingContext exiContext = (ExiBindingContext) bindingContext;
        Reader reader = exiContext.reader;
        String defaultNamespace = "http://www.vw.com/mbb/retrieveVTANResponse";
        ExiBindingContext childContext = new ExiBindingContext(reader, null, defaultNamespace, exiContext.name);

        // 1 = start element
        ExiUtils.require(reader, 1, null, exiContext.name);

			RetrieveVTANResponse model = new RetrieveVTANResponse();

			// The nested binder runs only when the context name is retrieveVTANResponse; under any
			// other name the start and end checks still run, but the model is returned with no
			// setter called.
			if ("retrieveVTANResponse".equals(exiContext.name)) {
				IModelBinder binder = new RetrieveVTANResponseTypeBinder();
				Object child = binder.parse(childContext);
				model.setRetrieveVTANResponse((RetrieveVTANResponseType) child);
			}

			// 2 = end element
			ExiUtils.require(reader, 2, null, null);

			exiContext.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number" , e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding" , e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
