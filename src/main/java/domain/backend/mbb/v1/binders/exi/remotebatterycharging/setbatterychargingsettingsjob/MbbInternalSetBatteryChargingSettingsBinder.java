package domain.backend.mbb.v1.binders.exi.remotebatterycharging.setbatterychargingsettingsjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.setbatterychargingsettingsjob.MbbInternalSetBatteryChargingSettings;
import domain.backend.mbb.v1.models.remotebatterycharging.setbatterychargingsettingsjob.SetBatteryChargingSettings;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * A binder for the <i>MbbInternalSetBatteryChargingSettings</i> element.<br>
 * <br>
 * A {@link MbbInternalSetBatteryChargingSettings} bean is returned in the end.
 */
public class MbbInternalSetBatteryChargingSettingsBinder implements IModelBinder {
    /**
     * Parses the wrapper element whose name is in context.name and returns the model, also stored
     * in context.model. Only NumberFormatException and IOException are caught here; anything else
     * from the child binder propagates unchanged.
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;

            // getting a reference to the EFX reader instance
            Reader reader = context.reader;

            IModelBinder binder;
            // a local binding context with the XML namespace of the
            // child element to be parsed
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/setBatteryChargingSettingsJob", context.name);

            // start tag for 'MbbInternalSetBatteryChargingSettings' is expected
            ExiUtils.require(reader, 1, null, context.name);

            // The model is always returned, even when no child is bound, so callers may get an
            // empty wrapper rather than null.
            MbbInternalSetBatteryChargingSettings model = new MbbInternalSetBatteryChargingSettings();

            // child elements
            if ("setBatteryChargingSettings".equals(context.name)) {
                // The child is bound only when context.name equals "setBatteryChargingSettings",
                // which is the same name the start tag was required to carry; for any other name
                // the wrapper stays empty.
                binder = new SetBatteryChargingSettingsBinder();
                // The child binder shares the same reader, so after it returns the reader sits
                // wherever the child left it, which must be the closing event required next.
                Object childModel = binder.parse(nextContext);

                model.setSetBatteryChargingSettings((SetBatteryChargingSettings) childModel);
            }

            // the closing event is required
            ExiUtils.require(reader, 2, null, null);

            // bind the resulting model object to the provided binding context and
            // return it
            context.model = model;

            return model;
        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
