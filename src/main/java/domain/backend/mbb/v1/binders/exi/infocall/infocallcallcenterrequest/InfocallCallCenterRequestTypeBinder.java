/*
 * Binds an InfocallCallCenterRequestType by walking the events of the current element and handing
 * each recognised child element to its own binder. After the opening check, a loop pulls events
 * from the shared Reader. Start elements named "crqmRequest" go to CrqmRequestTypeBinder and those
 * named "navigationTarget" go to NavigationTargetTypeBinder, each through a sub-context renamed to
 * that child. The loop stops on an end element or end of stream, and that event is checked as the
 * closing tag. The model is then stored in ctx.model and returned. Decoder, number and I/O
 * failures are logged and become BinderException.
 */
package domain.backend.mbb.v1.binders.exi.infocall.infocallcallcenterrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.infocall.infocallccsscallrequest.CrqmRequestTypeBinder;
import domain.backend.mbb.v1.models.infocall.infocallcallcenterrequest.InfocallCallCenterRequestType;
import domain.backend.mbb.v1.models.infocall.infocallcallcenterrequest.NavigationTargetType;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CrqmRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class InfocallCallCenterRequestTypeBinder implements IModelBinder {

    /**
    *  Return a InfocallCallCenterRequestType model binded from the EXI binding context
    */
    @Override
    public Object parse (BindingContext bindingCtx) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingCtx;
            Reader r = ctx.reader;
            ExiBindingContext subCtx = new ExiBindingContext(r, null, "http://www.vw.com/mbb/infocallCallCenterRequest", ctx.name);

            // require opening tag
            ExiUtils.require(r, 1, null, ctx.name);

            InfocallCallCenterRequestType m = new InfocallCallCenterRequestType();

            // event types: 0 invalid, 1 start element, 2 end element, 9 end of stream
            boolean end = r.eventType == 2 || r.eventType == 9;
            while (!end) {
                // read next xml event
                r.next();

                // Event types other than 0, 1, 2 and 9 match no case, so the loop just reads the
                // next event.
                switch (r.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Renamed on every start element, so each child binder's opening check is
                        // made against that child's own local name.
                        subCtx.name = r.localName;

                        if ("crqmRequest".equals(r.localName)) {

                            // The child binder reads from the same reader; the loop then continues
                            // from wherever that binder leaves the stream.
                            IModelBinder b = new CrqmRequestTypeBinder();

                            Object o = b.parse(subCtx);
                            m.setCrqmRequest((CrqmRequestType) o);
                        } else if ("navigationTarget".equals(r.localName)) {

                            IModelBinder b = new NavigationTargetTypeBinder();

                            Object o = b.parse(subCtx);
                            m.setNavigationTarget((NavigationTargetType) o);
                        }

                        // Start elements with any other local name get no binder and set nothing
                        // on the model; the loop reads on.
                        break;
                    case 2:
                        // The loop stops on this end element, and the closing-tag check below is
                        // made on this same event.
                        end = true;
                        break;
                    case 9:
                        end = true;
                        break;
                }
            }

            // require closing tag
            ExiUtils.require(r, 2, null, null);

            ctx.model = m;
            return m;

        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException efxE) {
            Log.e(getClass().getName(), "EXI decoder error", efxE);
            throw new BinderException(efxE.getMessage(), efxE);
        }
    }
}
