/*
 * Binds a return element into a Return model with two numeric fields, errorCode and pairingStatus,
 * a text errorDesc and an xmlResult subtree. Scalars come from SimpleTypeBinder, while xmlResult
 * goes to Car2XDataBinder, which reaches DataGroupBinder and DataFieldBinder through the shared
 * Reader. It requires the opening event named in the caller's context, loops on r.next until event
 * 2 or 9, then requires the closing event. DataElementResponseTypeBinder calls it for its return
 * child.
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
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.Return;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ReturnBinder implements IModelBinder {

    @SuppressWarnings("null")
	@Override
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            final Reader r = ctx.reader;
            // Context for child nodes
            ExiBindingContext childCtx = new ExiBindingContext(r, null, "http://www.vw.com/mbb/dataElementList",ctx.name);

            // Begin "Return"
            ExiUtils.require(r, 1, null, ctx.name);

            final Return m = new Return();

            // A reader already at event 2 or 9 gives a Return with all four properties unset.
            boolean endOfNode = r.eventType == 2
                    || r.eventType == 9;

            // For each child node:
            while (!endOfNode) {
                r.next();
                switch (r.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    // A child node "Return.xyz".
                    case 1:
                        // Children with other names only update childCtx.name and are not bound.
                        childCtx.name = r.localName;
                        if ("errorCode".equals(r.localName)) {
                            final IModelBinder binder = new SimpleTypeBinder();
                            final Object subModel = binder.parse(childCtx);
                            // Parsed with Long.parseLong: "0" gives 0 and "-3" gives -3, while
                            // "1e3" raises NumberFormatException, logged and rethrown as
                            // BinderException below.
                            m.setErrorCode(Long.parseLong((String)subModel));
                        } else if ("errorDesc".equals(r.localName)) {
                            final IModelBinder binder = new SimpleTypeBinder();
                            final Object subModel = binder.parse(childCtx);
                            m.setErrorDesc((String)subModel);
                        } else if ("pairingStatus".equals(r.localName)) {
                            final IModelBinder binder = new SimpleTypeBinder();
                            final Object subModel = binder.parse(childCtx);
                            // pairingStatus uses the same conversion, so one non-numeric value
                            // aborts the whole Return, including an xmlResult already bound.
                            m.setPairingStatus(Long.parseLong((String)subModel));
                        } else if ("xmlResult".equals(r.localName)) {
                            final IModelBinder binder = new Car2XDataBinder();
                            final Object subModel = binder.parse(childCtx);
                            // The entire Car2XData subtree is consumed here before the loop
                            // resumes with the element after xmlResult.
                            m.setXmlResult( (Car2XData) subModel);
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

            // End of "Return"
            ExiUtils.require(r, 2, null, null);

            // The caller's context receives the Return, so DataElementResponseTypeBinder's child
            // context holds it after this call.
            ctx.model = m;
            return m;
        } catch (NumberFormatException e) {
            // Number, I/O and decoder failures are logged under this class's name and rethrown as
            // BinderException with the original cause.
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
