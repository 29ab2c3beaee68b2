/*
 * Reads one element from the reader held in the context into a new EcuIdentType. Four string
 * fields are filled from child elements named ecuPartnumber, hardwarePartnumber, hardwareVersion
 * and softwareVersion. Each child goes to a SimpleTypeBinder through one shared child context
 * whose name is reset to that child's local name, and the cast result goes to the matching setter.
 * Events are pulled until code 2 or 9; a require call for code 2 then runs, and the model is
 * stored in the caller's context and returned. Number, I/O and EFX decoder failures are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatetuninginforequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.EcuIdentType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class EcuIdentTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;

            // Element
            ExiBindingContext currentContext = new ExiBindingContext(reader , null, "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", context.name);

            ExiUtils.require(reader, 1, null, context.name);

            // Model
            EcuIdentType model = null;

            /// Elements
            model = new EcuIdentType();
            // nothing more to read if the reader already stands at an end event
            boolean finished = (reader.eventType == 2 || reader.eventType == 9);
            while (!finished) {
                reader.next();
                switch(reader.eventType) {
                case 0:
                    // Event code 0 stops binding at once, and the partly filled model is
                    // discarded.
                    throw new BinderException("Invalid Xml format!");
                case 2:
                    finished = true;
                    break;
                case 1:
                    // The child context takes the child's local name before the sub-binder runs,
                    // so the sub-binder's own start check and loop work with that name rather than
                    // this element's.
                    currentContext.name = reader.localName;
                    if ("ecuPartnumber".equals(reader.localName)){
                        IModelBinder subBinder =  new SimpleTypeBinder();
                        Object sub = subBinder.parse(currentContext);
                        // The cast assumes SimpleTypeBinder returns a String. If ecuPartnumber
                        // appears twice, the second value overwrites the first, so the last one
                        // wins; the same holds for the other three fields.
                        model.setEcuPartnumber((String)sub);
                    } else if ("hardwarePartnumber".equals(reader.localName)){
                        IModelBinder subBinder =  new SimpleTypeBinder();
                        Object sub = subBinder.parse(currentContext);
                        model.setHardwarePartnumber((String)sub);
                    } else if ("hardwareVersion".equals(reader.localName)){
                        IModelBinder subBinder =  new SimpleTypeBinder();
                        Object sub = subBinder.parse(currentContext);
                        model.setHardwareVersion((String)sub);
                    } else if ("softwareVersion".equals(reader.localName)){
                        IModelBinder subBinder =  new SimpleTypeBinder();
                        Object sub = subBinder.parse(currentContext);
                        model.setSoftwareVersion((String)sub);
                    }
                    // Any other child name sets no field on the model.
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
                // The finished flag is checked after the switch because a break inside the switch
                // only leaves the switch, not the while loop.
                if(finished){
                    break;
                }
            }

            ExiUtils.require(reader, 2, null, null);
            // End element
            context.model = model;
            // context.model is set before the return, so a caller can read the result from the
            // context as well as from the return value.
            return model;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            // Wrapping keeps the original message and cause, so callers only have to handle
            // BinderException.
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        } // catch
    } // parse

} // EcuIdentTypeBinder
