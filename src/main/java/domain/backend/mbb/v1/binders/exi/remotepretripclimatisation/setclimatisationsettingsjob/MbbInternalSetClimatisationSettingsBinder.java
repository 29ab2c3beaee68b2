/*
 * Builds the wrapper model for a set-settings job response. After a first ExiUtils.require on the
 * caller's Reader, the inner element is handed to SetClimatisationSettingsBinder when the context
 * name is setClimatisationSettings. A second require follows, and then the wrapper is stored on
 * the caller's context. The inner binder advances the same Reader, so the second require runs at
 * the position it leaves.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.setclimatisationsettingsjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.setclimatisationsettingsjob.MbbInternalSetClimatisationSettings;
import domain.backend.mbb.v1.models.remotepretripclimatisation.setclimatisationsettingsjob.SetClimatisationSettings;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This class manages the parsing and binding of the response
 */
public class MbbInternalSetClimatisationSettingsBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        Object result = null;
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            Reader reader = ctx.reader;

            // The child context reuses this reader with the job namespace and the name the caller
            // gave, taken before the first require runs.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/setClimatisationSettingsJob", ctx.name);

            ExiUtils.require(reader, 1, null, ctx.name);
            MbbInternalSetClimatisationSettings mbbInternalSetClimatisationSettingsModel = new MbbInternalSetClimatisationSettings();

            //If current element is setClimatisationSettings
            if ("setClimatisationSettings".equals(ctx.name)) {
                IModelBinder setClimatisationSettingsBinder = new SetClimatisationSettingsBinder();
                SetClimatisationSettings setClimatisationSettings = (SetClimatisationSettings) setClimatisationSettingsBinder.parse(nextContext);
                mbbInternalSetClimatisationSettingsModel.setSetClimatisationSettings(setClimatisationSettings);
            }

            ExiUtils.require(reader, 2, null, null);

            // The wrapper is placed in ctx.model as well as returned, so callers can read it from
            // either.
            ctx.model = mbbInternalSetClimatisationSettingsModel;
            result = mbbInternalSetClimatisationSettingsModel;
        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }

        return result;
    }
}
