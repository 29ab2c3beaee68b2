/*
 * Binds one element from the EXI Reader into a Car2XData model. It requires an opening event
 * matching the name in the caller's context, then walks child events, sending group children to
 * DataGroupBinder and the version child to SimpleTypeBinder, and finally requires the closing
 * event. Every nested binder shares the same Reader, so each one consumes its own element and
 * leaves the stream where this loop resumes with r.next. The result is returned and also stored on
 * the caller's context; ReturnBinder uses this class for its xmlResult child.
 */
package domain.backend.mbb.v1.binders.exi.servicedestinationandtourimportmib.dataelementlist;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.Car2XData;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.DataGroup;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class Car2XDataBinder implements IModelBinder {

    @SuppressWarnings("null")
	@Override
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            final Reader r = ctx.reader;
            // Context for child nodes
            ExiBindingContext childCtx = new ExiBindingContext(r, null, "http://www.vw.com/mbb/dataElementList",ctx.name);

            // Begin "Car2XData"
            ExiUtils.require(r, 1, null, ctx.name);

            final Car2XData m = new Car2XData();

            // This is evaluated before the first r.next, so a reader already at event 2 or 9 skips
            // the child loop and yields a Car2XData with nothing set.
            boolean endOfNode = r.eventType == 2
                    || r.eventType == 9;

            // For each child node:
            while (!endOfNode) {
                r.next();
                switch (r.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    // A child node "Car2XData.xyz".
                    case 1:
                        // One childCtx object serves every child; its name is overwritten before
                        // each nested parse so the nested binder sees the current child's local
                        // name.
                        childCtx.name = r.localName;
                        if ("group".equals(r.localName)) {
                            final IModelBinder binder = new DataGroupBinder();
                            final Object subModel = binder.parse(childCtx);
                            // Adding child model to m's collection : Car2XData.group
                            if (m.getGroup() == null) {
                                // The list is created only on the first group child, so a
                                // Car2XData without group children keeps what getGroup returned at
                                // construction, and three group children give a list of three in
                                // input order.
                                m.setGroup(new ArrayList<DataGroup>());
                            }
                            m.getGroup().add( (DataGroup) subModel);
                        } else if ("version".equals(r.localName)) {
                            final IModelBinder binder = new SimpleTypeBinder();
                            final Object subModel = binder.parse(childCtx);
                            // The text becomes a long: a version of "12" yields 12, while "1.0"
                            // throws NumberFormatException, which the catch below logs and
                            // rethrows as BinderException.
                            m.setVersion(Long.parseLong((String)subModel));
                        } else {
                            // Only this binder in the package hands unknown children to
                            // skipElement instead of leaving them to the loop.
                            ExiUtils.skipElement(r);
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

            // End of "Car2XData"
            ExiUtils.require(r, 2, null, null);

            ctx.model = m;
            return m;
        } catch (NumberFormatException e) {
            // Each caught failure is logged under this class's name and rethrown as
            // BinderException with the same message and the original as cause, so callers deal
            // with one exception type.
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
