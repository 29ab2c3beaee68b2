/*
 * Builds the wrapper model for a start-climatisation job response. It calls ExiUtils.require on
 * the caller's Reader and delegates to StartClimatisationBinder when the context name matches. It
 * then calls require again and stores the wrapper on the caller's context. Because the Reader is
 * shared, the second check sees the position the inner binder reached.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.startclimatisationjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.startclimatisationjob.MbbInternalStartClimatisation;
import domain.backend.mbb.v1.models.remotepretripclimatisation.startclimatisationjob.StartClimatisation;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This class manages the parsing and binding of the response
 */
public class MbbInternalStartClimatisationBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        Object result = null;

        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            Reader reader = ctx.reader;

            // The child context keeps this reader, the job namespace and the name the caller
            // passed in.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/startClimatisationJob", ctx.name);

            ExiUtils.require(reader, 1, null, ctx.name);
            MbbInternalStartClimatisation mbbInternalStartClimatisationModel = new MbbInternalStartClimatisation();

            //If current element is startClimatisation
            if ("startClimatisation".equals(ctx.name)) {
                IModelBinder startClimatisationBinder = new StartClimatisationBinder();
                StartClimatisation startClimatisation = (StartClimatisation) startClimatisationBinder.parse(nextContext);
                mbbInternalStartClimatisationModel.setStartClimatisation(startClimatisation);
            }

            ExiUtils.require(reader, 2, null, null);

            // Storing in ctx.model as well as returning lets callers take the model from the
            // context.
            ctx.model = mbbInternalStartClimatisationModel;
            result = mbbInternalStartClimatisationModel;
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
