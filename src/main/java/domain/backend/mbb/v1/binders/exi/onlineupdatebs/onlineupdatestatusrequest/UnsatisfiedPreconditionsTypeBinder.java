/*
 * Reads an unsatisfiedPreconditions element into an UnsatisfiedPreconditionsType by collecting
 * every codes child through CodesTypeBinder. That binder consumes each child through its end event
 * before the loop advances again. Children with other names are not bound. The model is returned
 * and also stored on the caller's context, and number, I/O and decoder failures are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.CodesType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.UnsatisfiedPreconditionsType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class UnsatisfiedPreconditionsTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext exiContext = (ExiBindingContext) context;
            Reader reader = exiContext.reader;
            // One context is reused for every codes child, and its name is set to the child's
            // local name just before parsing.
            ExiBindingContext nestedContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/onlineUpdateStatusRequest", exiContext.name);

            // The reader must be on this element's start event, with the name the caller supplied.
            ExiUtils.require(reader, 1, null, exiContext.name);

            UnsatisfiedPreconditionsType model = new UnsatisfiedPreconditionsType();
            IModelBinder binder = null;
            Object value = null;
            // If the reader starts on an end or end-of-stream event, the loop is skipped and codes
            // is left null.
            boolean done = reader.eventType == 2 || reader.eventType == 9;

            // Read child elements until the enclosing element or the stream ends
            while (!done) {
                reader.next();
                switch (reader.eventType) {
                case 0:
                    throw new BinderException("Invalid Xml format!");
                case 1:
                    nestedContext.name = reader.localName;
                    if ("codes".equals(reader.localName)) {
                        binder = new CodesTypeBinder();
                        value = binder.parse(nestedContext);
                        // The list is made only on the first codes child, so it stays null rather
                        // than empty when no codes child appears. Three codes children give a list
                        // of three, in stream order.
                        if (model.getCodes() == null) {
                            model.setCodes(new ArrayList<CodesType>());
                        }
                        model.getCodes().add((CodesType) value);
                    }
                    break;
                case 2:
                    done = true;
                    break;
                case 9:
                    done = true;
                    break;
                default:
                    break;
                }
                if (done) {
                    break;
                }
            }

            // The reader must finish on an end event, which is where the calling binder expects
            // it.
            ExiUtils.require(reader, 2, null, null);
            exiContext.model = model;

            return model;
        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
