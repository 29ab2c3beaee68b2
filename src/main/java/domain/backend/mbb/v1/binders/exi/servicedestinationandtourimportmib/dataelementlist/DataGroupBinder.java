/*
 * Binds a group element into a DataGroup that holds an id string, a list of DataField entries and
 * a list of nested DataGroup entries. Nested group children are parsed by a fresh DataGroupBinder,
 * so recursion depth equals the nesting depth of group elements, and each level consumes its own
 * subtree from the shared Reader before the parent continues its loop. Car2XDataBinder starts this
 * recursion for its top-level groups.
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
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.DataGroup;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class DataGroupBinder implements IModelBinder {

    @SuppressWarnings("null")
	@Override
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            final Reader r = ctx.reader;
            // Context for child nodes
            ExiBindingContext childCtx = new ExiBindingContext(r, null, "http://www.vw.com/mbb/dataElementList",ctx.name);

            // Begin "DataGroup"
            ExiUtils.require(r, 1, null, ctx.name);

            final DataGroup m = new DataGroup();

            // A reader already at event 2 or 9 here yields a DataGroup with no id and both lists
            // left as constructed.
            boolean endOfNode = r.eventType == 2
                    || r.eventType == 9;

            // For each child node:
            while (!endOfNode) {
                r.next();
                switch (r.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    // A child node "DataGroup.xyz".
                    case 1:
                        childCtx.name = r.localName;
                        // Field and group children are appended in the order they arrive, so both
                        // lists keep the input sequence.
                        if ("field".equals(r.localName)) {
                            final IModelBinder binder = new DataFieldBinder();
                            final Object subModel = binder.parse(childCtx);
                            // Adding child model to m's collection : DataGroup.field
                            if (m.getField() == null) {
                                // Lists are created on first use: a group with an id, two field
                                // children and one nested group ends with a field list of size 2
                                // and a group list of size 1 whose entry carries its own lists.
                                m.setField(new ArrayList<DataField>());
                            }
                            m.getField().add( (DataField) subModel);
                        } else if ("group".equals(r.localName)) {
                            // Each nested parse stores its model on childCtx.model, which the next
                            // child's parse overwrites; only the lists here keep every result.
                            final IModelBinder binder = new DataGroupBinder();
                            final Object subModel = binder.parse(childCtx);
                            // Adding child model to m's collection : DataGroup.group
                            if (m.getGroup() == null) {
                                m.setGroup(new ArrayList<DataGroup>());
                            }
                            m.getGroup().add( (DataGroup) subModel);
                        } else if ("id".equals(r.localName)) {
                            final IModelBinder binder = new SimpleTypeBinder();
                            final Object subModel = binder.parse(childCtx);
                            // A second id child replaces the first through the setter.
                            m.setId((String)subModel);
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

            // End of "DataGroup"
            ExiUtils.require(r, 2, null, null);

            // The caller's context gets the finished group, which is how a parent group's shared
            // child context sees each result.
            ctx.model = m;
            return m;
        } catch (NumberFormatException e) {
            // Every failure, including those from nested groups and fields, surfaces to the caller
            // as BinderException.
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
