/*
 * Reads one pncInstallRootCertContainerAckRes element from the EXI event stream into a
 * PncInstallRootCertContainerAckResType. parse first requires the start event named in the
 * caller's context, then advances one event at a time, giving each sessionCounterMbb child to a
 * SimpleTypeBinder and converting its text to a long. The first event of type 2 or 9 ends the
 * loop, an end event is then required, and the model is both stored in the caller's context and
 * returned.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncinstallrootcertcontainerackres;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerackres.PncInstallRootCertContainerAckResType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncInstallRootCertContainerAckResTypeBinder implements IModelBinder {
    public PncInstallRootCertContainerAckResTypeBinder() {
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
            ExiBindingContext ebc = new ExiBindingContext(reader, null, "http://www.vehicle-backend.example/mbb/pncInstallRootCertContainerAckRes", bindingContext.name);
            // REQUIRE: <START>
            ExiUtils.require(reader, 1, null, bindingContext.name);
            // Declare and init object
            PncInstallRootCertContainerAckResType lModel = new PncInstallRootCertContainerAckResType();
            // Parse loop
            boolean done = false;
            done = reader.eventType == 2 || reader.eventType == 9; 
            while (!done) {
                // The reader is advanced before the switch, so the start event checked above is
                // never handled as a child; each pass looks at the next event.
                reader.next();
                switch (reader.eventType) {
                    case 0: {
                        // Event type 0 is rejected here; this BinderException is not caught by the
                        // handlers below and reaches the caller unlogged.
                        throw new BinderException("Invalid Xml format!");
                    }
                    case 1: {
                        // The one ebc is reused for every child; setting its name here gives the
                        // SimpleTypeBinder the child's local name.
                        ebc.name = reader.localName;
                        // Check names
                        // Check sessionCounterMbb
                        if ("sessionCounterMbb".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object value = binder.parse(ebc);
                            // The child's text must be a decimal long: "42" sets the counter to
                            // 42L, while "abc" or a null value makes Long.parseLong throw
                            // NumberFormatException, which is logged and rethrown as a
                            // BinderException below.
                            lModel.setSessionCounterMbb(Long.parseLong((String) value));
                            break;
                        }
                        break;
                    }
                    case 2: {
                        // Any event of type 2 ends the loop, whichever element it closes.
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
