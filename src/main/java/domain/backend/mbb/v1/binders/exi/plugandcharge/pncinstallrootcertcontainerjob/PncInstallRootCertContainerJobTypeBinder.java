/*
 * Reads the body of a pncInstallRootCertContainerJob element into a
 * PncInstallRootCertContainerJobType. Unlike the other type binders in this package, it requires
 * no start event; its loop handles the reader's current event first and only then advances,
 * binding each sessionCounterMbb child through a SimpleTypeBinder as a long. The first event of
 * type 2 or 9 ends the loop, an end event is then required, and the model is stored in the
 * caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncinstallrootcertcontainerjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerjob.PncInstallRootCertContainerJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncInstallRootCertContainerJobTypeBinder implements IModelBinder {
    public PncInstallRootCertContainerJobTypeBinder() {
        super();
    }
    
    @Override
    public Object parse(BindingContext pContext) throws BinderException {
        try {
            // Get ExiBindingContext
            ExiBindingContext bindingContext = (ExiBindingContext)pContext;
            // Get reader
            Reader reader = bindingContext.reader;
            // Get ExiBindingContext object
            ExiBindingContext ebc = new ExiBindingContext(reader, null, "http://www.vehicle-backend.example/mbb/pncInstallRootCertContainerJob", bindingContext.name);
            // Declare and init object
            PncInstallRootCertContainerJobType lModel = new PncInstallRootCertContainerJobType();
            // Parse loop, starting at the current event
            boolean done = false;
            // If the current event is already 2 or 9, nothing is read and the model is returned
            // with its defaults after the end check.
            done = reader.eventType == 2 || reader.eventType == 9; 
            while (!done) {
                switch (reader.eventType) {
                    case 0: {
                        throw new BinderException("Invalid Xml format!");
                    }
                    case 1: {
                        // The shared ebc takes the current local name so the SimpleTypeBinder sees
                        // the child's name.
                        ebc.name = reader.localName;
                        // Check names
                        // Check sessionCounterMbb
                        if ("sessionCounterMbb".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object value = binder.parse(ebc);
                            // For text "7" the counter becomes 7L; non-numeric or null text makes
                            // parseLong throw NumberFormatException, which is logged and rewrapped
                            // below.
                            lModel.setSessionCounterMbb(Long.parseLong((String) value));
                            break;
                        }
                        break;
                    }
                    case 2: {
                        done = true;
                        break;
                    }
                    case 9: {
                        done = true;
                        break;
                    }
                }
                if (done) {
                    break;
                }
                // Advancing at the bottom, after the done check, is what lets the first pass see
                // the event the caller left the reader on; moving this call to the top of the loop
                // would skip that event.
                reader.next();
            }
            // REQUIRE: </END>
            ExiUtils.require(reader, 2, null, null);
            // Attach model to returning binding context
            bindingContext.model = lModel;
            return lModel;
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
