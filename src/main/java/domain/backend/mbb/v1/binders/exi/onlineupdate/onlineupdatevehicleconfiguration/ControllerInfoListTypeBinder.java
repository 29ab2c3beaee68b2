/*
 * Reads a list element into a ControllerInfoListType and collects each controllerInfo child
 * through ControllerInfoTypeBinder. One child context, which shares the reader, is reused for
 * every child, and its name is reset on each start event before the nested parse. The loop moves
 * the reader one event at a time and stops at the first close event or event 9 it reaches. The
 * reader is then checked on a close event, and the model is stored in the caller's context and
 * returned. Decoder, I/O and number errors become BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatevehicleconfiguration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.ControllerInfoListType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.ControllerInfoType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class ControllerInfoListTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext ctx           = (ExiBindingContext)context;
            Reader r = ctx.reader;

            ExiBindingContext bindingContext = new ExiBindingContext(r, null, "http://www.vw.com/mbb/onlineUpdateVehicleConfiguration", ctx.name);

            ExiUtils.require(r, 1, null, ctx.name);
            ControllerInfoListType model = new ControllerInfoListType();
            // event 1 opens an element, 2 closes it; 9 also ends the loop, 0 is rejected
            boolean finished = r.eventType == 2 || r.eventType == 9;
            while (!finished) {
                r.next();
                switch (r.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Other start events only update this name and nothing is bound from them.
                        bindingContext.name = r.localName;
                        if ("controllerInfo".equals(r.localName)) {
                            IModelBinder propertyBinder = new ControllerInfoTypeBinder();
                            // The child binder stops on its own close event without moving past
                            // it, so the next call to next() steps to the following sibling or to
                            // this list's close. For example, two controllerInfo children give
                            // start, child, child, close, and a list of size 2 in document order.
                            Object value = propertyBinder.parse(bindingContext);
                            // The list is created on the first match, so an element with no
                            // controllerInfo child leaves getControllerInfo() null rather than
                            // empty.
                            if (model.getControllerInfo() == null) model.setControllerInfo(new ArrayList<ControllerInfoType>());
                            model.getControllerInfo().add((ControllerInfoType)value);
                        }
                        break;
                    case 2:
                        finished = true;
                        break;
                    case 9:
                        finished = true;
                        break;
                }
                if (finished) break;
            }
            ExiUtils.require(r, 2, null, null);

            ctx.model = model;
            return model;

        } catch (NumberFormatException ex) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
