/*
 * Reads one element into a new LifeDataType whose only bound child is odometer, which is delegated
 * to OdometerTypeBinder. The shared child context takes each child's local name before delegation.
 * Events are consumed until code 2 or 9, with code 0 raising BinderException. A closing require
 * for code 2 follows, after which the model is stored in the caller's context and returned.
 * Decoder and I/O failures are logged and wrapped.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatetuninginforequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.LifeDataType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.OdometerType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class LifeDataTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;

            // Element
            ExiBindingContext currentContext = new ExiBindingContext(reader , null, "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", context.name);

            ExiUtils.require(reader, 1, null, context.name);

            // Model
            LifeDataType model = null;

            /// Elements
            model = new LifeDataType();
            // nothing more to read if the reader already stands at an end event
            boolean finished = (reader.eventType == 2 || reader.eventType == 9);
            while (!finished) {
                reader.next();
                switch(reader.eventType) {
                case 0:
                    throw new BinderException("Invalid Xml format!");
                case 2:
                    finished = true;
                    break;
                case 1:
                    // The child's name goes into the context so that OdometerTypeBinder compares
                    // text events against it.
                    currentContext.name = reader.localName;
                    if ("odometer".equals(reader.localName)){
                        // OdometerTypeBinder delegates nothing further, so the nesting stops here.
                        IModelBinder subBinder =  new OdometerTypeBinder();
                        Object sub = subBinder.parse(currentContext);
                        // A second odometer child replaces the first; only the last one read is
                        // kept.
                        model.setOdometer((OdometerType)sub);
                    }
                    break;
                case 3:
                case 4:
                    break;
                case 9:
                    finished = true;
                    break;
                default:
                    break;
                }
                // This ends the loop once the switch has marked code 2 or 9.
                if(finished){
                    break;
                }
            }

            ExiUtils.require(reader, 2, null, null);
            // End element
            context.model = model;
            // The model is also left in context.model, matching what the other binders here do.
            return model;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        } // catch
    } // parse

} // LifeDataTypeBinder
