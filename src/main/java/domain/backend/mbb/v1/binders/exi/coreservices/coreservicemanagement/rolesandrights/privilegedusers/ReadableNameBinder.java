/*
 * Binds a readableName element into a ReadableName. The element's text becomes the primitive
 * value, and a vehicleUserType attribute is converted with VehicleUserType.fromString. After the
 * opening element is required, a loop pulls events from the shared reader until the first
 * end-element or end-document event. It sends attribute events to handleAttribute and text events
 * to the value. An end element is then required, and the model is returned and stored on the
 * context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.ReadableName;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.VehicleUserType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ReadableNameBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rolesAndRights", context.name);

            ExiUtils.require(reader, 1, null, context.name);

            ReadableName model = new ReadableName();
            boolean done = false;
            // If the current event is already 2 or 9, nothing is read and the primitive value
            // stays null.
            done = (reader.eventType == 2) || (reader.eventType == 9);

            while (!done) {
                reader.next();

                switch (reader.eventType)
                {
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    case 9:
                        done = true;
                        break;

                    case 1:
                        // This records the name of the latest start element. Text is kept only
                        // while this name still equals the caller's element name, so text that
                        // follows a nested start element is ignored.
                        nextContext.name = reader.localName;
                        break;

                    case 3:
                        handleAttribute(reader, model);
                        break;

                    case 2:
                        // Example: an element that has only a vehicleUserType attribute and no
                        // text reaches this point with a null value and leaves with "". This step
                        // does not run when the loop ends on event 9 instead.
                        if (model.getPrimitiveTypeValue() == null) {
                            model.setPrimitiveTypeValue("");
                        }
                        done = true;

                        break;

                    case 4:
                        // nextContext.name starts as context.name, so text read straight after the
                        // opening event is stored. A null text value is stored as "", and each
                        // further text event at the same name calls the setter again.
                        if (context.name.equals(nextContext.name)) {
                           String value = reader.value;
                           model.setPrimitiveTypeValue((value == null) ? "" : value);    
                        }    
                        break;

                    default:
                        break;
                }

                if (done)
                    break;
            }

            ExiUtils.require(reader, 2, null, null);

            context.model = model;
            return model;
        }
        catch (NumberFormatException ex) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
        catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
        catch (EFXException ex) {
            Log.e(getClass().getName(), "EXI decoder error", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }

    /**
     * Applies one attribute event to the model. Only the local name vehicleUserType is acted on,
     * with its value passed through VehicleUserType.fromString; any other attribute is ignored,
     * and the attribute's namespace is not checked.
     */
    private void handleAttribute(Reader reader, ReadableName model) throws EFXException, IOException
    {
        String attributeName = reader.localName;
        if("vehicleUserType".equals(attributeName)) {
            model.setVehicleUserType(VehicleUserType.fromString(reader.value));
        } // vehicleUserType
    }
}
