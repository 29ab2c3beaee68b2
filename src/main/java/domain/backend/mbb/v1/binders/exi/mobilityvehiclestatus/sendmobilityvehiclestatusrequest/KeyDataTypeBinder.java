/*
 * Builds a KeyDataType from one element in the EXI stream. After the opening start element is
 * required, parse advances through the events. It hands child elements named keyID and keyType to
 * SimpleTypeBinder and KeyTypeBinder, casting their results to String and KeyType. Attribute and
 * characters events match no case and are stepped over untouched. The first end element left for
 * this binder, or end of data, ends the loop; that end is checked, and the model is stored on the
 * caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.KeyDataType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.KeyType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class KeyDataTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext exiContext = (ExiBindingContext) context;
            Reader er = exiContext.reader;
            // The child context shares the reader and the request namespace and is reused for both
            // children; KeyTypeBinder also writes its result into this context's model field as it
            // returns.
            ExiBindingContext bindingContext = new ExiBindingContext(er, null, "http://www.carmaker.example/mbb/sendMobilityVehicleStatusRequest", exiContext.name);
            ExiUtils.require(er, 1, null, exiContext.name);
            KeyDataType obj = new KeyDataType();

            // event types: 0 error, 1 start element, 2 end element, 9 end of data
            boolean endOfContract = er.eventType == 2 || er.eventType == 9;
            while (!endOfContract) {

                // Advancing before the switch steps past the end event on which a child binder's
                // loop stopped, so that event does not end this element.
                er.next();

                switch (er.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    case 1:
                        // Set before dispatch because the child binder reads the element name from
                        // this context.
                        bindingContext.name = er.localName;
                        if ("keyID".equals(er.localName)) {
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            Object child = modelBinder.parse(bindingContext);
                            obj.setKeyID((String) child);
                        } else if ("keyType".equals(er.localName)) {
                            IModelBinder modelBinder = new KeyTypeBinder();
                            Object child = modelBinder.parse(bindingContext);
                            obj.setKeyType((KeyType) child);
                        }

                        // An unrecognised child name is recorded but not consumed, so its end
                        // event ends this loop early.
                        break;

                    case 2:
                        endOfContract = true;
                        break;

                    case 9:
                        endOfContract = true;
                        break;
                }

                if (endOfContract)
                    break;
            }
            ExiUtils.require(er, 2, null, null);
            exiContext.model = obj;
            return obj;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}
