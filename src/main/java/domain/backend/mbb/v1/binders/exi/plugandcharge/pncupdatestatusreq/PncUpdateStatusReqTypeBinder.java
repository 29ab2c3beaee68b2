/*
 * Binds the body of a status-update request into a PncUpdateStatusReqType by composing the info
 * binders. Each child start element is routed by local name to PncContractInfoTypeBinder,
 * PncRootCertContainerInfoTypeBinder, PncStatusInfoTypeBinder or PncVehicleCertInfoTypeBinder. The
 * session counter is read as text and parsed to a long. All of them share the caller's reader
 * through one inner context, so the nested binders advance the stream while this loop waits. This
 * loop then resumes from wherever they leave the reader.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncupdatestatusreq;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncContractInfoType;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncRootCertContainerInfoType;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncStatusInfoType;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncUpdateStatusReqType;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncVehicleCertInfoType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncUpdateStatusReqTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
			
			ExiBindingContext exiBindingContext = (ExiBindingContext)bindingContext;
			Reader reader = exiBindingContext.reader;
			// The inner context wraps the same reader, not a copy, so positions advanced by nested
			// binders are visible here.
			ExiBindingContext internalExiBindingContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/pncUpdateStatusReq", exiBindingContext.name);
			
			// 1 = start element, 2 = end element, 9 = end of document
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
			PncUpdateStatusReqType model = new PncUpdateStatusReqType();
			
			// The loop is skipped when the reader already shows an end element or the end of the
			// document.
			boolean lastElement = (reader.eventType == 2 || reader.eventType == 9)?true:false;
			
			while (lastElement == false) {
				reader.next();
				
				switch (reader.eventType) {
					case 0:
						throw new BinderException("Invalid Xml format!");
						
					case 9:
						lastElement = true;
						break;

					case 1:
						// The child's local name becomes the inner context's name, so the nested
						// binder's start-element check uses the child's name.
						internalExiBindingContext.name = (reader.localName);
						
						// Each name matches at most one branch, so the order of these checks does
						// not matter, and children may arrive in any order.
						if ("pncContractInfo".equals(reader.localName)) {
							IModelBinder internalBinder = new PncContractInfoTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							model.setPncContractInfo((PncContractInfoType)intermediateModel);
						}
						else if ("pncRootCertContainerInfo".equals(reader.localName)) {
							IModelBinder internalBinder = new PncRootCertContainerInfoTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							model.setPncRootCertContainerInfo((PncRootCertContainerInfoType)intermediateModel);
						}
						else if ("pncStatusInfo".equals(reader.localName)) {
							IModelBinder internalBinder = new PncStatusInfoTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							model.setPncStatusInfo((PncStatusInfoType)intermediateModel);
						}
						else if ("pncVehicleCertInfo".equals(reader.localName)) {
							IModelBinder internalBinder = new PncVehicleCertInfoTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							model.setPncVehicleCertInfo((PncVehicleCertInfoType)intermediateModel);
						}
						else if ("sessionCounterPncEcu".equals(reader.localName)) {
							IModelBinder internalBinder = new SimpleTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							// For example, "17" becomes 17L. A counter beyond Long.MAX_VALUE
							// throws NumberFormatException, which is turned into a BinderException
							// below.
							model.setSessionCounterPncEcu(Long.parseLong((String)intermediateModel));
						}
						
						break;
						
					case 2:
						// The first end element that reaches this loop ends the request body.
						lastElement = true;
						break;

					// Text and other events directly inside the request body are ignored.
					default:
						break;
						
				}
				
				if (lastElement)
					break;
			}

			// After the loop, ExiUtils.require is called with event type 2, and the model is
			// handed back both through the context and as the return value.
			ExiUtils.require(reader, 2, null, null);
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
		catch (EFXException efxException) {
			Log.e(getClass().getName(), "EXI decoder error", efxException);
			BinderException binderException = new BinderException(efxException.getMessage(), efxException);
			throw binderException;
		}
		
	}
	
}
