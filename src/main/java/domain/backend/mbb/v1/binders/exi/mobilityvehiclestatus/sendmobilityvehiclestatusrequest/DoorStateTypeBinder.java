/*
 * Builds a DoorStateType from one element in the EXI stream. Its three boolean flags come from
 * attribute events routed to handleAttribute. Child elements named doorId and
 * doorStateUnavailableEnum are handed to DoorIdTypeBinder and DoorStateUnavailableEnumTypeBinder
 * through a shared child context. parse requires the opening start element and advances before
 * each switch, so a child's closing event is stepped over. It stops at the first end element or
 * end of data left for itself, then checks it, stores the model on the caller's context and
 * returns it.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.DoorIdType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.DoorStateType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.DoorStateUnavailableEnumType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DoorStateTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext exiContext = (ExiBindingContext) context;
            Reader er = exiContext.reader;
            // One child context, on the same reader and carrying the request namespace, is reused
            // for every child; each child binder also leaves its result in this context's model
            // field.
            ExiBindingContext bindingContext = new ExiBindingContext(er, null, "http://www.carmaker.example/mbb/sendMobilityVehicleStatusRequest", exiContext.name);
            ExiUtils.require(er, 1, null, exiContext.name);
            DoorStateType obj = new DoorStateType();

            // event types: 0 error, 1 start element, 2 end element, 3 attribute, 9 end of data
            boolean endOfContract = er.eventType == 2 || er.eventType == 9;
            while (!endOfContract) {

                // A child binder's loop stops on its own end element without advancing, so this
                // call moves past that event instead of letting it end the door element.
                er.next();

                switch (er.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    case 1:
                        // The child binder reads this name from the context it receives and passes
                        // it to its own ExiUtils.require start check, so it must be set before
                        // dispatch.
                        bindingContext.name = er.localName;
                        if ("doorId".equals(er.localName)) {
                            IModelBinder modelBinder = new DoorIdTypeBinder();
                            Object child = modelBinder.parse(bindingContext);
                            obj.setDoorId((DoorIdType) child);
                        } else if ("doorStateUnavailableEnum".equals(er.localName)) {
                            IModelBinder modelBinder = new DoorStateUnavailableEnumTypeBinder();
                            Object child = modelBinder.parse(bindingContext);
                            obj.setDoorStateUnavailableEnum((DoorStateUnavailableEnumType) child);
                        }

                        // Any other element name only updates the context name; nothing consumes
                        // it, so that element's end event stops this loop.
                        break;

                    case 3:
                        handleAttribute(er, obj);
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


    /**
     * Maps the current attribute event by local name: locked, open and safe each pass their raw
     * value string through Booleans.parseBoolean into the matching setter, and any other attribute
     * name is ignored.
     */
    private void handleAttribute(Reader er, DoorStateType obj) throws EFXException, IOException {

        String attributeName = er.localName;

        if ("locked".equals(attributeName)) {

            obj.setLocked(Booleans.parseBoolean(er.value));

        } else if ("open".equals(attributeName)) {

            obj.setOpen(Booleans.parseBoolean(er.value));

        } else if ("safe".equals(attributeName)) {

            obj.setSafe(Booleans.parseBoolean(er.value));

        }
    }

}
