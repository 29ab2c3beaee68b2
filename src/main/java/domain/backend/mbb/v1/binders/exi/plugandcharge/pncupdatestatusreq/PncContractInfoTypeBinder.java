/*
 * Binds one contract-info element into a PncContractInfoType by reading its child elements from
 * the shared EXI reader. The local name of each child start element picks a binder:
 * StateTypeBinder, ContractStateTypeBinder or SimpleTypeBinder. Simple text is converted to a
 * date-time or a long where the setter needs it. All children go through one inner context that
 * holds the same reader and is renamed before each call. Children are bound in the order they
 * appear, and a child that never appears leaves its setter uncalled.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncupdatestatusreq;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.ContractStateType;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncContractInfoType;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.StateType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncContractInfoTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
			
			ExiBindingContext exiBindingContext = (ExiBindingContext)bindingContext;
			Reader reader = exiBindingContext.reader;
			// The inner context reuses the caller's reader, so child binders advance the same
			// stream this loop reads from. Only its name is overwritten for each child.
			ExiBindingContext internalExiBindingContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/pncUpdateStatusReq", exiBindingContext.name);
			
			// 1 = start element, 2 = end element, 9 = end of document
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
			PncContractInfoType model = new PncContractInfoType();
			
			// If the reader is already on an end element or on the end of the document, no
			// children are read.
			boolean lastElement = (reader.eventType == 2 || reader.eventType == 9)?true:false;
			
			while (lastElement == false) {
				reader.next();
				
				switch (reader.eventType) {
					// Event type 0 is treated as malformed input and aborts binding without
					// logging.
					case 0:
						throw new BinderException("Invalid Xml format!");
						
					case 9:
						lastElement = true;
						break;

					case 1:
						// The shown child binders pass this name to ExiUtils.require for their
						// start element, so it must be set before each call.
						internalExiBindingContext.name = (reader.localName);
						
						// Names are compared case-sensitively. An element name not listed here is
						// bound by no child binder, and the loop moves on to the next event.
						if ("activationState".equals(reader.localName)) {
							IModelBinder internalBinder = new StateTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							// A repeated child element calls the setter again, so the later value
							// is the one passed last.
							model.setActivationState((StateType)intermediateModel);
						}
						else if ("blocking".equals(reader.localName)) {
							IModelBinder internalBinder = new StateTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							model.setBlocking((StateType)intermediateModel);
						}
						else if ("certValidityEnd".equals(reader.localName)) {
							IModelBinder internalBinder = new SimpleTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							// The date-time text is handed to DatatypeHandler.parseDateTime
							// exactly as SimpleTypeBinder returned it.
							model.setCertValidityEnd(DatatypeHandler.parseDateTime((String)intermediateModel));
						}
						else if ("certValidityStart".equals(reader.localName)) {
							IModelBinder internalBinder = new SimpleTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							model.setCertValidityStart(DatatypeHandler.parseDateTime((String)intermediateModel));
						}
						else if ("contractMemoryIndex".equals(reader.localName)) {
							IModelBinder internalBinder = new SimpleTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							// Long.parseLong accepts an optional sign and decimal digits, so "3"
							// gives 3L. Text such as "3.0", or a value beyond the range of long,
							// throws NumberFormatException, which the catch below turns into a
							// BinderException.
							model.setContractMemoryIndex(Long.parseLong((String)intermediateModel));
						}
						else if ("contractState".equals(reader.localName)) {
							IModelBinder internalBinder = new ContractStateTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							model.setContractState((ContractStateType)intermediateModel);
						}
						else if ("currencyUnit".equals(reader.localName)) {
							IModelBinder internalBinder = new SimpleTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							// Currency, id and name are plain strings and are stored without any
							// conversion.
							model.setCurrencyUnit((String)intermediateModel);
						}
						else if ("id".equals(reader.localName)) {
							IModelBinder internalBinder = new SimpleTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							model.setId((String)intermediateModel);
						}
						else if ("maxPriceMultiplier".equals(reader.localName)) {
							IModelBinder internalBinder = new SimpleTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							model.setMaxPriceMultiplier(Long.parseLong((String)intermediateModel));
						}
						else if ("maxPriceValue".equals(reader.localName)) {
							IModelBinder internalBinder = new SimpleTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							model.setMaxPriceValue(Long.parseLong((String)intermediateModel));
						}
						else if ("name".equals(reader.localName)) {
							IModelBinder internalBinder = new SimpleTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							model.setName((String)intermediateModel);
						}
						else if ("priority".equals(reader.localName)) {
							IModelBinder internalBinder = new SimpleTypeBinder();
							Object intermediateModel = internalBinder.parse(internalExiBindingContext);
							model.setPriority(Long.parseLong((String)intermediateModel));
						}
						
						break;
						
					case 2:
						// An end element stops the loop, and ExiUtils.require is then called with
						// event type 2 to confirm it.
						lastElement = true;
						break;

					// Character data and other events found directly inside this element are
					// ignored here, unlike ContractStateTypeBinder, which throws on unexpected
					// events.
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
