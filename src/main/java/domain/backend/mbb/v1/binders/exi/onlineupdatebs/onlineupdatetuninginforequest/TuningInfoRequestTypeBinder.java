/*
 * Reads the request body element into a TuningInfoRequestType. The ecuList child is bound through
 * EcuListTypeBinder, and every other child is handed to ExiUtils.skipElement. A shared child
 * context, renamed for each child, carries the reader into the sub-binder. The loop stops on code
 * 2 or 9 and throws on code 0. After a closing require for code 2, the model is placed in the
 * caller's context and returned. Failures are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatetuninginforequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.EcuListType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.TuningInfoRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TuningInfoRequestTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;

            // Element
            ExiBindingContext currentContext = new ExiBindingContext(reader , null, "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", context.name);

            ExiUtils.require(reader, 1, null, context.name);

            // Model
            TuningInfoRequestType model = null;

            /// Elements
            model = new TuningInfoRequestType();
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
                    currentContext.name = reader.localName;
                    // The sub-binder reads the whole ecuList, including each ecu child, before
                    // control returns here.
                    if ("ecuList".equals(reader.localName)){
                        IModelBinder subBinder =  new EcuListTypeBinder();
                        Object sub = subBinder.parse(currentContext);
                        model.setEcuList((EcuListType)sub);
                    } else {
                        // Unlike the other binders in this package, unknown children are passed to
                        // ExiUtils.skipElement rather than being left for this loop to step
                        // through.
                        ExiUtils.skipElement(reader);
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
                // This check ends the loop because a break inside the switch only leaves the
                // switch.
                if(finished){
                    break;
                }
            }

            ExiUtils.require(reader, 2, null, null);
            // End element
            context.model = model;
            // The result is returned and also left in context.model, where
            // TuningInfoRequestBinder's context can pick it up.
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

} // TuningInfoRequestTypeBinder
