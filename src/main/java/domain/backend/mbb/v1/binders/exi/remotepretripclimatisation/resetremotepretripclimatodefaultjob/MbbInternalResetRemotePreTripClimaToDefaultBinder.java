/*
 * Builds the wrapper model for a reset-to-default job response from an EXI stream. It calls
 * ExiUtils.require on the caller's Reader and passes the inner element to
 * ResetRemotePreTripClimaToDefaultBinder when the context name matches. It then calls
 * ExiUtils.require again and records the wrapper on the caller's context. Both binders read from
 * the same Reader, so the second require sees whatever position the inner binder left behind.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.resetremotepretripclimatodefaultjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.resetremotepretripclimatodefaultjob.MbbInternalResetRemotePreTripClimaToDefault;
import domain.backend.mbb.v1.models.remotepretripclimatisation.resetremotepretripclimatodefaultjob.ResetRemotePreTripClimaToDefault;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This class manages the parsing and binding of the response
 */
public class MbbInternalResetRemotePreTripClimaToDefaultBinder implements IModelBinder {

    /**
     * On success this returns the wrapper and also stores it in ctx.model, so the initial null is
     * never the value handed back.
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        Object result = null;

        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            Reader reader = ctx.reader;

            // The child context shares this reader and carries the job namespace and the current
            // element name. It is built before the first require, so it holds the name the caller
            // supplied.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/resetRemotePreTripClimaToDefaultJob", ctx.name);

            ExiUtils.require(reader, 1, null, ctx.name);
            MbbInternalResetRemotePreTripClimaToDefault mbbInternalResetRemotePreTripClimaToDefaultModel = new MbbInternalResetRemotePreTripClimaToDefault();

            //If current element is resetRemotePreTripClimaToDefault
            if ("resetRemotePreTripClimaToDefault".equals(ctx.name)) {
                IModelBinder resetRemotePreTripClimaToDefaultBinder = new ResetRemotePreTripClimaToDefaultBinder();
                ResetRemotePreTripClimaToDefault resetRemotePreTripClimaToDefault = (ResetRemotePreTripClimaToDefault) resetRemotePreTripClimaToDefaultBinder.parse(nextContext);
                mbbInternalResetRemotePreTripClimaToDefaultModel.setResetRemotePreTripClimaToDefault(resetRemotePreTripClimaToDefault);
            }

            ExiUtils.require(reader, 2, null, null);

            ctx.model = mbbInternalResetRemotePreTripClimaToDefaultModel;
            result = mbbInternalResetRemotePreTripClimaToDefaultModel;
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
