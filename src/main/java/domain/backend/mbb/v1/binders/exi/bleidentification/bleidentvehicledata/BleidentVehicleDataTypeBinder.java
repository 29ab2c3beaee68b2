/*
 * Reads one EXI element from the bleident namespace into a BleidentVehicleDataType that carries
 * two Base64-encoded values. parse checks for the expected start element and then pulls events
 * until an end event (type 2) or event type 9 appears. Child elements named ddaPublicKey or
 * symmetricTransceiverSecret are read as text by a SimpleTypeBinder that shares the reader, and
 * that text is decoded with the project's Base64 utility before it is stored. The model is
 * returned and also stored on the caller's context, and I/O, decoder and number failures become
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.bleidentification.bleidentvehicledata;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.bleidentification.bleidentvehicledata.BleidentVehicleDataType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class BleidentVehicleDataTypeBinder implements IModelBinder {

    @Override
    public Object parse (BindingContext context) throws BinderException {

        try {

            ExiBindingContext ectx = (ExiBindingContext) context;
            final Reader r = ectx.reader;

            // create child context with current reader
            ExiBindingContext ctx = new ExiBindingContext(r, null, "http://www.vw.com/mbb/bleident", ectx.name);

            // check for start non-root element
            ExiUtils.require (r, 1, null, ectx.name);

            BleidentVehicleDataType model = new BleidentVehicleDataType();
            // When the reader already sits on an end event or on event type 9, the loop is skipped
            // and the closing check runs directly.
            boolean exit = r.eventType == 2 || r.eventType == 9;

            while (!exit) {

                r.next();

                switch (r.eventType) {

                    // Event type 0 ends binding with an error instead of skipping the event.
                    case 0:

                        throw new BinderException("Invalid Xml format!");

                    case 1:

                        // The child context must carry the current element's name before
                        // SimpleTypeBinder runs, because that binder reads its element name from
                        // the context it is given.
                        ctx.name = r.localName;

                        if ("ddaPublicKey".equals(r.localName)) {

                            IModelBinder binder = new SimpleTypeBinder();

                            Object simpleType1 = binder.parse (ctx);

                            // The String cast requires SimpleTypeBinder to return text; any other
                            // type throws ClassCastException, which none of the handlers here
                            // catches.
                            model.setDdaPublicKey(Base64.decode((String) simpleType1));

                        } else if ("symmetricTransceiverSecret".equals(r.localName)) {

                            IModelBinder binder = new SimpleTypeBinder();

                            Object simpleType2 = binder.parse (ctx);

                            model.setSymmetricTransceiverSecret(Base64.decode((String) simpleType2));
                        }

                        // Child elements with other names are ignored, and the loop goes on
                        // reading events.
                        break;

                    case 9:

                        exit = true;
                        break;

                    case 2:

                        exit = true;
                        break;

                    default:

                        break;
                }

                // The loop ends as soon as one of the two terminating events has been handled.
                if (exit) {

                    break;
                }
            }

            // check for end element
            ExiUtils.require (r, 2, null, null);

            // The caller gets the model both through its context and as the return value.
            ectx.model = model;

            return model;

        } catch (NumberFormatException e) {

            // Each handler logs with the class name as tag and keeps the original exception as the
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
