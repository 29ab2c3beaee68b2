/*
 * Reads the body of a start-climatisation element by stepping through reader events until type 2
 * or 9, filling a StartClimatisation model. Each type 1 event copies its local name into a child
 * context. A climatisationSettings name sends that context to ClimatisationSettingsBinder, and the
 * result is stored on the model. Type 0 aborts with BinderException and other events are skipped
 * one at a time. ExiUtils.require then checks the stopping event before the model goes into
 * ctx.model.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.startclimatisationjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remoteclima.ClimatisationSettingsBinder;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.models.remotepretripclimatisation.startclimatisationjob.StartClimatisation;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This class manages the parsing and binding of the response
 */
public class StartClimatisationBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        Object result = null;
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            Reader reader = ctx.reader;
            String namespace =  "http://www.vw.com/mbb/startClimatisationJob";
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, namespace, ctx.name);

            StartClimatisation startClimatisationModel = new StartClimatisation();
            // Starting on type 2 or 9 skips the loop, so the model returns with no settings.
            boolean eofReached = reader.eventType == 2 || reader.eventType == 9;
            while (!eofReached) {
                switch (reader.eventType) {
                    case 0: {
                        throw new BinderException("Invalid Xml format!");
                    }
                    case 1: {
                        // Setting the name first gives ClimatisationSettingsBinder a context that
                        // names the element the reader currently holds.
                        nextContext.name = reader.localName;
                        if ("climatisationSettings".equals(reader.localName)) {
                            IModelBinder climatisationSettingsBinder = new ClimatisationSettingsBinder();
                            // The delegate advances the shared reader itself. After it returns,
                            // the reader.next() below steps one event past wherever it stopped,
                            // and the switch resumes from there.
                            ClimatisationSettings climatisationSettings = (ClimatisationSettings) climatisationSettingsBinder.parse(nextContext);
                            startClimatisationModel.setClimatisationSettings(climatisationSettings);
                        }
                        break;
                    }
                    case 2:{
                        eofReached = true;
                        break;
                    }
                    case 9:{
                        eofReached = true;
                        break;
                    }
                }
                // Exiting before reader.next() keeps the terminating event in place for the
                // require check below.
                if (eofReached) {
                    break;
                }
                // Any event type the switch does not list falls through to this one-event advance.
                reader.next();
            }
            ExiUtils.require(reader, 2, null, null);
            ctx.model = startClimatisationModel;
            result = startClimatisationModel;
        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            // EXI decoder errors are logged and wrapped in BinderException in the same way as the
            // number and I/O failures.
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
        return result;
    }
}
