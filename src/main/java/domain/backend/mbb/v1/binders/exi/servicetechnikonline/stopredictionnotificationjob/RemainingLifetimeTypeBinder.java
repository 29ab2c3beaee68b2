/*
 * Binds a remaining-lifetime element into a RemainingLifetimeType with three optional parts: days
 * and percent as longs read through SimpleTypeBinder, and distance as a nested DistanceType read
 * through DistanceTypeBinder. parse requires a start element and steps through the events. It
 * delegates each recognised child start element to its binder over the shared reader and stops on
 * event 2 or 9 before requiring an end element. PredictionNotificationJobTypeBinder calls it for
 * the remainingLifetime child, and the model is stored on the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.servicetechnikonline.stopredictionnotificationjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.DistanceType;
import domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.RemainingLifetimeType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RemainingLifetimeTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // inner carries the child's name into the delegated binders while reading from the
            // same reader, so each child binder consumes its events from this stream.
            ExiBindingContext inner = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/stoPredictionNotificationJob", context.name);

            RemainingLifetimeType model = null;

            ExiUtils.require(reader, 1, null, context.name);
            model = new RemainingLifetimeType();

            // reader events: 1 start element, 2 end element
            boolean finished = reader.eventType == 2 || reader.eventType == 9;
            while(!finished) {
                reader.next();
                switch(reader.eventType) {
                case 0:
                    throw new BinderException("Invalid Xml format!");
                case 1: {
                    // This is updated before the name checks so the chosen binder receives the
                    // child's own name; DistanceTypeBinder passes it to ExiUtils.require as the
                    // element it expects to open.
                    inner.name = reader.localName;
                    if("days".equals(reader.localName)) {
                        IModelBinder binder = new SimpleTypeBinder();
                        Object result = binder.parse(inner);
                        model.setDays(Long.parseLong((String)result));
                    } else if("distance".equals(reader.localName)) {
                        IModelBinder binder = new DistanceTypeBinder();
                        Object result = binder.parse(inner);
                        model.setDistance((DistanceType)result);
                    } else if("percent".equals(reader.localName)) {
                        IModelBinder binder = new SimpleTypeBinder();
                        Object result = binder.parse(inner);
                        // A child text of "80" becomes 80L, while non-numeric text throws
                        // NumberFormatException, which is logged and rethrown as BinderException.
                        model.setPercent(Long.parseLong((String)result));
                    }
                    break;
                }
                case 2:
                case 9:
                    finished = true;
                    break;
                }
                if(finished) break;
            }

            ExiUtils.require(reader, 2, null, null);

            context.model = model;
            return model;
        } catch(NumberFormatException nfe) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch(IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch(EFXException efxe) {
            Log.e(getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }

}
