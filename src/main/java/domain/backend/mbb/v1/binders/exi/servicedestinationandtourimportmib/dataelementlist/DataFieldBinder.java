/*
 * Binds one field element into a DataField holding three strings, id, unit and value, each read
 * through SimpleTypeBinder. It requires the opening event for the name in the caller's context,
 * steps through child events with r.next until event 2 or 9, and then requires the closing event.
 * DataGroupBinder calls it for each field child and appends the result to the group's field list,
 * so the Reader position it leaves is where the parent group continues.
 */
package domain.backend.mbb.v1.binders.exi.servicedestinationandtourimportmib.dataelementlist;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.DataField;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DataFieldBinder implements IModelBinder {

    @SuppressWarnings("null")
	@Override
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            final Reader r = ctx.reader;
            // Context for child nodes
            ExiBindingContext childCtx = new ExiBindingContext(r, null, "http://www.vw.com/mbb/dataElementList",ctx.name);

            // Begin "DataField"
            ExiUtils.require(r, 1, null, ctx.name);

            final DataField m = new DataField();

            // Tested before any next, so an element that the reader already reports as event 2 or
            // 9 produces a DataField with all three properties unset.
            boolean endOfNode = r.eventType == 2
                    || r.eventType == 9;

            // For each child node:
            while (!endOfNode) {
                r.next();
                switch (r.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    // A child node "DataField.xyz".
                    case 1:
                        // childCtx.name is set before the name checks so SimpleTypeBinder receives
                        // the local name of the child it is reading.
                        childCtx.name = r.localName;
                        if ("id".equals(r.localName)) {
                            final IModelBinder binder = new SimpleTypeBinder();
                            final Object subModel = binder.parse(childCtx);
                            // Values stay as text: a value child "42.5" with unit "km" is stored
                            // as the strings "42.5" and "km", with no numeric conversion here.
                            m.setId((String)subModel);
                        } else if ("unit".equals(r.localName)) {
                            final IModelBinder binder = new SimpleTypeBinder();
                            final Object subModel = binder.parse(childCtx);
                            m.setUnit((String)subModel);
                        } else if ("value".equals(r.localName)) {
                            final IModelBinder binder = new SimpleTypeBinder();
                            final Object subModel = binder.parse(childCtx);
                            // A repeated id, unit or value child calls its setter again with the
                            // later text.
                            m.setValue((String)subModel);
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

            // End of "DataField"
            ExiUtils.require(r, 2, null, null);

            // The model is also left on the caller's context, where DataGroupBinder's shared
            // childCtx receives it.
            ctx.model = m;
            return m;
        } catch (NumberFormatException e) {
            // Failures are logged under this class's name and rethrown as BinderException carrying
            // the original as cause.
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
