/*
 * Entry binder for the status-update request. It checks the root start element, delegates the
 * element's content to PncUpdateStatusReqTypeBinder and wraps the result in a
 * PncUpdateStatusRequest. Only IOException and NumberFormatException are caught here, and each is
 * logged and rethrown as a BinderException.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncupdatestatusreq;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncUpdateStatusReqType;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncUpdateStatusRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncUpdateStatusRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
			
			ExiBindingContext exiBindingContext = (ExiBindingContext)bindingContext;
			Reader reader = exiBindingContext.reader;
			// The inner context carries the same name as the outer one, so the delegated binder
			// checks the same element name again on the same reader.
			ExiBindingContext internalExiBindingContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/pncUpdateStatusReq", exiBindingContext.name);
			
			// 1 = start element, 2 = end element
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
			PncUpdateStatusRequest model = new PncUpdateStatusRequest();
			
			// With any other root name no content is bound, and a PncUpdateStatusRequest without a
			// body is returned once the end-element check has run.
			if ("pncUpdateStatusReq".equals(exiBindingContext.name)) {
				Object intermediateModel;
				IModelBinder internalBinder = new PncUpdateStatusReqTypeBinder();
				intermediateModel = internalBinder.parse(internalExiBindingContext);
				model.setPncUpdateStatusReq((PncUpdateStatusReqType)intermediateModel);
			}
			
			ExiUtils.require(reader, 2, null, null);
			// The result is stored in the caller's context as well as returned, matching the other
			// binders.
			exiBindingContext.model = model;
			return model;
		}
		catch (NumberFormatException nfe) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
			BinderException binderException = new BinderException(nfe.getMessage(), nfe);
			throw binderException;
		}
		catch (IOException ioException) {
			Log.e(getClass().getName(), "I/O error while binding", ioException);
			BinderException binderException = new BinderException(ioException.getMessage(), ioException);
			throw binderException;
		} 
		
	}
	
}
