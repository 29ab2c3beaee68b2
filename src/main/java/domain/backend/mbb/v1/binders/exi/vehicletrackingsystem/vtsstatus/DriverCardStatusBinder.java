/*
 * Builds a DriverCardStatus from one element of the shared EXI reader, taking every field from the
 * element's attributes. parse checks the start tag named in the caller's context and then loops
 * over events. Attribute events (3) go to handleAttribute, child start tags only update the name
 * in a local context, and event 2 or 9 stops the loop. After the end-tag check the model is stored
 * in the caller's context and returned. Number-format, I/O and decoder errors are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.DriverCardSearchStatus;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.DriverCardStatus;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DriverCardStatusBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext ctx) throws BinderException {
        try {
            ExiBindingContext bc = (ExiBindingContext)ctx;
            Reader r = bc.reader;
            
            // Local context under the vtsStatus namespace; in this binder it only records the most
            // recent child element name.
            ExiBindingContext current = new ExiBindingContext(r, null, "http://www.vendor.example/mbb/vtsStatus", bc.name);

            // require START_TAG
            ExiUtils.require(r, 1, null, bc.name);

            // create new instance of model
            DriverCardStatus model = new DriverCardStatus();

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
            // Long.parseLong in handleAttribute throws this for a missing or non-numeric
            // numberOfDriverCards value, e.g. "two". It is wrapped so that callers see only
            // BinderException.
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
     * Maps one attribute of the reader's current event onto the model by local name, and unmatched
     * names are ignored. For example numberOfDriverCards="3" sets 3L. searchStatus goes through
     * DriverCardSearchStatus.fromString, the same conversion the search-status binder uses.
     */
    private void handleAttribute(Reader r, DriverCardStatus model) throws EFXException, IOException {
        String name = r.localName;
        
        if ("searchStatus".equals(name)) {
            model.setSearchStatus(DriverCardSearchStatus.fromString(r.value));

        } else if ("numberOfDriverCards".equals(name)) {
            model.setNumberOfDriverCards(Long.parseLong(r.value));

        } else if ("driverCardDetected".equals(name)) {
            model.setDriverCardDetected(Booleans.parseBoolean(r.value));

        }
    }
}
