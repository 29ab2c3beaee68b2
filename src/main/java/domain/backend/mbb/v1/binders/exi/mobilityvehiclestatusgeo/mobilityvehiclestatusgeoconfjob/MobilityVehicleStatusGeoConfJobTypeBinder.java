/*
 * Binds a geo-configuration job element into MobilityVehicleStatusGeoConfJobType, delegating its
 * mobilityVehicleStatusGeoConf child to MobilityVehicleStatusGeoConfTypeBinder. There is no entry
 * check. The loop switches on the reader's current event before advancing, so the event the caller
 * positioned it on is handled first. The child binder shares the Reader through childExiContext,
 * and next() is called after it returns. The model is returned and also stored on the caller's
 * context.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.MobilityVehicleStatusGeoConfJobType;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MobilityVehicleStatusGeoConfJobTypeBinder implements IModelBinder {

    @Override
    public Object parse(final BindingContext context) throws BinderException {
        try {
            final ExiBindingContext exiContext = (ExiBindingContext) context;
            final Reader reader = exiContext.reader;
            // The child context is shared across dispatches; only its name is set from each event
            // 1.
            final ExiBindingContext childExiContext = new ExiBindingContext(reader, null, "http://www.vehicle-maker.example/mbb/mobilityVehicleStatusGeoConfJob", exiContext.name);
            final MobilityVehicleStatusGeoConfJobType model = new MobilityVehicleStatusGeoConfJobType();
            boolean isFinished = false;
            // A reader already on event 2 or 9 skips the loop and yields a model with no
            // configuration set.
            if ((reader.eventType == 2) || (reader.eventType == 9)) {
                isFinished = true;
            }
            while (!isFinished) {
                // Because the switch precedes next(), a reader left on the
                // mobilityVehicleStatusGeoConf event 1 by the caller is bound on the first pass.
                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        childExiContext.name = reader.localName;

                        // Any other name is ignored without skipping its content, so a nested
                        // event 2 there also stops the loop.
                        if ("mobilityVehicleStatusGeoConf".equals(reader.localName)) {

                            final IModelBinder child = new MobilityVehicleStatusGeoConfTypeBinder();
                            final Object result = child.parse(childExiContext);
                            // Missing configuration leaves the field null; a repeated child
                            // replaces the earlier one.
                            model.setMobilityVehicleStatusGeoConf((MobilityVehicleStatusGeoConfType)result);
                        }
                        break;
                    case 4:
                        break;
                    case 2:
                        isFinished = true;
                        break;
                    case 9:
                        isFinished = true;
                        break;
                    default:
                        break;
                }
                if(isFinished){
                    break;
                }
                // next() sits at the bottom so that the entry event is dispatched before
                // advancing; placing it at the top would skip that event.
                reader.next();
            }

            // The exit check requires event 2 even if the loop stopped on 9.
            ExiUtils.require(reader, 2, null, null);
            exiContext.model = model;

            return model;

        } catch (final NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (final IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (final EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
