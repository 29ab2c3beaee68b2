/*
 * Binds one canSignal element into a CanSignalType by walking its child elements with the shared
 * reader and storing each recognised scalar. Every child value is read as text by SimpleTypeBinder
 * through a reused local context whose name is set to the child's name. position is converted to a
 * long, while dataType, id and name stay strings. The loop ends on event 2 or 9, after which the
 * closing element is required, and the object is returned and stored in the caller's context
 * model.
 */
package domain.backend.mbb.v1.binders.exi.realtimemonitoring.getrealtimemonitoringconfigurationresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.CanSignalType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Deserializes a {@linkplain CanSignalType} from data in Exi
 * format
 *
 */
public class CanSignalTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {

        try {
            // binding context for CanSignalType
            ExiBindingContext exiBindingContext = (ExiBindingContext) context;
            Reader reader = exiBindingContext.reader;
            ExiBindingContext localBindingContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse", exiBindingContext.name);

            // to get the type we have to read the first element
            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            // create new CanSignalType object which will store all the information
            CanSignalType canSignalType = new CanSignalType();

            // iterate till find the element end
            boolean isLast = reader.eventType == 2 || reader.eventType == 9;
            while (!isLast) {

                // iterate one event
                reader.next();

                // decides what to do depending on the event
                switch (reader.eventType) {

                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    case 1:
                        // start of a child element
                        localBindingContext.name = reader.localName;

                        // A repeated child overwrites the earlier value: two id elements with the
                        // values a and b leave id set to b.
                        if ("dataType".equals(reader.localName)) {
                            // Datatype field
                            IModelBinder dataTypeBinder = new SimpleTypeBinder();
                            Object model = dataTypeBinder.parse(localBindingContext);
                            canSignalType.setDataType((String) model);
                        } else if ("id".equals(reader.localName)) {
                            // Id field
                            IModelBinder idBinder = new SimpleTypeBinder();
                            Object model = idBinder.parse(localBindingContext);
                            canSignalType.setId((String) model);
                        } else if ("name".equals(reader.localName)) {
                            // Name field
                            IModelBinder nameBinder = new SimpleTypeBinder();
                            Object model = nameBinder.parse(localBindingContext);
                            canSignalType.setName((String) model);
                        } else if ("position".equals(reader.localName)) {
                            // Position field
                            IModelBinder positionBinder = new SimpleTypeBinder();
                            Object model = positionBinder.parse(localBindingContext);
                            // Long.parseLong rejects non-numeric or out-of-range text, such as
                            // "7x" or a value above Long.MAX_VALUE, with NumberFormatException.
                            // The catch below logs that and turns it into a BinderException. The
                            // text "42" becomes 42L.
                            canSignalType.setPosition(Long.parseLong((String) model));
                        }
                        break;

                    // An end event stops the loop. Each recognised child's binder is handed the
                    // reader at that child's start, so it must leave the reader past that child's
                    // end, or this case would fire early.
                    case 2:
                        isLast = true;
                        break;

                    case 9:
                        isLast = true;
                        break;

                }

                // Breaking here, instead of looping back, means next() is never called once an
                // ending event has been seen.
                if (isLast) {
                    // avoids calling next() after END_DOCUMENT exception
                    break;
                }
            }

            // go to the end element for CanSignalType
            ExiUtils.require(reader, 2, null, null);

            exiBindingContext.model = canSignalType;
            return canSignalType;

        } catch (NumberFormatException nfe) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
