/*
 * Builds an MbbInternalSendVehicleStatus holding one SendVehicleStatus. It checks its start event
 * and then, without advancing the reader, lets SendVehicleStatusBinder walk the element's content
 * from that same event. The closing check runs with the reader where the nested binder left it,
 * and the wrapper model is returned and put on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.MbbInternalSendVehicleStatus;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.SendVehicleStatus;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Wraps one sendVehicleStatus child; the nested binder reads from the same reader through a
 * context carrying the rvs namespace.
 */
public class MbbInternalSendVehicleStatusBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;

            // The nested context keeps the caller's name, so SendVehicleStatusBinder starts on the
            // same element that was just checked.
            ExiBindingContext context = new ExiBindingContext(
                reader, null, "http://www.carmaker.example/mbb/rvs", exiBindingContext.name);

            /* SE */
            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            /* model */
            MbbInternalSendVehicleStatus model = new MbbInternalSendVehicleStatus();

            // The test is on this binder's own element name, not on a child's; under any other
            // name no nested model is set.
            if ("sendVehicleStatus".equals(exiBindingContext.name)) {
                IModelBinder b1 = new SendVehicleStatusBinder();
                // SendVehicleStatusBinder returns with the reader on the element's end event,
                // which the following require call is given.
                SendVehicleStatus model1 = (SendVehicleStatus) b1.parse(context);
                model.setSendVehicleStatus(model1);
            }

            /* EE */
            ExiUtils.require(reader, 2, null, null);

            /* store this model in the context */
            exiBindingContext.model = model;
            return model;
        } catch (NumberFormatException nfe) {
            Log.e(
                getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
    }
}
