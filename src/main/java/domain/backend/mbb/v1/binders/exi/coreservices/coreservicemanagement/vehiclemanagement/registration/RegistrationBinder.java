/*
 * Decodes a Registration model from the EXI event stream held by the context's Reader. After the
 * start-element check, the loop advances the Reader one event at a time. It hands username and
 * challenge child elements to SimpleTypeBinder through one reused child context, and passes
 * attributes to handleAttribute. It stops on an end-element or end-of-stream event, then runs the
 * end-element check and stores the model on the incoming context. Number-format, I/O and decoder
 * errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.vehiclemanagement.registration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.registration.Registration;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Has no fields, so each parse call builds its own model and child context.
 */
public class RegistrationBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            // The cast expects an ExiBindingContext; any other BindingContext fails here with a
            // ClassCastException, which none of the catch blocks below wrap.
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // One child context serves every nested element and shares the same Reader, so each
            // child binder consumes events from the stream this loop is walking.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/vehicleManagement", context.name);
            // process event: start element
            ExiUtils.require(reader, 1, null, context.name);

            Registration model = new Registration();
            //
            // inner items
            //
            // events: 0 invalid, 1 start element, 2 end element, 3 attribute, 9 end
            boolean done = reader.eventType == 2 || reader.eventType == 9;
            // If the reader already sits on event 2 or 9, the loop is skipped and control goes
            // straight to the closing end-element check.
            while (!done)
            {
                // Advancing before the switch means the first event examined is the one after the
                // start element.
                reader.next();
                switch (reader.eventType)
                {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // The name is reset for every child start element so the child binder is
                        // handed that element's name; names other than username and challenge take
                        // neither branch.
                        nextContext.name = reader.localName;
                        if ("username".equals(reader.localName))
                        {
                            IModelBinder binder = new SimpleTypeBinder();
                            // SimpleTypeBinder reads this child's events from the shared reader;
                            // its result is cast to String.
                            Object child = binder.parse(nextContext);
                            model.setUsername((String) child);
                        }
                        else if ("challenge".equals(reader.localName))
                        {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setChallenge((String) child);
                        }
                        break;
                    case 3:
                        handleAttribute(reader, model);
                        break;
                    // Both codes end the loop; event codes with no case here fall through the
                    // switch and the loop reads on.
                    case 2:
                    case 9:
                        done = true;
                        break;
                }
                // Leaves the while at once instead of waiting for the loop test to see the flag.
                if (done)
                {
                    break;
                }
            }
            // process event: end element
            ExiUtils.require(reader, 2, null, null);
            // return model
            context.model = model;
            // The model is stored on the incoming context as well as returned.
            return model;
        }
        catch (NumberFormatException e)
        {
            // Raised by Double.parseDouble in handleAttribute when version is not a number;
            // logged, then wrapped with the same message and the original as cause.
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
     * Only an attribute named version is read; any other attribute is ignored. A value such as
     * "2.1" sets version to 2.1, while a non-numeric value throws NumberFormatException back to
     * parse.
     */
    private void handleAttribute(Reader reader, Registration model) throws EFXException, IOException
    {
        String attributeName = reader.localName;
        if ("version".equals(attributeName))
        {
            model.setVersion(Double.parseDouble(reader.value));
        }
    }
}
