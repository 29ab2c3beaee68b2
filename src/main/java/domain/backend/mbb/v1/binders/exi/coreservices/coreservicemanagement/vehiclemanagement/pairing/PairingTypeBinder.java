/*
 * Binds a pairing element from an EXI event stream into a PairingType. parse checks the start
 * element and then walks the events in a loop, routing each child start element by its local name.
 * The vin, hash, bg and snr children are read as strings through SimpleTypeBinder, pid is handed
 * to PidBinder, and any other child is skipped. Every child binder shares the reader and a single
 * child context whose name is set just before dispatch. The loop stops at an end element or at end
 * of stream. After that the end element is required, and the model is stored in the parent context
 * and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.vehiclemanagement.pairing;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing.PairingType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing.Pid;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PairingTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext parentBindingContext) throws BinderException {
		try {
			ExiBindingContext currentBindingContext = (ExiBindingContext) parentBindingContext;
			Reader reader = currentBindingContext.reader;
			ExiBindingContext bindingContext = new ExiBindingContext(reader, null,
					"http://www.vendor.example/mbb/vehicleManagement", currentBindingContext.name);
			
			// 1 = start element
			ExiUtils.require(reader, 1, null, currentBindingContext.name);
			
			PairingType pairingType = new PairingType();
			
			// 2 = end element, 9 = end of stream
			boolean endLoop = (reader.eventType == 2 || reader.eventType == 9);
			while (endLoop == false) {
				reader.next();
				switch (reader.eventType) {
				case 0: // invalid event
					throw new BinderException("Invalid Xml format!");
				case 1: // start element
					// The name is set before dispatch so that the child binder checks its own
					// start element. The same context object is reused for every child.
					bindingContext.name = reader.localName;
					// Children may arrive in any order. A repeated child calls its setter again
					// with the later value.
					if ( "vin".equals(reader.localName) ) {
// call built in deserializer
IModelBinder _modelBinder = new SimpleTypeBinder();
Object _modelResult = _modelBinder.parse(bindingContext);
pairingType.setVin( (String)_modelResult );
					} else if ( "pid".equals(reader.localName) ) {
// call new binder
IModelBinder _modelBinder = new PidBinder();
Object _modelResult = _modelBinder.parse(bindingContext);
pairingType.setPid( (Pid)_modelResult );
					} else if ( "hash".equals(reader.localName) ) {
// call built in deserializer
IModelBinder _modelBinder = new SimpleTypeBinder();
Object _modelResult = _modelBinder.parse(bindingContext);
pairingType.setHash( (String)_modelResult );
					} else if ( "bg".equals(reader.localName) ) {
// call built in deserializer
IModelBinder _modelBinder = new SimpleTypeBinder();
Object _modelResult = _modelBinder.parse(bindingContext);
pairingType.setBg( (String)_modelResult );
					} else if ( "snr".equals(reader.localName) ) {
// call built in deserializer
IModelBinder _modelBinder = new SimpleTypeBinder();
Object _modelResult = _modelBinder.parse(bindingContext);
pairingType.setSnr( (String)_modelResult );
					} else {
						// Unrecognised children go to skipElement instead of failing, so extra
						// elements leave the model unchanged.
						ExiUtils.skipElement(reader);
					}
					break;
				case 2: // end element
					endLoop = true;
					break;
				// End of stream also ends the loop, and the end-element check that follows decides
				// the outcome.
				case 9: // end of stream
					endLoop = true;
					break;
				default:
					break;
				}
				if (endLoop) {
					break;
				}
			}
			
			// This check runs after either loop exit, so it also runs when the loop stopped at end
			// of stream.
			ExiUtils.require(reader, 2, null, null);
			currentBindingContext.model = pairingType;
			return pairingType;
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
