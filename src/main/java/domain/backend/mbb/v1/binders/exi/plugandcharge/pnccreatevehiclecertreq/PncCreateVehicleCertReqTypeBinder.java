package domain.backend.mbb.v1.binders.exi.plugandcharge.pnccreatevehiclecertreq;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertreq.PncCreateVehicleCertReqType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * {@link IModelBinder} implementation that binds data from XML EXI format to {@link PncCreateVehicleCertReqType}.
 * Model object.
 */
public class PncCreateVehicleCertReqTypeBinder implements IModelBinder {

	/**
	 * Binds {@link PncCreateVehicleCertReqType} model object from EXI to platform format.
	 * @param bindingContext {@link BindingContext} object that is used to pass some variables between
	 * binding chain elements.
	 * @return {@link PncCreateVehicleCertReqType} object.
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
			// Each field is optional. Fields not present stay at the model's default values.
			PncCreateVehicleCertReqType model = new PncCreateVehicleCertReqType();

			// Computed after require, so an element that is already closed skips reading fields.
			boolean done = reader.eventType == 2 || reader.eventType == 9;

			while (!done) {

				// Advances before inspecting, because require has already confirmed the opening
				// event.
				reader.next();

				switch (reader.eventType) {
					case 0:
						throw new BinderException("Invalid Xml format!");
					case 1:
						// Each child binder gets the current local name as its expected element
						// name. The same context object is reused for every field.
						nextBindingInContext.name = reader.localName;
						//------------------------------------------------------------------------------------------
						if ("authenticationCode".equals(reader.localName)) { // if there is Start Element only for
							// that kind of field/tags
							IModelBinder binder = new SimpleTypeBinder(); //"authenticationCode"
							Object result = binder.parse(nextBindingInContext);
							// The authentication code is stored as Base64-decoded bytes.
							model.setAuthenticationCode(Base64.decode((String) result));
						} else if ("obcSerialNumber".equals(reader.localName)) { // if there is Start Element only
							// for that kind of field/tags
							IModelBinder binder = new SimpleTypeBinder(); //"obcSerialNumber"
							Object result = binder.parse(nextBindingInContext);
							model.setObcSerialNumber((String) result);
						} else if ("rootCertContainerId".equals(reader.localName)) { // if there is Start Element
							// only for that kind of field/tags
							IModelBinder binder = new SimpleTypeBinder(); //"rootCertContainerId"
							Object result = binder.parse(nextBindingInContext);
							model.setRootCertContainerId((String) result);
						} else if ("sessionCounterPncEcu".equals(reader.localName)) { // if there is Start Element
							// only for that kind of field/tags
							IModelBinder binder = new SimpleTypeBinder(); //"sessionCounterPncEcu"
							Object result = binder.parse(nextBindingInContext);
							// Long.parseLong accepts an optional sign and up to Long.MAX_VALUE.
							// Anything else, including an empty string, throws
							// NumberFormatException.
							model.setSessionCounterPncEcu(Long.parseLong((String) result));
						} else if ("vehicleCertSigningReq".equals(reader.localName)) { // if there is Start Element
							// only for that kind of field/tags
							IModelBinder binder = new SimpleTypeBinder(); //"vehicleCertSigningReq"
							Object result = binder.parse(nextBindingInContext);
							// The signing request is stored as Base64-decoded bytes, like the
							// authentication code.
							model.setVehicleCertSigningReq(Base64.decode((String) result));
						} else {
							// An element not known to this model is read through to its own end.
							ExiUtils.skipElement(reader);
						}
						break;
					case 2:
						done = true;
						break;
					case 9:
						done = true;
						break;
					default:
						break;
				}

				// Stops at event 2 or 9. Event 2 from a child's end is consumed by that child, so
				// only this element's own end stops the loop.
				if (done) break;

			}

			// The loop must end on event type 2 for this check to pass.
			ExiUtils.require(reader, 2, null, null);
			context.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			// log error and throw it again
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			// log error and throw it again
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
