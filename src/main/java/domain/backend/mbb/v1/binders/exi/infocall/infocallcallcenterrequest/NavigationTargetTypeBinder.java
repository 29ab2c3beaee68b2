/*
 * Binds a NavigationTargetType from the current EXI element. Its one recognised child,
 * "geoCoordinate", is handed to GeoCoordinateBinder through a sub-context that shares this Reader.
 * After the opening check, events are read one at a time until an end element or end of stream
 * appears, and that event is then checked as the closing tag. Other start elements are passed over
 * without binding. The model is stored in ctx.model and returned. Decoder, number and I/O failures
 * are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.infocall.infocallcallcenterrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.GeoCoordinateBinder;
import domain.backend.mbb.v1.models.infocall.infocallcallcenterrequest.NavigationTargetType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class NavigationTargetTypeBinder implements IModelBinder {

    /**
    *  Return a NavigationTargetType model binded from the EXI binding context
    */
    @Override
    public Object parse (BindingContext bindingCtx) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingCtx;
            Reader r = ctx.reader;
            ExiBindingContext subCtx = new ExiBindingContext(r, null, "http://www.vw.com/mbb/infocallCallCenterRequest", ctx.name);

            // require opening tag
            ExiUtils.require(r, 1, null, ctx.name);

            NavigationTargetType m = new NavigationTargetType();

            // event types: 0 invalid, 1 start element, 2 end element, 9 end of stream
            boolean end = r.eventType == 2 || r.eventType == 9;
            while (!end) {
                // read next xml event
                r.next();

                // Any event type besides 0, 1, 2 and 9 falls through the switch unmatched, and the
                // loop fetches the next event.
                switch (r.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Set before dispatch so GeoCoordinateBinder's opening check sees
                        // "geoCoordinate"; it is overwritten by each later start element.
                        subCtx.name = r.localName;

                        // Only this exact, case-sensitive name is bound; a start element with any
                        // other name leaves the model unchanged and the loop continues.
                        if ("geoCoordinate".equals(r.localName)) {

                            IModelBinder b = new GeoCoordinateBinder();

                            Object o = b.parse(subCtx);
                            m.setGeoCoordinate((GeoCoordinate) o);
                        }

                        break;
                    case 2:
                        // An end element stops the loop, and the closing check below is applied to
                        // this same event.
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
