/*
 * Binds an element of backend communication settings from the EXI stream into a fresh
 * BackendCommunicationParametersType, filling it only from attribute events. parse checks for the
 * start element named by ctx.name, then loops over events. Each attribute event 3 goes to
 * handleAttribute, which matches the local name and converts the value. Other events are skipped
 * until event 2 or 9 ends the loop. The filled model is stored in ctx.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.communicationconf.communicationconf;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.BackendCommunicationParametersType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class BackendCommunicationParametersTypeBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException{
        try {
            // Cast to ExiBindingContext
            ExiBindingContext ctx = (ExiBindingContext)context;
    
            // Read next element in content of parent
            final Reader reader = ctx.reader;
            ExiBindingContext nextCtx = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/communicationConf", ctx.name);
    
            // Advance to the Start Element
            ExiUtils.require(reader, 1, null, ctx.name);
    
            // New model created to hold parsed data
            BackendCommunicationParametersType model = new BackendCommunicationParametersType();
    
            // Parse instance
            boolean end = reader.eventType == 2
                    || reader.eventType == 9;
            while (!end) {
                reader.next();
                switch (reader.eventType) {
                case 0:
                    throw new BinderException("Invalid Xml format!");
    
                case 1:
                    // Store current element name in context for the model binder
                    nextCtx.name = reader.localName;
                    break;
    
                case 3:
                    handleAttribute(reader, model);
                    break;
    
                case 2:
                    end = true;
                    break;
    
                case 4:
                    break;
    
                case 9:
                    end = true;
                    break;
    
                default:
                    break;
                }
            }
    
            // Advance to the End Element
            ExiUtils.require(reader, 2, null, null);
    
            ctx.model = model;
            return model;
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
     * Dispatches on the attribute's exact local name, and names other than the three handled here
     * are ignored without error. For example, establishConnectionUponClamp15Backoff="300" becomes
     * 300L through Long.parseLong, while a null, empty or out-of-range value throws
     * NumberFormatException.
     */
    private void handleAttribute(Reader reader, BackendCommunicationParametersType model) throws EFXException, IOException{
        String name = reader.localName;
        if ("establishConnectionUponClamp15".equals(name)) {
            model.setEstablishConnectionUponClamp15(Booleans.parseBoolean(reader.value));
        } else if ("establishConnectionUponClamp15Backoff".equals(name)) {
            model.setEstablishConnectionUponClamp15Backoff(Long.parseLong(reader.value));
        } else if ("useLongPollWithAlwaysOn".equals(name)) {
            model.setUseLongPollWithAlwaysOn(Booleans.parseBoolean(reader.value));
        }
    }
}
