/*
 * Binds the problem-data element of a configuration status message into a DataType. Each child
 * element is sent, by its local name, to the binder for that kind of problem, and the result is
 * stored through the matching setter. One child context, sharing the parent's reader, is reused
 * for every child. Its name is reset to the current element before each nested parse, so the
 * nested binder's start check matches that element. Children with other names are not bound, and
 * events other than start, end and event 0 are ignored. The finished model goes into the caller's
 * context and is also returned. Decoder, I/O and number-format failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlinedatacollector.odcconfstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.AgentNotAvailableType;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.BusBlacklistViolationType;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.DataType;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.DiagnosisBlacklistViolationType;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.GenericProblemType;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.InsufficientResourcesType;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.SignatureCheckFailedType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds the problem data; each kind of problem is optional and bound by its own binder.
 */
public class DataTypeBinder implements IModelBinder {

    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException{
        
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;
            // The child context is built with the parent's reader, the odcConfStatus namespace and
            // the parent's name. That name is overwritten before each nested parse.
            ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/odcConfStatus", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            
            final DataType model = new DataType();
            // When the reader is already on an end element or at the end of the document, no
            // children are read and an empty DataType is returned.
            boolean done = reader.eventType==2||reader.eventType==9;
            Object child; IModelBinder binder;
            while(!done) {
                reader.next();
                switch(reader.eventType) {
                    case 0 :
                        // Event 0 inside the element means the stream is malformed, so binding
                        // stops without creating a model.
                        throw new BinderException("Invalid Xml format!");
                    case 1 :
                        // This must come before the nested parse, because each nested binder
                        // requires a start element under its context's name.
                        childContext.name = reader.localName;
                        // Each nested binder reads through its own element's events before
                        // returning, so this loop resumes after that child. If a problem kind
                        // repeats, the later value replaces the earlier one through the setter.
                        if("agentNotAvailable".equals(reader.localName)) {
                            binder = new AgentNotAvailableTypeBinder();
                            child = binder.parse(childContext);
                            model.setAgentNotAvailable((AgentNotAvailableType) child);
                        } else if("busBlacklistViolation".equals(reader.localName)) {
                            binder = new BusBlacklistViolationTypeBinder();
                            child = binder.parse(childContext);
                            model.setBusBlacklistViolation((BusBlacklistViolationType) child);
                        } else if("diagnosisBlacklistViolation".equals(reader.localName)) {
                            binder = new DiagnosisBlacklistViolationTypeBinder();
                            child = binder.parse(childContext);
                            model.setDiagnosisBlacklistViolation((DiagnosisBlacklistViolationType) child);
                        } else if("genericProblem".equals(reader.localName)) {
                            binder = new GenericProblemTypeBinder();
                            child = binder.parse(childContext);
                            model.setGenericProblem((GenericProblemType) child);
                        } else if("insufficientResources".equals(reader.localName)) {
                            binder = new InsufficientResourcesTypeBinder();
                            child = binder.parse(childContext);
                            model.setInsufficientResources((InsufficientResourcesType) child);
                        } else if("signatureCheckFailed".equals(reader.localName)) {
                            binder = new SignatureCheckFailedTypeBinder();
                            child = binder.parse(childContext);
                            model.setSignatureCheckFailed((SignatureCheckFailedType) child);
                        }
                        break;
                    // An end element or end of document sets the flag. The switch has no default,
                    // so attributes and characters directly inside this element are skipped
                    // without error.
                    case 2 :
                    case 9 :
                        done = true;
                        break;
                }
                if(done)break;
            }
            // Checks that the reader stopped on an end element before the model is published to
            // the context.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
            
        } catch(NumberFormatException nfe) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch(IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    
    }

}
