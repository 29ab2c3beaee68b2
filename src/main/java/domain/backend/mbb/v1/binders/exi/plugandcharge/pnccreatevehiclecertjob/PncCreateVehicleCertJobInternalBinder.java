package domain.backend.mbb.v1.binders.exi.plugandcharge.pnccreatevehiclecertjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertjob.PncCreateVehicleCertJobInternal;
import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertjob.PncCreateVehicleCertJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * {@link IModelBinder} implementation that binds data from XML EXI format to {@link PncCreateVehicleCertJobInternal}
 * Model object.
 */
public class PncCreateVehicleCertJobInternalBinder implements IModelBinder {

	/**
	 * Binds {@link PncCreateVehicleCertJobInternal} model object from EXI to platform format.
	 * @param bindingContext {@link BindingContext} object that is used to pass some variables between
	 * binding chain elements.
	 * @return {@link PncCreateVehicleCertJobInternal} object.
	 * @throws BinderException Thrown if any binding error occurred during the process.
	 */
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			//------------------------------------------------------------------------------------------
			ExiBindingContext nextBindingInContext = new ExiBindingContext(reader, null, 
				"http://www.vw.com/mbb/pncCreateVehicleCertJob", context.name);
			//------------------------------------------------------------------------------------------
			ExiUtils.require(reader, 1, null, context.name);
			// The wrapper is always returned, even when the name does not match and its inner
			// field stays unset.
			PncCreateVehicleCertJobInternal model = new PncCreateVehicleCertJobInternal();
			// Only the element name "pncCreateVehicleCertJob" is bound. For any other name, this
			// binder checks only the start and end around the current position.
			if ("pncCreateVehicleCertJob".equals(context.name)) {
				IModelBinder binder = new PncCreateVehicleCertJobTypeBinder();
				// The child binder reads from the same reader and leaves it on its closing event.
				// The require below then checks that same position.
				Object result = binder.parse(nextBindingInContext);
				model.setPncCreateVehicleCertJob((PncCreateVehicleCertJobType) result);
			}

			// After the child returns, event type 2 must be current. Nothing else is consumed in
			// between.
			ExiUtils.require(reader, 2, null, null);
			context.model = model;
			return model;
		} catch (NumberFormatException e) {
			// Catches the Long.parseLong failure from the nested type binder, so a bad session
			// counter becomes a BinderException.
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			// log error and throw it again
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}

	}
	
}
