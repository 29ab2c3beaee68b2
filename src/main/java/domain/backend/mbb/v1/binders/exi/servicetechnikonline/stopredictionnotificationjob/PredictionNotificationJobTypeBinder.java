/*
 * Binds a prediction notification job into a PredictionNotificationJobType from its child
 * elements. criticality is read as a long, and eventId, picId, txtId and vin as strings, all
 * through SimpleTypeBinder; remainingLifetime goes through RemainingLifetimeTypeBinder. Unlike the
 * other binders here, parse does not require a start element first; it examines the reader's
 * current event before each advance. Each child start element renames the shared inner context and
 * delegates to a binder. Event 2 or 9 stops the walk, and an end element is then required.
 * PredictionNotificationJobInternalBinder calls this binder while the reader sits on the enclosing
 * start element.
 */
package domain.backend.mbb.v1.binders.exi.servicetechnikonline.stopredictionnotificationjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobType;
import domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.RemainingLifetimeType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PredictionNotificationJobTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            ExiBindingContext inner = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/stoPredictionNotificationJob", context.name);

            PredictionNotificationJobType model = null;

            // The model is created before any event is examined, so input that ends at once
            // (current event 2) skips the loop and still yields an empty model rather than null.
            model = new PredictionNotificationJobType();

            // starts at the current event; reader events: 1 start element, 2 end element
            boolean finished = reader.eventType == 2 || reader.eventType == 9;
            while(!finished) {
                // The order is examine, then advance. On entry from
                // PredictionNotificationJobInternalBinder the current event is the enclosing start
                // element, so case 1 sets inner.name to predictionNotificationJob, matches no
                // child, and the reader.next() at the bottom moves on to the first child.
                switch(reader.eventType) {
                case 0:
                    throw new BinderException("Invalid Xml format!");
                case 1: {
                    inner.name = reader.localName;
                    if("criticality".equals(reader.localName)) {
                        IModelBinder binder = new SimpleTypeBinder();
                        Object result = binder.parse(inner);
                        // Long.parseLong turns "3" into 3L, while non-numeric text throws
                        // NumberFormatException, which is reported as BinderException.
                        model.setCriticality(Long.parseLong((String)result));
                    } else if("eventId".equals(reader.localName)) {
                        IModelBinder binder = new SimpleTypeBinder();
                        Object result = binder.parse(inner);
                        model.setEventId((String)result);
                    } else if("picId".equals(reader.localName)) {
                        IModelBinder binder = new SimpleTypeBinder();
                        Object result = binder.parse(inner);
                        model.setPicId((String)result);
                    } else if("remainingLifetime".equals(reader.localName)) {
                        IModelBinder binder = new RemainingLifetimeTypeBinder();
                        Object result = binder.parse(inner);
                        model.setRemainingLifetime((RemainingLifetimeType)result);
                    } else if("txtId".equals(reader.localName)) {
                        IModelBinder binder = new SimpleTypeBinder();
                        Object result = binder.parse(inner);
                        model.setTxtId((String)result);
                    } else if("vin".equals(reader.localName)) {
                        IModelBinder binder = new SimpleTypeBinder();
                        Object result = binder.parse(inner);
                        model.setVin((String)result);
                    }
                    break;
                }
                case 2:
                case 9:
                    finished = true;
                    break;
                }
                if(finished) break;

                // Advancing after delegation moves past wherever the child binder left the reader
                // before the next event is examined.
                reader.next();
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
