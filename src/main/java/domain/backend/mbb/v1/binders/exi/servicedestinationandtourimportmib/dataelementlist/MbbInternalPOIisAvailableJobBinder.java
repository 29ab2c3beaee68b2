/*
 * Binds a wrapper element into an MbbInternalPOIisAvailableJob by requiring its opening event,
 * delegating to POIisAvailableJobBinder when the requested name is POIisAvailableJob, and
 * requiring the closing event. Unlike the other binders here it has no child loop and calls no
 * r.next itself.
 */
package domain.backend.mbb.v1.binders.exi.servicedestinationandtourimportmib.dataelementlist;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.MbbInternalPOIisAvailableJob;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.POIisAvailableJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MbbInternalPOIisAvailableJobBinder implements IModelBinder {

    @SuppressWarnings("null")
	@Override
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            final Reader r = ctx.reader;
            // Context for child nodes
            ExiBindingContext childCtx = new ExiBindingContext(r, null, "http://www.vw.com/mbb/dataElementList",ctx.name);

            // Begin "MbbInternalPOIisAvailableJob"
            ExiUtils.require(r, 1, null, ctx.name);

            final MbbInternalPOIisAvailableJob m = new MbbInternalPOIisAvailableJob();

            // The test is on ctx.name, the name this binder was asked to read, not on a child's
            // local name; for any other name the job stays unset and the two require calls run
            // back to back.
            if ("POIisAvailableJob".equals(ctx.name)) {
                final IModelBinder binder = new POIisAvailableJobBinder();
                // POIisAvailableJobBinder does no opening require of its own, so it starts from
                // the reader position left by the require above.
                final Object subModel = binder.parse(childCtx);
                m.setPOIisAvailableJob( (POIisAvailableJob) subModel);
            }

            // End of "MbbInternalPOIisAvailableJob"
            ExiUtils.require(r, 2, null, null);

            ctx.model = m;
            return m;
        } catch (NumberFormatException e) {
            // This binder catches and wraps only number and I/O failures.
            Log.e(this.getClass().getName(),"Error while trying to parse string into a number",e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(),"I/O error while binding",e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}
