/*
 * Produces a POIisAvailableJob with nothing set while consuming events from the shared Reader up
 * to the first event 2 or 9. It performs no opening require and examines the current event before
 * calling r.next, so it relies on the caller to position the reader, as
 * MbbInternalPOIisAvailableJobBinder does. Child start events only update childCtx.name; nothing
 * is bound into the model.
 */
package domain.backend.mbb.v1.binders.exi.servicedestinationandtourimportmib.dataelementlist;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.POIisAvailableJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class POIisAvailableJobBinder implements IModelBinder {

    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            final Reader r = ctx.reader;
            // Context for child nodes
            ExiBindingContext childCtx = new ExiBindingContext(r, null, "http://www.vw.com/mbb/dataElementList",ctx.name);

            // POIisAvailableJob has no attributes and no elements
            final POIisAvailableJob m = new POIisAvailableJob();

            // For each child node:
            boolean endOfNode = r.eventType == 2
                    || r.eventType == 9;
            // Order matters here: the current event is inspected first and next is called at the
            // bottom, so the event the caller left the reader on is examined rather than skipped.
            while (!endOfNode) {
                switch (r.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    case 1: // A child node "POIisAvailableJob.xyz".
                        childCtx.name = r.localName;
                        break;

                    // Event 9 needs no break since it is the last label, and event types not
                    // listed fall through to the next read.
                    case 2:
                    case 9:
                        endOfNode = true;
                } // switch (r.eventType)

                if (endOfNode) {
                    break;
                }

                r.next();
            }

            // End of POIisAvailableJob
            ExiUtils.require(r, 2, null, null);

            // The empty model is still placed on the caller's context, matching the other binders.
            ctx.model = m;
            return m;
        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(),"Error while trying to parse string into a number",e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(),"I/O error while binding",e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(),"EXI decoder error",e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}
