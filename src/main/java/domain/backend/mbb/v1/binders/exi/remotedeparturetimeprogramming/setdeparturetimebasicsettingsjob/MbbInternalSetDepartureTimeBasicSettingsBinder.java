/*
 * Binds the outer wrapper of the set-departure-time-basic-settings job. parse calls
 * ExiUtils.require with event type 1 and the context name. Only for the name
 * setDepartureTimeBasicSettings does it hand a child context on the same reader to
 * SetDepartureTimeBasicSettingsBinder. It then calls require with type 2 and returns the
 * MbbInternalSetDepartureTimeBasicSettings, which is also stored in ctx.model.
 */
package domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob.MbbInternalSetDepartureTimeBasicSettings;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob.SetDepartureTimeBasicSettings;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MbbInternalSetDepartureTimeBasicSettingsBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext context) throws BinderException {
        ExiBindingContext ctx = (ExiBindingContext) context;
        try {
            Reader er = ctx.reader;
            ExiBindingContext childContext = new ExiBindingContext(er, null,
                    "http://www.vw.com/mbb/setDepartureTimeBasicSettingsJob", ctx.name);

            ExiUtils.require(er, 1, null, ctx.name);

            MbbInternalSetDepartureTimeBasicSettings model = new MbbInternalSetDepartureTimeBasicSettings();

            // parse Substructs
            if ("setDepartureTimeBasicSettings".equals(ctx.name)) {
                IModelBinder binder = new SetDepartureTimeBasicSettingsBinder();
                // Attribute values that are not valid longs fail inside the inner binder and reach
                // this method as BinderException.
                SetDepartureTimeBasicSettings responseModel = (SetDepartureTimeBasicSettings) binder.parse(childContext);
                model.setSetDepartureTimeBasicSettings(responseModel);
            }

            ExiUtils.require(er, 2, null, null);

            ctx.model = model;
            return model;
        } catch (NumberFormatException nfe) {
            // NumberFormatException and IOException raised here are logged and wrapped in
            // BinderException with the cause attached.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
    }
}
