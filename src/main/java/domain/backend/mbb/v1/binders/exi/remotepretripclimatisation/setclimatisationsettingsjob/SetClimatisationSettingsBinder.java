/*
 * Reads the body of a set-settings element by stepping through reader events until type 2 or 9,
 * and fills a SetClimatisationSettings model. Each type 1 event copies its local name into a child
 * context. When that name is climatisationSettings, the child context goes to
 * ClimatisationSettingsBinder and the result is set on the model. Type 0 aborts with
 * BinderException and other types are skipped. The final ExiUtils.require runs on the event that
 * stopped the loop, before the model is stored in ctx.model.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.setclimatisationsettingsjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remoteclima.ClimatisationSettingsBinder;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.models.remotepretripclimatisation.setclimatisationsettingsjob.SetClimatisationSettings;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This class manages the parsing and binding of the response
 */
public class SetClimatisationSettingsBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        Object result = null;
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            Reader reader = ctx.reader;
            String namespace =  "http://www.vw.com/mbb/setClimatisationSettingsJob";
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, namespace, ctx.name);

            SetClimatisationSettings setClimatisationSettingsModel = new SetClimatisationSettings();
            // If the reader already rests on type 2 or 9, no events are read and the model is
            // returned without settings.
            boolean eofReached = reader.eventType == 2 || reader.eventType == 9;
            while (!eofReached) {
                switch (reader.eventType) {
                    case 0: {
                        throw new BinderException("Invalid Xml format!");
                    }
                    case 1: {
                        // The name is set before delegating, so ClimatisationSettingsBinder
                        // receives a context naming the element the reader is on.
                        nextContext.name = reader.localName;
                        if ("climatisationSettings".equals(reader.localName)) {
                            IModelBinder climatisationSettingsBinder = new ClimatisationSettingsBinder();
                            // The delegate reads from this same reader, so its reads advance the
                            // loop's position. For example, after it returns on some event,
                            // reader.next() below moves one event further before the switch looks
                            // again.
                            ClimatisationSettings climatisationSettings = (ClimatisationSettings) climatisationSettingsBinder.parse(nextContext);
                            setClimatisationSettingsModel.setClimatisationSettings(climatisationSettings);
                        }
                        break;
                    }
                    case 2:{
                        eofReached = true;
                        break;
                    }
                    case 9:{
                        eofReached = true;
                        break;
                    }
                }
                // Breaking before reader.next() leaves the reader on the terminating event for the
                // require call that follows.
                if (eofReached) {
                    break;
                }
                // Unlisted event types fall through the switch to this single-step advance.
                reader.next();
            }
            ExiUtils.require(reader, 2, null, null);
            ctx.model = setClimatisationSettingsModel;
            result = setClimatisationSettingsModel;
        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            // Decoder errors are logged and wrapped like the other failures, so callers only ever
            // see BinderException from these paths.
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
        return result;
    }
}
