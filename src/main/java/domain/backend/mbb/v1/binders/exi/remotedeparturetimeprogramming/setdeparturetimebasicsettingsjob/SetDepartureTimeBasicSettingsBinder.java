/*
 * Binds the basic departure-time settings of the set-basic-settings job into a
 * SetDepartureTimeBasicSettings. parse loops over the shared reader's events and hands each
 * attribute event (type 3) to handleAttribute, which parses three known attributes as longs. A
 * climatisationSettings element is delegated to ClimatisationSettingsBinder on a child context
 * using the same reader. The loop stops at event type 2 or 9, ExiUtils.require is called with type
 * 2, and the model is stored in ctx.model and returned to
 * MbbInternalSetDepartureTimeBasicSettingsBinder.
 */
package domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remoteclima.ClimatisationSettingsBinder;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob.SetDepartureTimeBasicSettings;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SetDepartureTimeBasicSettingsBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext context) throws BinderException {
        ExiBindingContext ctx = (ExiBindingContext) context;
        try {
            Reader er = ctx.reader;
            ExiBindingContext childContext = new ExiBindingContext(er, null,
                    "http://www.vw.com/mbb/setDepartureTimeBasicSettingsJob", ctx.name);

            SetDepartureTimeBasicSettings model = new SetDepartureTimeBasicSettings();

            // Starting on event 2 or 9 means no attributes or children are read and the model is
            // returned unfilled.
            boolean endFound = (er.eventType == 2 || er.eventType == 9);
            while (!endFound) {
                switch (er.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 3:
                        // Attributes with names handleAttribute does not know are ignored, and
                        // er.next() then moves on.
                        handleAttribute(er, model);
                        break;
                    case 1:
                        // childContext.name is overwritten for each element met, so the child
                        // binder sees the name of the element it is started on.
                        childContext.name = er.localName;

                        if ("climatisationSettings".equals(er.localName)) {
                            IModelBinder binder = new ClimatisationSettingsBinder();
                            // The child binder reads from the same reader, so when it returns the
                            // position has moved past the climatisation content, and the er.next()
                            // below advances once more from wherever it stopped.
                            ClimatisationSettings responseModel = (ClimatisationSettings) binder.parse(childContext);
                            model.setClimatisationSettings(responseModel);
                        }
                        break;
                    case 2:
                    case 9:
                        endFound = true;
                        break;
                }
                if (endFound) {
                    break;
                }
                // Elements other than climatisationSettings get only this single step, so the loop
                // moves through their events one at a time.
                er.next();
            }

            // The loop left the reader on event 2 or 9; require is called with type 2 before the
            // model is published.
            ExiUtils.require(er, 2, null, null);
            ctx.model = model;

            return model;

        } catch (NumberFormatException nfe) {
            // A malformed numeric attribute from handleAttribute lands here and is rethrown as
            // BinderException with its cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }

    /**
     * Maps one attribute onto the model by its local name and leaves any unknown name untouched.
     * Long.parseLong accepts only a decimal long: a value of 30 for chargeMinLimit sets 30L, while
     * a value like 3.5, an empty value or a number beyond the long range throws
     * NumberFormatException, which parse wraps.
     */
    private void handleAttribute(Reader er, SetDepartureTimeBasicSettings model) throws EFXException, IOException {
        String name = er.localName;

        if ("chargeMinLimit".equals(name)) {
            model.setChargeMinLimit(Long.parseLong(er.value));
        } else if ("climatisationLeadTime".equals(name)) {
            model.setClimatisationLeadTime(Long.parseLong(er.value));
        } else if ("climatisationLeadTimeBattery".equals(name)) {
            model.setClimatisationLeadTimeBattery(Long.parseLong(er.value));
        }
    }
}
