/*
 * Binds an element that carries no content into a new InstalledBaseGetRequest. parse checks the
 * named start element and advances exactly one event, which ExiUtils.require must find to be the
 * end element. Any child or text between the two therefore fails that check. On success the model
 * is stored in the caller's context and returned, and decoder, I/O or number errors are logged and
 * wrapped as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.InstalledBaseGetRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class InstalledBaseGetRequestBinder implements IModelBinder {
	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext exiContext = (ExiBindingContext)context;
			
			Reader reader = exiContext.reader;
			new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/serviceManagement", exiContext.name);
	
			/** Check if current is start element */
			ExiUtils.require(reader, 1, null, exiContext.name);
			// A single next() is all this element is allowed: for an empty element the start is
			// followed directly by its end, which the check below accepts.
			reader.next();
			InstalledBaseGetRequest model = new InstalledBaseGetRequest();
	
			/** Check current event-type is end element */
			ExiUtils.require(reader, 2, null, null);
			
			// The caller gets the new request from its context as well as from the return value.
			exiContext.model = model;
			
			return model;
		} catch (NumberFormatException exception) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", exception);
			throw new BinderException(exception.getMessage(), exception);
		} catch (IOException exception) {
			Log.e(getClass().getName(), "I/O error while binding", exception);
			throw new BinderException(exception.getMessage(), exception);
		} catch (EFXException exception) {
			Log.e(getClass().getName(), "EXI decoder error", exception);
			throw new BinderException(exception.getMessage(), exception);
		}
	}
}
