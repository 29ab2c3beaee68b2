/*
 * Builds a VtsCapabilitiesType from an EXI element whose five recognised children are each read as
 * a string and turned into a boolean flag. parse walks the shared Reader event by event; at each
 * start element it renames the common child context and, if the name matches one of the five
 * flags, runs a new SimpleTypeBinder on it, then converts the text with Booleans.parseBoolean.
 * Unmatched elements and all attribute events are not bound. Flags whose element is absent are
 * never set. The model is returned and also stored on the incoming context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VtsCapabilitiesType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VtsCapabilitiesTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiContext = (ExiBindingContext)bindingContext;
            Reader reader = exiContext.reader;
            // A single child context is shared by all five children; its name is replaced before
            // each child binder reads from the common reader.
            ExiBindingContext childExiContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/serviceManagement", exiContext.name);

            // Require start element (1)
            ExiUtils.require(reader, 1, null, exiContext.name);
            // Create new model
            VtsCapabilitiesType model = new VtsCapabilitiesType();

            boolean endloop = false;
            // If the element is already closed after the start check, none of the flags is set and
            // the loop does not run.
            if (reader.eventType == 9 || reader.eventType == 2) {
                endloop = true;
            }

            // Loop through XML sub elements
            while (!endloop) {
                reader.next();
                switch (reader.eventType) {
                    // Event type 0 is reported as malformed input; this BinderException is not
                    // logged by the catches below.
                    case 0: {
                        throw new BinderException("Invalid Xml format!");
                    }
                    case 2: { // end element
                        endloop = true;
                        break;
                    }
                    case 9: { // end document
                        endloop = true;
                        break;
                    }
                    case 1: { // start element
                        // Set current name
                        childExiContext.name = reader.localName;

                        // Each matched child follows the same steps: SimpleTypeBinder returns the
                        // text, the cast makes it a String, and Booleans.parseBoolean turns it
                        // into the flag value.
                        if ("supportsBackupBattery".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object object = binder.parse(childExiContext);
                            model.setSupportsBackupBattery(Booleans.parseBoolean((java.lang.String)object));
                        } else if ("supportsDoorLock".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object object = binder.parse(childExiContext);
                            model.setSupportsDoorLock(Booleans.parseBoolean((java.lang.String)object));
                        } else if ("supportsDWA".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object object = binder.parse(childExiContext);
                            model.setSupportsDWA(Booleans.parseBoolean((java.lang.String)object));
                        } else if ("supportsShockSensor".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object object = binder.parse(childExiContext);
                            model.setSupportsShockSensor(Booleans.parseBoolean((java.lang.String)object));
                        } else if ("supportsSpeedDegradation".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object object = binder.parse(childExiContext);
                            model.setSupportsSpeedDegradation(Booleans.parseBoolean((java.lang.String)object));
                        }
                        // A repeated flag element sets its value again from the later text; any
                        // other name only changes the child context name.
                        break;
                    }
                    default:
                        break;
                }
            }

            // Consume end element
            ExiUtils.require(reader, 2, null, null);

            // Return computed model
            exiContext.model = model;
            // The model is placed on the context as well as returned.
            return model;
        } catch (NumberFormatException e) {
            // Number, I/O and decoder errors are logged under this class's name and rethrown as
            // BinderException with the cause kept.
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
