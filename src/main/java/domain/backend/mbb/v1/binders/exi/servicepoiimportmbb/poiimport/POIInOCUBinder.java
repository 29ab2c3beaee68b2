/*
 * Binds one element read from an EXI reader into a POIInOCU model, filling only its POIID
 * attribute. parse checks for a start element with ExiUtils.require and then steps through the
 * events. It hands each attribute event to handleAttribute until an event 2 or 9 ends the scan,
 * and then requires an end element. The built model is returned and also stored on the caller's
 * context. NumberFormatException, IOException and EFXException are each logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.servicepoiimportmbb.poiimport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.POIInOCU;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class POIInOCUBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            ExiBindingContext inner = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/poiImport", context.name);

            POIInOCU model = null;

            // The element must open here, and the model is created only after this check passes.
            ExiUtils.require(reader, 1, null, context.name);
            model = new POIInOCU();

            // reader events: 1 start element, 2 end element, 3 attribute
            boolean finished = reader.eventType == 2 || reader.eventType == 9;
            // Event types with no case in the switch are skipped, so unexpected content does not
            // stop the scan.
            while(!finished) {
                reader.next();
                switch(reader.eventType) {
                case 0:
                    throw new BinderException("Invalid Xml format!");
                case 1: {
                    inner.name = reader.localName;
                    break;
                }
                case 2:
                case 9:
                    finished = true;
                    break;
                case 3:
                    handleAttribute(reader, model);
                    break;
                }
                if(finished) break;
            }

            ExiUtils.require(reader, 2, null, null);

            context.model = model;
            return model;
        } catch(NumberFormatException nfe) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch(IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch(EFXException efxe) {
            Log.e(getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }

    private void handleAttribute(Reader reader, POIInOCU model) throws EFXException, IOException {
        String attributeName = reader.localName;

        if("POIID".equals(attributeName)) {
            // Long.parseLong turns "42" into 42L. A non-numeric or missing value throws
            // NumberFormatException, which parse reports as BinderException. A repeated POIID
            // attribute calls the setter again with the later value, and other attribute names are
            // ignored.
            model.setPOIID(Long.parseLong(reader.value));
        }
    }

}
