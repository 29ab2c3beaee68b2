/*
 * Builds a GSMLocationType entirely from the attributes of one element in the shared EXI reader.
 * parse checks the start tag named in the caller's context and passes each attribute event (3) to
 * handleAttribute. It notes child start-tag names in a local context without binding them and
 * stops at event 2 or 9. It then checks the end tag and stores the model in the caller's context
 * before returning it.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.GSMLocationType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class GSMLocationTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext ctx) throws BinderException {
        try {
            ExiBindingContext bc = (ExiBindingContext)ctx;
            Reader r = bc.reader;
            
            // Local context keyed to the vtsStatus namespace; only its name is ever updated here.
            ExiBindingContext current = new ExiBindingContext(r, null, "http://www.vendor.example/mbb/vtsStatus", bc.name);

            // require START_TAG
            ExiUtils.require(r, 1, null, bc.name);

            // create new instance of model
            GSMLocationType model = new GSMLocationType();

            boolean end = (r.eventType == 2 || r.eventType == 9);
            while (!end) {
                r.next();
                switch (r.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    case 1:
                        current.name = r.localName;
                        break;

                    case 2:
                        end = true;
                        break;

                    case 3:
                        handleAttribute(r, model);
                        break;

                    case 9:
                        end = true;
                        break;

                    default:
                        // nothing
                        break;
                }

                if (end) {
                    break;
                }
            }

            // require END_TAG
            ExiUtils.require(r, 2, null, null);

            // set model and return it
            bc.model = model;
            return model;
            
        } catch (NumberFormatException e) {
            // Covers Long.parseLong in handleAttribute for LAC, CID and TA, e.g. LAC="" or a
            // missing value.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
            
        } catch (IOException iox) {
            Log.e(getClass().getName(), "I/O error while binding", iox);
            throw new BinderException(iox.getMessage(), iox);
            
        } catch (EFXException efxx) {
            Log.e(getClass().getName(), "EXI decoder error", efxx);
            throw new BinderException(efxx.getMessage(), efxx);
            
        }
    }
    
    /**
     * Sets one field per attribute by local name and ignores all others. MCC and MNC stay strings,
     * so a value like "01" keeps its leading zero, and a null value becomes an empty string rather
     * than null. LAC, CID and TA are parsed as long, so TA="3" gives 3L, and a non-numeric value
     * throws NumberFormatException up to parse.
     */
    private void handleAttribute(Reader r, GSMLocationType model) throws EFXException, IOException {
        String name = r.localName;
        
        if ("MCC".equals(name)) {
            model.setMCC(r.value != null ? r.value : "");

        } else if ("MNC".equals(name)) {
            model.setMNC(r.value != null ? r.value : "");

        } else if ("LAC".equals(name)) {
            model.setLAC(Long.parseLong(r.value));

        } else if ("CID".equals(name)) {
            model.setCID(Long.parseLong(r.value));

        } else if ("TA".equals(name)) {
            model.setTA(Long.parseLong(r.value));

        }
    }
}
