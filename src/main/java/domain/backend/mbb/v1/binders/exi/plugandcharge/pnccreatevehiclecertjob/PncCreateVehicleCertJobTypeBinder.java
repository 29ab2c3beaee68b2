/*
 * Reads the children of the element named by context.name from the shared EXI reader into a
 * PncCreateVehicleCertJobType. Known children go to ResponseCodeTypeBinder or SimpleTypeBinder
 * through a second context that shares the same reader, and unknown ones are skipped. The loop
 * handles the event the reader already holds before advancing, so the first pass is this element's
 * own start. Counter text is turned into a long and container text into bytes here, and number,
 * I/O and decoder failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pnccreatevehiclecertjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pnccommontypes.ResponseCodeTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pnccommontypes.ResponseCodeType;
import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertjob.PncCreateVehicleCertJobType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncCreateVehicleCertJobTypeBinder implements IModelBinder {

	/**
	 * Expects the reader on this element's own start event, since no start check is made before
	 * the loop.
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
			PncCreateVehicleCertJobType model = new PncCreateVehicleCertJobType();

			// If the reader already sits on event 2 or 9, the loop is skipped and only the closing
			// check below runs.
			boolean done = reader.eventType == 2 || reader.eventType == 9;
			// The first pass sees this element's own start event, which is not skipped.
			boolean pastOwnStart = false;

			while (!done) {

				switch (reader.eventType) {
					case 0:
						throw new BinderException("Invalid Xml format!");
					case 1:
						// The child's name is set before the call so the child binder's own checks
						// match the element the reader is on.
						nextBindingInContext.name = reader.localName;
						//------------------------------------------------------------------------------------------
						if ("responseCode".equals(reader.localName)) {
							IModelBinder binder = new ResponseCodeTypeBinder(); //"responseCode"
							Object result = binder.parse(nextBindingInContext);
							model.setResponseCode((ResponseCodeType) result);
						} else if ("sessionCounterPncEcu".equals(reader.localName)) {
							IModelBinder binder = new SimpleTypeBinder(); //"sessionCounterPncEcu"
							Object result = binder.parse(nextBindingInContext);
							// Text such as "12a" or a value beyond the long range throws
							// NumberFormatException, which the catch below turns into
							// BinderException.
							model.setSessionCounterPncEcu(Long.parseLong((String) result));
						} else if ("vehicleCertContainer".equals(reader.localName)) {
							IModelBinder binder = new SimpleTypeBinder(); //"vehicleCertContainer"
							Object result = binder.parse(nextBindingInContext);
							model.setVehicleCertContainer(Base64.decode((String) result));
						} else if (pastOwnStart) {
							ExiUtils.skipElement(reader);
						}
						// Unknown elements are skipped up to their own end event, so the reader
						// then advances past the whole element.
						break;
					case 2:
						done = true;
						break;
					case 9:
						done = true;
						break;
					// Any other event type is passed over without effect.
					default:
						break;
				}

				if (done) break;

				// Set after the first pass, so only the element's own start is ever exempt from
				// skipping.
				pastOwnStart = true;
				reader.next();
			}

			// Confirms the loop stopped on event 2 and not on 9.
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
