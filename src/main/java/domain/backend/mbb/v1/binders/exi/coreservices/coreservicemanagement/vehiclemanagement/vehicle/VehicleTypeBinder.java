/*
 * Decodes a VehicleType model from the EXI event stream on the context's Reader. After the
 * start-element check, the loop advances the Reader event by event. Each vin, bg or snr child
 * element is parsed by SimpleTypeBinder through one shared child context, and attributes go to
 * handleAttribute. The loop stops on an end-element or end-of-stream event, after which the
 * end-element check runs and the model is stored on the context and returned.
 * NumberFormatException, IOException and EFXException are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.vehiclemanagement.vehicle;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehicle.VehicleType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Keeps no state between calls; every parse creates a fresh model and child context.
 */
public class VehicleTypeBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            // A BindingContext that is not an ExiBindingContext fails this cast with
            // ClassCastException, which is not among the caught types.
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // Built once and reused for all children; it wraps the same Reader, so a child binder
            // advances the very stream this loop reads.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/vehicleManagement", context.name);
            // process event: start element
            ExiUtils.require(reader, 1, null, context.name);

            VehicleType model = new VehicleType();
            //
            // inner items
            //
            // events: 0 invalid, 1 start element, 2 end element, 3 attribute, 9 end
            boolean done = reader.eventType == 2 || reader.eventType == 9;
            // When the reader is already on an end element or end-of-stream event, no child is
            // read and the end-element check follows directly.
            while (!done)
            {
                // The reader moves before the switch, so the start element itself is never
                // re-examined.
                reader.next();
                switch (reader.eventType)
                {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Updated before choosing a branch so the child binder sees the current
                        // element's name; a start element not named vin, bg or snr matches no
                        // branch.
                        nextContext.name = reader.localName;
                        if ("vin".equals(reader.localName))
                        {
                            IModelBinder binder = new SimpleTypeBinder();
                            // The child binder consumes this element's events from the shared
                            // reader, and its result is cast to String before the setter.
                            Object child = binder.parse(nextContext);
                            model.setVin((String) child);
                        }
                        else if ("bg".equals(reader.localName))
                        {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setBg((String) child);
                        }
                        else if ("snr".equals(reader.localName))
                        {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setSnr((String) child);
                        }
                        break;
                    case 3:
                        handleAttribute(reader, model);
                        break;
                    // Either an end element or end of stream finishes the loop; codes with no case
                    // are ignored and the next event is read.
                    case 2:
                    case 9:
                        done = true;
                        break;
                }
                // Exits the while immediately once an end event has been seen.
                if (done)
                {
                    break;
                }
            }
            // process event: end element
            ExiUtils.require(reader, 2, null, null);
            // return model
            context.model = model;
            // Besides being returned, the model is left on the incoming context.
            return model;
        }
        catch (NumberFormatException e)
        {
            // Comes from Double.parseDouble in handleAttribute on a non-numeric version; the log
            // entry is written before wrapping, and the original exception is kept as the cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (EFXException e)
        {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Reads only the version attribute and ignores every other attribute name; "3" becomes 3.0,
     * while a value such as "v3" throws NumberFormatException back to parse.
     */
    private void handleAttribute(Reader reader, VehicleType model) throws EFXException, IOException
    {
        String attributeName = reader.localName;
        if ("version".equals(attributeName))
        {
            model.setVersion(Double.parseDouble(reader.value));
        }
    }
}
