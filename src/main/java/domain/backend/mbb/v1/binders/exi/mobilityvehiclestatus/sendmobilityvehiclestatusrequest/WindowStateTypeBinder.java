/*
 * Binds one window-state element from the EXI stream into a WindowStateType. It advances the
 * shared Reader one event at a time and hands each recognised child element to its own binder. The
 * child binders read from the same Reader through childExiContext, so each one consumes its
 * element before this loop calls next() again. percentageOpen arrives as text from
 * SimpleTypeBinder and becomes a long, while windowId and windowStateEnum come back as finished
 * model objects. The model is both returned and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.WindowIdType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.WindowStateEnumType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.WindowStateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class WindowStateTypeBinder implements IModelBinder {

    @Override
    public Object parse(final BindingContext context) throws BinderException {
        try {
            final ExiBindingContext exiContext = (ExiBindingContext) context;
            final Reader reader = exiContext.reader;
            // One child context is shared by all children; only its name is rewritten before each
            // dispatch, while the Reader and namespace string stay fixed.
            final ExiBindingContext childExiContext = new ExiBindingContext(reader, null, "http://www.vehicle-maker.example/mbb/sendMobilityVehicleStatusRequest", exiContext.name);
            ExiUtils.require(reader, 1, null, exiContext.name);
            final WindowStateType model = new WindowStateType();
            boolean isFinished = false;
            // If the reader is already on event 2 or 9 after the entry check, the loop is skipped
            // and a model with no fields set goes to the exit check.
            if ((reader.eventType == 2) || (reader.eventType == 9)) {
                isFinished = true;
            }
            while (!isFinished) {
                // Advancing before the switch means the event checked on entry is never
                // dispatched; the first event examined is the one after it.
                reader.next();
                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        childExiContext.name = reader.localName;
                        // Unlisted names are ignored but their content is not skipped, so events
                        // inside them are still walked by this loop, and any event 2 among them
                        // ends it early.
                        if ("percentageOpen".equals(reader.localName)) {

                            final IModelBinder child = new SimpleTypeBinder();
                            final Object result = child.parse(childExiContext);
                            // The text "42" gives 42L, while "4.5" or an empty string makes
                            // Long.parseLong throw NumberFormatException, which is wrapped below.
                            // A repeated element overwrites the earlier value.
                            model.setPercentageOpen(Long.parseLong((String)result));
                        } else if ("windowId".equals(reader.localName)) {

                            final IModelBinder child = new WindowIdTypeBinder();
                            final Object result = child.parse(childExiContext);
                            model.setWindowId((WindowIdType)result);
                        } else if ("windowStateEnum".equals(reader.localName)) {

                            final IModelBinder child = new WindowStateEnumTypeBinder();
                            final Object result = child.parse(childExiContext);
                            model.setWindowStateEnum((WindowStateEnumType)result);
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
            }

            // The loop can stop on event 9 as well as 2, but this exit check always asks for 2,
            // the same helper used with 1 on entry.
            ExiUtils.require(reader, 2, null, null);
            // Callers can take the model either from the return value or from their own context.
            exiContext.model = model;

            return model;

        } catch (final NumberFormatException e) {
            // The percentageOpen conversion raises this for non-numeric text; like the other
            // branches, it logs under this class name and rethrows as BinderException with the
            // original as cause.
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
