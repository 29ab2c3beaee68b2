/*
 * Reads the allowWirelessCharging attribute of the current element into an
 * AllowWirelessChargingJobType. The loop inspects the reader's current event before stepping, so
 * it starts on whatever event the caller left. For MbbInternalAllowChargingJobBinder that is the
 * enclosing start element. Attributes go to handleAttribute, start elements only record their
 * name, and other unlisted events are stepped past. The loop stops on the first end element or end
 * document. It then requires an end element and stores the model on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.allowwirelesschargingjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.allowwirelesschargingjob.AllowWirelessChargingJobType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class AllowWirelessChargingJobTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {

        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;

            ExiBindingContext nextContext = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/allowWirelessChargingJob", exiBindingContext.name);

            AllowWirelessChargingJobType allowWirelessChargingJobType = new AllowWirelessChargingJobType();

            //Check if exi stream is at an end element or an end document to avoid decoding errors
            boolean endFound = (reader.eventType == 2 || reader.eventType == 9);
            // endFound starts true when the reader already sits on an end element (2) or end
            // document (9). In that case the body never runs and the closing requirement is
            // checked at once.
            while (!endFound) {
                switch (reader.eventType) {
                    case 0: // start document
                        // A start-document event inside an element is rejected as malformed input.
                        throw new BinderException("Invalid Xml format!");

                    case 1: // start element
                        nextContext.name = reader.localName;
                        break;

                    case 3: // attribute
                        handleAttribute(reader, allowWirelessChargingJobType);
                        break;

                    case 2: // end element
                        endFound = true;
                        break;

                    case 9: // end document
                        endFound = true;
                        break;
                }

                // Breaking before next() leaves the reader on the end event, which is the position
                // the end-element requirement below checks.
                if (endFound) break;
                reader.next();
            }
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = allowWirelessChargingJobType;

            return allowWirelessChargingJobType;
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

    /**
     * Only an attribute whose local name is allowWirelessCharging sets a value, and any other
     * attribute is ignored. With no such attribute, the model keeps whatever default
     * AllowWirelessChargingJobType gives it.
     */
    private void handleAttribute(Reader reader, AllowWirelessChargingJobType allowWirelessChargingJobType) throws EFXException, IOException {

        String attributeName = reader.localName;

        if ("allowWirelessCharging".equals(attributeName)) {
            allowWirelessChargingJobType.setAllowWirelessCharging(Booleans.parseBoolean(reader.value));

        }
    }
}
