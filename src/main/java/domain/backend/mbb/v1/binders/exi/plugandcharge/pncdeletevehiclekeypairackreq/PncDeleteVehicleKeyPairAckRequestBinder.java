/*
 * Reads the request wrapper element from an EXI stream into a PncDeleteVehicleKeyPairAckRequest.
 * It requires a start element with the context's name. Only when that name is
 * "pncDeleteVehicleKeyPairAckReq" does it hand a child context with the same reader to
 * PncDeleteVehicleKeyPairAckReqTypeBinder and set the parsed body. It then requires an end element
 * and records the model in the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncdeletevehiclekeypairackreq;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackreq.PncDeleteVehicleKeyPairAckReqType;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackreq.PncDeleteVehicleKeyPairAckRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for the PnC Delete Vehicle Key Pair Ack Request object.
 */
public class PncDeleteVehicleKeyPairAckRequestBinder implements IModelBinder{

	/**
	 * Parsing for PnC Delete Vehicle Key Pair Ack Request object
	 */
	@Override
	public Object parse(BindingContext bindingContext0) throws BinderException {
		try {
			// A BindingContext that is not an ExiBindingContext fails this cast with
			// ClassCastException, which the catch clauses here do not handle.
			ExiBindingContext bindingContext = (ExiBindingContext)bindingContext0;
			Reader reader = bindingContext.reader;
			// The nested binder receives the parent's name through this context and runs its own
			// start-element check against it.
			ExiBindingContext subBindingContext = new ExiBindingContext(
					reader, null, "http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckReq", bindingContext.name
			);
			// 1 = start element
			ExiUtils.require(reader, 1, null, bindingContext.name);
			PncDeleteVehicleKeyPairAckRequest pncdeletevehiclekeypairackrequest = new PncDeleteVehicleKeyPairAckRequest();
			// With a different element name the body is not parsed and the request is returned
			// without it.
			if ("pncDeleteVehicleKeyPairAckReq".equals(bindingContext.name)) {
				IModelBinder modelBinder = new PncDeleteVehicleKeyPairAckReqTypeBinder();
				Object obj = modelBinder.parse(subBindingContext);
				pncdeletevehiclekeypairackrequest.setPncDeleteVehicleKeyPairAckReq((PncDeleteVehicleKeyPairAckReqType)obj);
			}
			// 2 = end element
			ExiUtils.require(reader, 2, null, null);
			// The model is written into the caller's context in addition to being returned.
			bindingContext.model = pncdeletevehiclekeypairackrequest;
			return pncdeletevehiclekeypairackrequest;
		} catch (NumberFormatException e) {
			// Number and I/O failures, including those from the nested binder, are logged and
			// wrapped in BinderException with the cause kept.
			Log.e(getClass().getName(),"Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}catch (IOException e) {
			Log.e(getClass().getName(),"I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
