/*
 * Reads a send-BLE-data request element into a SendBLEDataRequest. After checking for the start
 * element, parse passes a child context that shares the reader to BleidentVehicleDataTypeBinder,
 * but only when the caller's element name is bleidentVehicleData. It then requires an end element
 * and returns the wrapper, which is also stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.bleidentification.bleidentvehicledata;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.bleidentification.bleidentvehicledata.BleidentVehicleDataType;
import domain.backend.mbb.v1.models.bleidentification.bleidentvehicledata.SendBLEDataRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SendBLEDataRequestBinder implements IModelBinder {

    @Override
    public Object parse (BindingContext context) throws BinderException {

        try {

            ExiBindingContext ectx = (ExiBindingContext) context;
            final Reader r = ectx.reader;

            // create child context with current reader
            ExiBindingContext ctx = new ExiBindingContext(r, null, "http://www.vw.com/mbb/bleident", ectx.name);

            // check for start non-root element
            ExiUtils.require (r, 1, null, ectx.name);

            SendBLEDataRequest model = new SendBLEDataRequest();

            // If the name does not match, no nested binding happens and the request's vehicle data
            // stays unset.
            if ("bleidentVehicleData".equals(ectx.name)) {

                IModelBinder binder = new BleidentVehicleDataTypeBinder();

                // The nested binder re-checks the same start element and moves the shared reader
                // forward, so the end check that follows runs at the point where that binder
                // stopped.
                Object o0 = binder.parse (ctx);

                model.setBleidentVehicleData((BleidentVehicleDataType) o0);
            }

            // check for end element
            ExiUtils.require (r, 2, null, null);

            // The outer context receives the wrapper model, while ctx holds whatever the nested
            // binder stored there.
            ectx.model = model;

            return model;

        } catch (NumberFormatException e) {

            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);

        } catch (IOException e) {

            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);

        }
    }
}
