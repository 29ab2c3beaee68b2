/*
 * Fills a ProtectedFunctionResultRequestType from the children of one EXI element, dispatching
 * each child by local name. All five children are read as text through SimpleTypeBinder. Three are
 * stored as strings, mileage is converted with Long.parseLong, and timestamp goes through
 * DatatypeHandler.parseDateTime. The loop walks the shared reader from the checked opening event
 * until event 2 or 9. It then confirms the closing event and stores the model on the context
 * before returning it.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.fazit4mycar;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionResultRequestType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ProtectedFunctionResultRequestTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // Child binders share this reader, so each child element's events are consumed before
            // control returns to the loop.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/fazit4mycar", context.name);

            ExiUtils.require(reader, 1, null, context.name);
            ProtectedFunctionResultRequestType model = new ProtectedFunctionResultRequestType();
        
            // This is true at the start only if the reader is already on event 2 or 9, which skips
            // all child parsing.
            boolean done = reader.eventType == 2 /* end element */ || reader.eventType == 9 /* end document */;

            while (!done) {
                // The first advance leaves the opening event. Each later advance leaves the event
                // the last child binder stopped on.
                reader.next();

                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Setting the name before dispatch gives the child binder the element it
                        // is expected to read.
                        nextContext.name = reader.localName;

                        if ("instrumentClusterTime".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setInstrumentClusterTime((String) child);
                        } else if ("mileage".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            // Mileage must be a plain decimal long: "12345" becomes 12345L. A
                            // value such as "12.5", one with spaces, or one beyond Long.MAX_VALUE
                            // throws NumberFormatException, which the first catch block turns into
                            // a BinderException.
                            model.setMileage(Long.parseLong((String) child));
                        } else if ("timestamp".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            // The timestamp text is converted by DatatypeHandler.parseDateTime.
                            // Any failure there surfaces through whichever of the caught exception
                            // kinds it raises.
                            model.setTimestamp(DatatypeHandler.parseDateTime((String) child));
                        } else if ("protectedFunctionLoginResponse".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setProtectedFunctionLoginResponse((String) child);
                        } else if ("rluResult".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            // Each branch casts the child result to String, so a different result
                            // type raises ClassCastException, which the catch blocks do not
                            // handle.
                            model.setRluResult((String) child);
                        }
                        break;
                    case 2:
                        done = true;
                        break;
                    case 9:
                        done = true;
                        break;
                   }

                // Breaking here keeps the reader on the closing event so the require below checks
                // that same event.
                if (done) {
                    break;
                }
            }

            // let's check if our xml ended as we would expect it to
            ExiUtils.require(reader, 2, null, null);

            context.model = model;
            return model;
        } catch (NumberFormatException e) {
            // Logged with the class name, then rethrown as BinderException preserving message and
            // cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
