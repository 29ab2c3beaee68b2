/*
 * Binds an installed-battery element whose data arrives as attributes rather than child elements.
 * After the opening event is required, parse loops over events and sends each attribute event to
 * handleAttribute. handleAttribute parses capacityInAh or capacityInKWh as a long into the model
 * and passes over any other attribute name. Child element starts only update the child context's
 * name and are not bound. An end or document-end event stops the loop, after which an end event is
 * required and the model is stored on the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.emobrouteplanner.emobrouteplanner;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.InstalledBatteryType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for class 'InstalledBatteryTypeBinder'
 */
public class InstalledBatteryTypeBinder implements IModelBinder {

    /**
     * {@inheritDoc}
     */
    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) context;
            Reader reader = exiBindingContext.reader;
            // Only its name is ever updated here; no child binder is invoked with it.
            ExiBindingContext childBindingContext = new ExiBindingContext(reader, null,
                    "http://www.carmaker.example/mbb/emobRouteplanner", exiBindingContext.name);
            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            //TODO: add check for expected attributes
            InstalledBatteryType model = new InstalledBatteryType();
            // read events until the element or the document ends; attributes arrive as event 3
            for (boolean childBindingFinished = (reader.eventType == 2 || reader.eventType == 9); !childBindingFinished; ) {

                // Advancing first means the opening event checked above is not handled again.
                reader.next();
                switch (reader.eventType) {
                    case 0:
                        // Type 0 aborts binding with an invalid-format error.
                        throw new BinderException("Invalid Xml format!");
                    case 1: {
                        // Child elements are not bound; their name is recorded and the loop keeps
                        // reading their events.
                        childBindingContext.name = reader.localName;
                        break;
                    }
                    case 2:
                        childBindingFinished = true;
                        break;

                    case 3: {
                        // The reader is still on the attribute event, so handleAttribute reads
                        // that attribute's name and value.
                        handleAttribute(reader, model);
                        break;
                    }

                    case 9:
                        childBindingFinished = true;
                        break;

                    default:
                }

                if (childBindingFinished) {
                    break;
                }
            }

            // Runs on the event that stopped the loop.
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = model;

            return model;

        } catch (NumberFormatException e) {
            String msg = "Error while trying to parse string into a number";
            Log.e(getClass().getName(), msg, e);
            // Raised by Long.parseLong in handleAttribute, for example for a capacity value of 7.5
            // or an empty value. It is logged and wrapped with the parser's message.
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            String msg = "I/O error while binding";
            Log.e(getClass().getName(), msg, e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            String msg = "EXI decoder error";
            Log.e(getClass().getName(), msg, e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Reads the current attribute's local name and text straight from the reader's fields without
     * advancing it. Unrecognised names leave the model untouched, and a repeated name overwrites
     * the earlier value.
     */
    private void handleAttribute(Reader reader, InstalledBatteryType model) throws EFXException, IOException {
        String attributeName = reader.localName;
        if ("capacityInAh".equals(attributeName)) {
            // The value must be a decimal integer in long range: 75 gives 75L, while 75.0 throws
            // NumberFormatException.
            model.setCapacityInAh(Long.parseLong(reader.value));
        } else
        if ("capacityInKWh".equals(attributeName)) {
            model.setCapacityInKWh(Long.parseLong(reader.value));
        }
    }
}
