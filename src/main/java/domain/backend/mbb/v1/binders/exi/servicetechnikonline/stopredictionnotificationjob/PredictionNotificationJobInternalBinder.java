/*
 * Wraps a PredictionNotificationJobType in a PredictionNotificationJobInternal. parse requires a
 * start element. When the context's element name is predictionNotificationJob, it hands the same
 * reader to PredictionNotificationJobTypeBinder through a fresh context carrying that name. It
 * then requires an end element and stores and returns the wrapper. Under any other name the
 * wrapper is returned with nothing set.
 */
package domain.backend.mbb.v1.binders.exi.servicetechnikonline.stopredictionnotificationjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobInternal;
import domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PredictionNotificationJobInternalBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            ExiBindingContext inner = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/stoPredictionNotificationJob", context.name);

            PredictionNotificationJobInternal model = null;

            ExiUtils.require(reader, 1, null, context.name);
            model = new PredictionNotificationJobInternal();

            // The test uses the name passed in by the caller, not a child read from the stream.
            // The reader is not advanced first, so the type binder starts on the same start
            // element required above.
            if("predictionNotificationJob".equals(context.name)) {
                IModelBinder binder = new PredictionNotificationJobTypeBinder();
                Object result = binder.parse(inner);
                model.setPredictionNotificationJob((PredictionNotificationJobType)result);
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
        }
    }

}
