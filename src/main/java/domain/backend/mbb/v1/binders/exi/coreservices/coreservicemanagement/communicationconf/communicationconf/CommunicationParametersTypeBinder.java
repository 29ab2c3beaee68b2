/*
 * Binds a communication profile element into a CommunicationParametersType by delegating its child
 * elements to dedicated binders. parse checks for the start element, then walks the events. A
 * start event for backendCommunicationParameters, mobileNetworkParameters or
 * voiceConnectionParametersSet hands the shared reader to a new child binder through nextCtx. The
 * profileID attribute is converted by handleAttribute, and event 2 or 9 ends the walk. Because
 * child binders advance the same reader, the parent loop resumes at whatever event follows the
 * child's content.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.communicationconf.communicationconf;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.BackendCommunicationParametersType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.CommunicationParametersType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.MobileNetworkParametersType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParametersSetType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class CommunicationParametersTypeBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException{
        try {
            // Cast to ExiBindingContext
            ExiBindingContext ctx = (ExiBindingContext)context;
    
            // Read next element in content of parent
            final Reader reader = ctx.reader;
            // One context is reused for every child. Its name is overwritten before each child
            // call because child binders require their start element to match ctx.name. Each child
            // also writes its result into nextCtx.model, so the parent takes the return value
            // instead.
            ExiBindingContext nextCtx = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/communicationConf", ctx.name);
    
            // Advance to the Start Element
            ExiUtils.require(reader, 1, null, ctx.name);
    
            // New model created to hold parsed data
            CommunicationParametersType model = new CommunicationParametersType();
    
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
                    // Child binders are invoked while the reader sits on the child's start event.
                    // BackendCommunicationParametersTypeBinder and
                    // MobileNetworkParametersTypeBinder end their own loops on the child's end
                    // event, so that event does not stop this loop.
                    if ("backendCommunicationParameters".equals(reader.localName)) {
                        // Start a new model binder
                        IModelBinder binder = new BackendCommunicationParametersTypeBinder();
                        Object instance = binder.parse(nextCtx);
    
                        // A repeated backendCommunicationParameters element replaces the earlier
                        // one, so only the last is kept.
                        model.setBackendCommunicationParameters((BackendCommunicationParametersType) instance);
                    } else if ("mobileNetworkParameters".equals(reader.localName)) {
                        // Start a new model binder
                        IModelBinder binder = new MobileNetworkParametersTypeBinder();
                        Object instance = binder.parse(nextCtx);
    
                        // The list is created lazily on the first mobileNetworkParameters child,
                        // so it stays null when there are none. Each later child is appended in
                        // document order; for example, two such children give a list of size 2.
                        if (model.getMobileNetworkParameters() == null) {
                            model.setMobileNetworkParameters(new ArrayList<MobileNetworkParametersType>());
                        }
                        model.getMobileNetworkParameters().add((MobileNetworkParametersType) instance);
                    } else if ("voiceConnectionParametersSet".equals(reader.localName)) {
                        // Start a new model binder
                        IModelBinder binder = new VoiceConnectionParametersSetTypeBinder();
                        Object instance = binder.parse(nextCtx);
    
                        // As with the backend parameters, a repeated voiceConnectionParametersSet
                        // keeps only the last instance.
                        model.setVoiceConnectionParametersSet((VoiceConnectionParametersSetType) instance);
                    }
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
     * Only profileID is read: profileID="7" sets 7L, while a non-numeric or null value throws
     * NumberFormatException, which parse logs and wraps in BinderException. Other attributes are
     * ignored.
     */
    private void handleAttribute(Reader reader, CommunicationParametersType model) throws EFXException, IOException{
        String name = reader.localName;
        if ("profileID".equals(name)) {
            model.setProfileID(Long.parseLong(reader.value));
        }
    }
}
