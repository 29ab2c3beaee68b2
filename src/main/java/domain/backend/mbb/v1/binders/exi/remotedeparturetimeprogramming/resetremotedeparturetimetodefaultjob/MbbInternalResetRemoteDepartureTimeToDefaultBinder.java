/*
 * Binds the outer wrapper of the reset-departure-time-to-default job. It checks the current event
 * with ExiUtils.require for type 1 and the context name, then hands a child context on the same
 * reader to ResetRemoteDepartureTimeToDefaultBinder. That hand-off happens only when the name is
 * resetRemoteDepartureTimeToDefault. Afterwards it checks for type 2 and returns the
 * MbbInternalResetRemoteDepartureTimeToDefault, which it also stores in ctx.model.
 */
package domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob.MbbInternalResetRemoteDepartureTimeToDefault;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob.ResetRemoteDepartureTimeToDefault;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MbbInternalResetRemoteDepartureTimeToDefaultBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        ExiBindingContext ctx = (ExiBindingContext) context;
        try {
            Reader er = ctx.reader;
            // The child context shares this reader and carries the job's URI string and the
            // current name, so the inner binder continues from the position this method leaves.
            ExiBindingContext childContext = new ExiBindingContext(er, null,
                    "http://www.vw.com/mbb/resetRemoteDepartureTimeToDefaultJob", ctx.name);

            ExiUtils.require(er, 1, null, ctx.name);

            MbbInternalResetRemoteDepartureTimeToDefault model = new MbbInternalResetRemoteDepartureTimeToDefault();

            // parse Substructs
            if ("resetRemoteDepartureTimeToDefault".equals(ctx.name)) {
                IModelBinder binder = new ResetRemoteDepartureTimeToDefaultBinder();
                ResetRemoteDepartureTimeToDefault responseModel = (ResetRemoteDepartureTimeToDefault) binder.parse(childContext);
                model.setResetRemoteDepartureTimeToDefault(responseModel);
            }

            ExiUtils.require(er, 2, null, null);

            ctx.model = model;
            return model;
        } catch (NumberFormatException nfe) {
            // Number and I/O failures are logged and wrapped in BinderException with the cause
            // kept; decoder errors from the inner binder arrive already wrapped.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
    }
}
