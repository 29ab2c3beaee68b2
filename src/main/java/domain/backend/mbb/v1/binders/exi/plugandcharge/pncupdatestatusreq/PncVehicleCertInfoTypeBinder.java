/*
 * Builds a PncVehicleCertInfoType from the EXI event stream of one element by walking its child
 * start events and handing each known child to a nested binder. SimpleTypeBinder handles the two
 * validity timestamps and the id, and StatusTypeBinder handles status. One child ExiBindingContext
 * shares the caller's reader and is reused for every child, with its name rewritten before each
 * dispatch. Because of that shared reader, each nested binder continues from the position the loop
 * has reached. The loop stops at an end event, and the finished model is then stored on the
 * caller's context as well as returned.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncupdatestatusreq;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncVehicleCertInfoType;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.StatusType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncVehicleCertInfoTypeBinder implements IModelBinder {

    public PncVehicleCertInfoTypeBinder() {
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // The child context shares the reader and fixes the request namespace; its name starts
            // as the parent's name and is overwritten with each child's local name before
            // dispatch.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vehicle.example/mbb/pncUpdateStatusReq", context.name);
            // Passes start event code 1 and this element's name to ExiUtils.require before any
            // child is read.
            ExiUtils.require(reader, 1, null, context.name);
            PncVehicleCertInfoType model = new PncVehicleCertInfoType();
            // true once the element has ended (2) or the document has ended (9)
            boolean done = (!(reader.eventType != 2 && reader.eventType != 9));
            while (!done) {
                // Each pass reads one event, and nested binders called below advance the same
                // reader, so the next pass resumes after whatever they consumed.
                reader.next();
                // Codes other than 0, 1, 2 and 9 match no case and are ignored, so character data
                // between children does not stop the loop.
                switch (reader.eventType) {
                    // Event 0 aborts the whole bind without a log entry, unlike the enum binders.
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1: {
                        // The shared context is renamed before the matching child binder reads it.
                        nextContext.name = reader.localName;
                        if ("certValidityEnd".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object value = binder.parse(nextContext);
                            // The raw string returned by SimpleTypeBinder is converted to a
                            // date-time before it is stored.
                            model.setCertValidityEnd(DatatypeHandler.parseDateTime((String) value));
                            break;
                        }
                        if ("certValidityStart".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object value = binder.parse(nextContext);
                            model.setCertValidityStart(DatatypeHandler.parseDateTime((String) value));
                            break;
                        }
                        if ("id".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object value = binder.parse(nextContext);
                            model.setId((String) value);
                            break;
                        }
                        if ("status".equals(reader.localName)) {
                            IModelBinder binder = new StatusTypeBinder();
                            Object value = binder.parse(nextContext);
                            model.setStatus((StatusType) value);
                            break;
                        }
                        // Child names other than the four above are skipped without calling any
                        // binder.
                        break;
                    }
                    // Any end event ends the loop, including the end of a child that was skipped
                    // rather than dispatched.
                    case 2:
                        done = true;
                        break;
                    case 9:
                        done = true;
                        break;
                }
                if (done)
                    break;
            }
            // Passes end event code 2 with no name once the loop finishes; the model is then
            // published on the caller's context.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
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
        }
    }

}
