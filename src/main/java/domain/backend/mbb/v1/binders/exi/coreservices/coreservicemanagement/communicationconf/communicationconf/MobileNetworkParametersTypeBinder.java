/*
 * Binds one mobile network settings element into a MobileNetworkParametersType from both its
 * attributes and its child elements. parse checks for the start element, then walks events. Start
 * events for APNAuthType, GSMOperatorList and PDPType go to their own binders through nextCtx on
 * the same reader, attribute events go to handleAttribute, and event 2 or 9 ends the walk.
 * CommunicationParametersTypeBinder calls this once per mobileNetworkParameters child and appends
 * each result to its list.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.communicationconf.communicationconf;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.APNAuthTypeType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.GSMOperatorListType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.MobileNetworkParametersType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.PDPTypeType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MobileNetworkParametersTypeBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException{
        try {
            // Cast to ExiBindingContext
            ExiBindingContext ctx = (ExiBindingContext)context;
    
            // Read next element in content of parent
            final Reader reader = ctx.reader;
            // Shared by all three child binders. Its name is set to the child's local name before
            // each call because each child binder requires a start element matching ctx.name.
            ExiBindingContext nextCtx = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/communicationConf", ctx.name);
    
            // Advance to the Start Element
            ExiUtils.require(reader, 1, null, ctx.name);
    
            // New model created to hold parsed data
            MobileNetworkParametersType model = new MobileNetworkParametersType();
    
            // Parse instance
            boolean end = reader.eventType == 2
                    || reader.eventType == 9;
            // Because child binders advance the shared reader themselves, the next call at the top
            // of this loop resumes after the child's content rather than inside it.
            while (!end) {
                reader.next();
                switch (reader.eventType) {
                case 0:
                    throw new BinderException("Invalid Xml format!");
    
                case 1:
                    // Store current element name in context for the model binder
                    nextCtx.name = reader.localName;
                    // APNAuthTypeTypeBinder returns null when the element has no text, so
                    // setAPNAuthType can receive null. That binder also rejects attribute events,
                    // so an attribute on APNAuthType aborts the whole parse.
                    if ("APNAuthType".equals(reader.localName)) {
                        // Start a new model binder
                        IModelBinder binder = new APNAuthTypeTypeBinder();
                        Object instance = binder.parse(nextCtx);
    
                        model.setAPNAuthType((APNAuthTypeType) instance);
                    } else if ("GSMOperatorList".equals(reader.localName)) {
                        // Start a new model binder
                        IModelBinder binder = new GSMOperatorListTypeBinder();
                        Object instance = binder.parse(nextCtx);
    
                        // A repeated child element of any of the three names replaces the earlier
                        // value, so only the last one is kept.
                        model.setGSMOperatorList((GSMOperatorListType) instance);
                    } else if ("PDPType".equals(reader.localName)) {
                        // Start a new model binder
                        IModelBinder binder = new PDPTypeTypeBinder();
                        Object instance = binder.parse(nextCtx);
    
                        model.setPDPType((PDPTypeType) instance);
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
     * Dispatches on the attribute's local name. APN, APN2, APNPassword, APNUser and SMSC are
     * stored as strings, with null mapped to an empty string. GSMAutomaticOperator goes through
     * Booleans.parseBoolean. networkTimeoutLength, PDPGraceTime and PDPTimeout go through
     * Long.parseLong, so networkTimeoutLength="30" sets 30L, while an empty, null or non-numeric
     * value throws NumberFormatException. Unlisted attributes are ignored.
     */
    private void handleAttribute(Reader reader, MobileNetworkParametersType model) throws EFXException, IOException{
        String name = reader.localName;
        if ("APN".equals(name)) {
            String value = reader.value;
                model.setAPN(((value == null) ? "" : value));
        } else if ("APN2".equals(name)) {
            String value = reader.value;
                model.setAPN2(((value == null) ? "" : value));
        } else if ("APNPassword".equals(name)) {
            String value = reader.value;
                model.setAPNPassword(((value == null) ? "" : value));
        } else if ("APNUser".equals(name)) {
            String value = reader.value;
                model.setAPNUser(((value == null) ? "" : value));
        } else if ("GSMAutomaticOperator".equals(name)) {
            model.setGSMAutomaticOperator(Booleans.parseBoolean(reader.value));
        } else if ("networkTimeoutLength".equals(name)) {
            model.setNetworkTimeoutLength(Long.parseLong(reader.value));
        } else if ("PDPGraceTime".equals(name)) {
            model.setPDPGraceTime(Long.parseLong(reader.value));
        } else if ("PDPTimeout".equals(name)) {
            model.setPDPTimeout(Long.parseLong(reader.value));
        } else if ("SMSC".equals(name)) {
            String value = reader.value;
                model.setSMSC(((value == null) ? "" : value));
        }
    }
}
