/*
 * Reads past a NavDataUpdateType element on the EXI reader and returns a new NavDataUpdateType
 * model. parse requires event 1, then advances one event at a time until event 2 or 9, aborting on
 * event 0. No branch of the loop calls a nested binder or sets a model member, so the returned
 * model holds only what its constructor sets. A final require on event 2 follows, and the model is
 * both stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.NavDataUpdateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * This class implements the EXI version of the {@link NavDataUpdateTypeBinder} binding class.
 */
public class NavDataUpdateTypeBinder implements IModelBinder {

    /* from IModelBinder */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {

            // The caller must pass an ExiBindingContext, because its reader is the only source of
            // events here.
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;

            /* prepare a new binding context to be used for every complex member binding */
            ExiBindingContext nextContext =
                    new ExiBindingContext(reader, null, "http://www.vw.com/mbb/serviceManagement", context.name);

            /* This node is a complex object */
            domain.backend.mbb.v1.utils.exi.ExiUtils.require(reader, 1, null, context.name);

            /* create the resulting model object */
            NavDataUpdateType model = new NavDataUpdateType();

            // If the reader is already on event 2 or 9 after the opening require, the loop never
            // runs.
            boolean isFinished = reader.eventType == 2 || reader.eventType == 9;
            while (!isFinished) {
                // Each pass consumes exactly one event from the shared reader.
                reader.next();
                switch (reader.eventType) {
                    case 0:
                        // Event 0 aborts binding. The BinderException is not caught below, so it
                        // reaches the caller unchanged.
                        throw new BinderException("Invalid Xml format!");

                    case 1:
                        nextContext.name = reader.localName;
                        break;

                    case 9:
                    // Event 2 or 9 ends the loop. The switch has no default, so every other event
                    // type is passed over.
                    case 2:
                        isFinished = true;
                        break;
                }
            }
            // The reader must still be on event 2 before the model is published.
            domain.backend.mbb.v1.utils.exi.ExiUtils.require(reader, 2, null, null);

            // Storing the model on the incoming context lets the caller read it there as well as
            // from the return value.
            context.model = model;
            return model;

        } catch (NumberFormatException ex) {
            // Each caught failure is logged under this class name and rethrown as BinderException
            // with the original message and cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (EFXException ex) {
            Log.e(getClass().getName(), "EXI decoder error", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }
}
