/*
 * Reads the response wrapper element from an EXI stream into a PncDeleteVehicleKeyPairAckResponse.
 * It requires a start element with the context's name. When that name is
 * "pncDeleteVehicleKeyPairAckRes", it delegates the body to
 * PncDeleteVehicleKeyPairAckResTypeBinder through a child context sharing the same reader. It then
 * requires an end element and records the model in the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncdeletevehiclekeypairackres;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackres.PncDeleteVehicleKeyPairAckResType;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackres.PncDeleteVehicleKeyPairAckResponse;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for the Pnc Delete Vehicle Key Pair Ack response object.
 */
public class PncDeleteVehicleKeyPairAckResponseBinder implements IModelBinder{

	/**
	 * Parsing for Pnc Delete Vehicle Key Pair Ack response object
	 */
	@Override
	public Object parse(BindingContext bindingContext0) throws BinderException {
		try {
			// Callers must supply an ExiBindingContext; otherwise this cast throws
			// ClassCastException, which is not converted to BinderException.
			ExiBindingContext bindingContext = (ExiBindingContext)bindingContext0;
			Reader reader = bindingContext.reader;
			// Because the child context shares the reader, the nested binder's reads move the
			// position this method checks afterwards.
			ExiBindingContext subBindingContext = new ExiBindingContext(
					reader, null, "http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckRes", bindingContext.name
			);
			// 1 = start element
			ExiUtils.require(reader, 1, null, bindingContext.name);
			PncDeleteVehicleKeyPairAckResponse pncdeletevehiclekeypairackresponse = new PncDeleteVehicleKeyPairAckResponse();
			// Any other element name leaves the response without its body.
			if ("pncDeleteVehicleKeyPairAckRes".equals(bindingContext.name)) {
				IModelBinder modelBinder = new PncDeleteVehicleKeyPairAckResTypeBinder();
				Object obj = modelBinder.parse(subBindingContext);
				pncdeletevehiclekeypairackresponse.setPncDeleteVehicleKeyPairAckRes((PncDeleteVehicleKeyPairAckResType)obj);
			}
			// 2 = end element
			ExiUtils.require(reader, 2, null, null);
			// The result is placed in the caller's context and also returned.
			bindingContext.model = pncdeletevehiclekeypairackresponse;
			return pncdeletevehiclekeypairackresponse;
		} catch (NumberFormatException e) {
			// Number and I/O failures, including those from the nested binder, are logged and
			// wrapped in BinderException with the original exception kept as cause.
			Log.e(getClass().getName(),"Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}catch (IOException e) {
			Log.e(getClass().getName(),"I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
