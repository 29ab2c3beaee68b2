/*
 * Binds one element into a new EcuRefType whose two string fields come from children named
 * masterDA and slaveDA, each read by a SimpleTypeBinder. A single child context, sharing this
 * reader, is renamed to each child's local name before delegation. The loop ends on event code 2
 * or 9 and throws on code 0. A closing require call for code 2 follows, and the model goes into
 * the caller's context and is returned. Failures are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatetuninginforequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.EcuRefType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class EcuRefTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;

            // Element
            ExiBindingContext currentContext = new ExiBindingContext(reader , null, "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", context.name);

            ExiUtils.require(reader, 1, null, context.name);

            // Model
            EcuRefType model = null;

            /// Elements
            model = new EcuRefType();
            // nothing more to read if the reader already stands at an end event
            boolean finished = (reader.eventType == 2 || reader.eventType == 9);
            while (!finished) {
                reader.next();
                switch(reader.eventType) {
                case 0:
                    // Code 0 is treated as malformed input and ends parsing with an exception.
                    throw new BinderException("Invalid Xml format!");
                case 2:
                    finished = true;
                    break;
                case 1:
                    // Renaming happens for every code 1 event, including names neither branch
                    // below accepts.
                    currentContext.name = reader.localName;
                    if ("masterDA".equals(reader.localName)){
                        IModelBinder subBinder =  new SimpleTypeBinder();
                        Object sub = subBinder.parse(currentContext);
                        model.setMasterDA((String)sub);
                    } else if ("slaveDA".equals(reader.localName)){
                        IModelBinder subBinder =  new SimpleTypeBinder();
                        Object sub = subBinder.parse(currentContext);
                        // Both children may appear in either order. A field whose child is absent
                        // stays as the EcuRefType constructor left it.
                        model.setSlaveDA((String)sub);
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
                if(finished){
                    break;
                }
            }

            // This is reached only after the loop stops on code 2 or 9. Code 0, or a failure
            // inside a sub-binder, leaves by exception before this point.
            ExiUtils.require(reader, 2, null, null);
            // End element
            context.model = model;
            // The result is returned and also left in context.model for the caller.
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

} // EcuRefTypeBinder
