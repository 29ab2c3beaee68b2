/*
 * Binds an EXI-encoded put request into an InstalledBasePutRequest model. parse checks the current
 * reader event with ExiUtils.require and may hand the same reader to
 * InstalledBaseCollectionTypeBinder through a new child context. It then requires event 2 and
 * stores the model on the caller's context. Because the child context shares the reader, the
 * nested binder advances the stream that this method then continues from.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.InstalledBaseCollectionType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.InstalledBasePutRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * This class implements the EXI version of the {@link InstalledBasePutRequestBinder} binding class.
 */
public class InstalledBasePutRequestBinder implements IModelBinder {

    /* from IModelBinder */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {

            // The caller must pass an ExiBindingContext, because its reader is the only input this
            // binder reads from.
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;

            /* prepare a new binding context to be used for every complex member binding */
            ExiBindingContext nextContext =
                    new ExiBindingContext(reader, null, "http://www.vw.com/mbb/serviceManagement", context.name);

            /* This node is a complex object */
            domain.backend.mbb.v1.utils.exi.ExiUtils.require(reader, 1, null, context.name);

            /* create the resulting model object */
            InstalledBasePutRequest model = new InstalledBasePutRequest();

            // The collection is bound only when the incoming context's own name equals
            // installedBaseCollection. Otherwise the model comes back with no collection set. The
            // nested binder receives a context carrying that same name.
            if ("installedBaseCollection".equals(context.name)) {
                IModelBinder binder = new InstalledBaseCollectionTypeBinder();
                Object result = binder.parse(nextContext);

                model.setInstalledBaseCollection((InstalledBaseCollectionType) result);
            }

            // Whichever branch ran, the reader must be on event 2 before the model is published.
            domain.backend.mbb.v1.utils.exi.ExiUtils.require(reader, 2, null, null);

            // The model is set on the incoming context and also returned, so a caller can take the
            // result from either place.
            context.model = model;
            return model;

        } catch (NumberFormatException ex) {
            // Both caught exception types are logged under this class name and rethrown as
            // BinderException with the original message and cause, so callers handle one exception
            // type.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }
}
