/*
 * Binds a DataElementResponseType element: after requiring the opening event named in the caller's
 * context, it reads child events until event 2 or 9 and then requires the closing event. Only a
 * return child is bound, through ReturnBinder, which reaches Car2XDataBinder, DataGroupBinder and
 * DataFieldBinder in turn, so one call here parses the whole nested tree. All of them read the
 * same Reader, so each nested parse consumes its element before this loop calls next again.
 */
package domain.backend.mbb.v1.binders.exi.servicedestinationandtourimportmib.dataelementlist;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.DataElementResponseType;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.Return;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DataElementResponseTypeBinder implements IModelBinder {

    @SuppressWarnings("null")
	@Override
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            final Reader r = ctx.reader;
            // Context for child nodes
            ExiBindingContext childCtx = new ExiBindingContext(r, null, "http://www.vw.com/mbb/dataElementList",ctx.name);

            // Begin "DataElementResponseType"
            ExiUtils.require(r, 1, null, ctx.name);

            final DataElementResponseType m = new DataElementResponseType();

            // Checked before the first next, so a reader already at event 2 or 9 leaves the model
            // without a return value.
            boolean endOfNode = r.eventType == 2
                    || r.eventType == 9;

            // For each child node:
            while (!endOfNode) {
                r.next();
                switch (r.eventType) {
                    case 0:
                        // Event 0 inside the element is treated as malformed input and stops
                        // binding at once.
                        throw new BinderException("Invalid Xml format!");

                    // A child node "DataElementResponseType.xyz".
                    case 1:
                        // Children other than return only update childCtx.name and are not bound
                        // into the model.
                        childCtx.name = r.localName;
                        if ("return".equals(r.localName)) {
                            final IModelBinder binder = new ReturnBinder();
                            final Object subModel = binder.parse(childCtx);
                            // setReturnVal runs once per return child met, each time with a
                            // freshly parsed Return.
                            m.setReturnVal( (Return) subModel);
                        }
                        break;
                    case 2:
                    case 9:
                        endOfNode = true;
                        break;
                }
                if (endOfNode) {
                    break;
                }
            }

            // End of "DataElementResponseType"
            ExiUtils.require(r, 2, null, null);

            // Storing the model on the caller's context lets a caller read it from ctx.model as
            // well as from the return value.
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
