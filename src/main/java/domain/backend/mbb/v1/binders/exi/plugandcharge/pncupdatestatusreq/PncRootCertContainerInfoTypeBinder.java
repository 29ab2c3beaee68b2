/*
 * Binds a root-certificate-container element into a PncRootCertContainerInfoType. It follows the
 * same loop as the other composite binders. It checks the start element, reads events from the
 * shared reader and hands each known child (id, reportUnknownStatus, status) to its own binder
 * through one reusable inner context. It stops at the first end element. The finished model is
 * stored in the caller's context and also returned.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncupdatestatusreq;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncRootCertContainerInfoType;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.StateType;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.StatusType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncRootCertContainerInfoTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
			
			ExiBindingContext exiBindingContext = (ExiBindingContext)bindingContext;
			Reader reader = exiBindingContext.reader;
			// The inner context shares the caller's reader, and only its name changes between
			// children.
			ExiBindingContext internalExiBindingContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/pncUpdateStatusReq", exiBindingContext.name);
			
			// 1 = start element, 2 = end element, 9 = end of document
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
			PncRootCertContainerInfoType model = new PncRootCertContainerInfoType();
			
			// When the reader is already at an end element or at the end of the document, the loop
			// is skipped and an unfilled model is returned.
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
						// This name is set before dispatch so that the chosen child binder checks
						// its start element against the child's own name.
						internalExiBindingContext.name = (reader.localName);
						
						// The id is plain text from SimpleTypeBinder and is stored without
						// conversion.
						if ("id".equals(reader.localName)) {
							IModelBinder internalBinder = new SimpleTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							model.setId((String)intermediateModel);
						}
						else if ("reportUnknownStatus".equals(reader.localName)) {
							IModelBinder internalBinder = new StateTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							model.setReportUnknownStatus((StateType)intermediateModel);
						}
						else if ("status".equals(reader.localName)) {
							// The status child goes to StatusTypeBinder, which no other binder in
							// these files uses.
							IModelBinder internalBinder = new StatusTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							model.setStatus((StatusType)intermediateModel);
						}
						
						break;
						
					case 2:
						lastElement = true;
						break;

					// Other events, including text found directly inside this element, are
					// skipped.
					default:
						break;
						
				}
				
				if (lastElement)
					break;
			}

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
