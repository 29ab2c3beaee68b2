/*
 * Binds a status-info element into a PncStatusInfoType. The code walks the child start elements
 * from the shared reader and picks a binder for each local name. The activationStatus child goes
 * to StateTypeBinder and every other known child goes to SimpleTypeBinder. That text is then
 * stored as is, converted with Booleans.parseBoolean, or parsed into a long. The element ends at
 * the first end element, and the model is stored in the caller's context and also returned. Bad
 * numbers and decoder or I/O errors are logged and become BinderException.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncupdatestatusreq;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncStatusInfoType;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.StateType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncStatusInfoTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
			
			ExiBindingContext exiBindingContext = (ExiBindingContext)bindingContext;
			Reader reader = exiBindingContext.reader;
			// One inner context that shares the caller's reader serves every child, and its name
			// is reset before each dispatch.
			ExiBindingContext internalExiBindingContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/pncUpdateStatusReq", exiBindingContext.name);
			
			// 1 = start element, 2 = end element, 9 = end of document
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
			PncStatusInfoType model = new PncStatusInfoType();
			
			// If the reader is already positioned on an end element or on the end of the document,
			// the model is returned with no fields set.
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
						// Child binders use this name in their start-element check, so it must
						// match the element the reader is on.
						internalExiBindingContext.name = (reader.localName);
						
						if ("activationStatus".equals(reader.localName)) {
							IModelBinder internalBinder = new StateTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							model.setActivationStatus((StateType)intermediateModel);
						}
						else if ("hardwareType".equals(reader.localName)) {
							IModelBinder internalBinder = new SimpleTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							model.setHardwareType((String)intermediateModel);
						}
						else if ("implementationStatus".equals(reader.localName)) {
							IModelBinder internalBinder = new SimpleTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							// The rules for which spellings of the flag text are accepted live in
							// Booleans.parseBoolean.
							model.setImplementationStatus(Booleans.parseBoolean((String)intermediateModel));
						}
						else if ("numberSupportedContractChains".equals(reader.localName)) {
							IModelBinder internalBinder = new SimpleTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							// Counts are parsed as signed longs, so "2" gives 2L. An empty string
							// or "two" throws NumberFormatException, which is caught below.
							model.setNumberSupportedContractChains(Long.parseLong((String)intermediateModel));
						}
						else if ("numberSupportedPeRoots".equals(reader.localName)) {
							IModelBinder internalBinder = new SimpleTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							model.setNumberSupportedPeRoots(Long.parseLong((String)intermediateModel));
						}
						else if ("numberSupportedV2GRoots".equals(reader.localName)) {
							IModelBinder internalBinder = new SimpleTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							model.setNumberSupportedV2GRoots(Long.parseLong((String)intermediateModel));
						}
						else if ("softwareVersionMajor".equals(reader.localName)) {
							IModelBinder internalBinder = new SimpleTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							// Major and minor versions come from separate elements and are each
							// parsed to a long. A combined value such as "1.4" in either field
							// fails, so it must arrive as 1 and 4.
							model.setSoftwareVersionMajor(Long.parseLong((String)intermediateModel));
						}
						else if ("softwareVersionMinor".equals(reader.localName)) {
							IModelBinder internalBinder = new SimpleTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							model.setSoftwareVersionMinor(Long.parseLong((String)intermediateModel));
						}
						
						break;
						
					case 2:
						lastElement = true;
						break;

					// Text and other events that are not start or end elements are skipped without
					// error.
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
