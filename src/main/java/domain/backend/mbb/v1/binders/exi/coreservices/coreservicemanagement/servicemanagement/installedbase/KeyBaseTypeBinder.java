/*
 * Binds an enumeration element from an EXI stream into a KeyBaseType value by reading the
 * element's text. parse requires event 1, then loops over events until 2 or 9, converting the
 * value of event 4 with KeyBaseType.fromString. It then requires event 2 and stores the result on
 * the context. Any event other than 0, 1, 4, 2 or 9 aborts with BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.KeyBaseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * This class implements the EXI version of the {@link KeyBaseTypeBinder} binding class.
 */
public class KeyBaseTypeBinder implements IModelBinder {

    /* from IModelBinder */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {

            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;

            /* create the resulting model object */
            KeyBaseType model = null;

            // No child context is built here, because an enumeration has no complex members to
            // delegate.
            domain.backend.mbb.v1.utils.exi.ExiUtils.require(reader, 1, null, context.name);

            // The model starts as null and is only assigned on event 4. If the element ends at
            // once, or no event 4 arrives, parse returns null.
            boolean isFinished = reader.eventType == 2 || reader.eventType == 9;
            while (!isFinished) {
                reader.next();
                switch (reader.eventType) {
                    case 0:
                        Log.e(getClass().getName(), "Invalid Xml format!");
                        // Event 0 is logged and then aborts binding. The BinderException passes
                        // straight to the caller.
                        throw new BinderException("Invalid Xml format!");

                    case 1:
                        // Event 1 is accepted and skipped without binding anything.
                        break;

                    // The value of event 4 goes through KeyBaseType.fromString. If several event
                    // 4s occur before the loop ends, the last one wins.
                    case 4:
                        /* For enums we just parse the single value it holds */
                        model = KeyBaseType.fromString(reader.value);
                        break;

                    case 9:
                    case 2:
                        isFinished = true;
                        break;

                    default:
                        // Any unlisted event type is treated as a format error, so the enum text
                        // must arrive as event 4.
                        Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
            }

            // The reader must be on event 2 before the possibly null model is stored and returned.
            domain.backend.mbb.v1.utils.exi.ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;

        } catch (IOException ex) {
            // I/O and decoder failures are logged under this class name and wrapped in
            // BinderException with the original message and cause.
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (EFXException ex) {
            Log.e(getClass().getName(), "EXI decoder error", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }
}
