/*
 * Binds an empty element into a new MbbInternalGetCommunicationProfile. It requires the start
 * element named by ctx.name, advances one event, and requires an end element. No attributes, text
 * or children reach the model, which is placed in ctx.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.communicationconf.communicationconf;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.MbbInternalGetCommunicationProfile;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MbbInternalGetCommunicationProfileBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException{
        try {
            // Cast to ExiBindingContext
            ExiBindingContext ctx = (ExiBindingContext)context;
    
            // Read next element in content of parent
            final Reader reader = ctx.reader;
            new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/communicationConf", ctx.name);
    
            // Advance to the Start Element
            ExiUtils.require(reader, 1, null, ctx.name);
            // Without this advance, the end-element requirement below would be checked while the
            // reader still sits on the start event that was just required.
            reader.next();
    
            // New model created to hold parsed data
            MbbInternalGetCommunicationProfile model = new MbbInternalGetCommunicationProfile();
    
            // Advance to the End Element
            ExiUtils.require(reader, 2, null, null);
    
            ctx.model = model;
            return model;
        } catch (NumberFormatException e) {
            // Number format, I/O and decoder failures are each logged under this class name and
            // rethrown as BinderException carrying the original message and cause.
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
