package domain.backend.mbb.v1.binders.exi.plugandcharge.pnccreatevehiclecertreq;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertreq.PncCreateVehicleCertReqType;
import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertreq.PncCreateVehicleCertRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * {@link IModelBinder} implementation that binds data from XML EXI format to {@link PncCreateVehicleCertRequest}.
 * Model object.
 */
public class PncCreateVehicleCertRequestBinder implements IModelBinder {

	/**
	 * Binds {@link PncCreateVehicleCertRequest} model object from EXI to platform format.
	 * @param bindingContext {@link BindingContext} object that is used to pass some variables between
	 * binding chain elements.
	 * @return {@link PncCreateVehicleCertRequest} object.
	 * @throws BinderException Thrown if any binding error occurred during the process.
	 */
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			//------------------------------------------------------------------------------------------
			ExiBindingContext nextBindingInContext = new ExiBindingContext(reader, null, 
				"http://www.vw.com/mbb/pncCreateVehicleCertReq", context.name);
			//------------------------------------------------------------------------------------------
			ExiUtils.require(reader, 1, null, context.name);
			PncCreateVehicleCertRequest model = new PncCreateVehicleCertRequest();
			// Only the element name "pncCreateVehicleCertReq" is bound. With any other name, the
			// request is returned without inner content.
			if ("pncCreateVehicleCertReq".equals(context.name)) {
				IModelBinder binder = new PncCreateVehicleCertReqTypeBinder();
				// The type binder requires event type 1 with the same name, which is already
				// current. Then it reads the fields.
				Object result = binder.parse(nextBindingInContext);
				model.setPncCreateVehicleCertReq((PncCreateVehicleCertReqType) result);
			}

			// Checked on the reader position the type binder left, without advancing.
			ExiUtils.require(reader, 2, null, null);
			context.model = model;
			return model;
		} catch (NumberFormatException e) {
			// Turns a bad sessionCounterPncEcu value from the nested binder into a
			// BinderException.
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			// log error and throw it again
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}

	}
}
