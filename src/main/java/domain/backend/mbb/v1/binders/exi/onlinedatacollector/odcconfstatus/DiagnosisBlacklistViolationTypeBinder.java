/*
 * Reads one element from the EXI reader into a DiagnosisBlacklistViolationType, filling
 * nodeAddress and rdid from child text parsed as longs. parse first checks the reader's current
 * event with ExiUtils.require. It then advances event by event, handing each child named by
 * reader.localName to a SimpleTypeBinder through one shared child context, and it stops at event
 * type 2 or 9. The finished model is both returned and stored in the caller's context.model.
 */
package domain.backend.mbb.v1.binders.exi.onlinedatacollector.odcconfstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.DiagnosisBlacklistViolationType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DiagnosisBlacklistViolationTypeBinder implements IModelBinder {

    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException{
        
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;
            // One child context serves every child, and only its name is reset per child, so every
            // child is bound with the namespace string given here.
            ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/odcConfStatus", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            
            final DiagnosisBlacklistViolationType model = new DiagnosisBlacklistViolationType();
            // If the reader already sits on event type 2 or 9, the loop is skipped and a model
            // with no fields set is returned.
            boolean done = reader.eventType==2||reader.eventType==9;
            Object child; IModelBinder binder;
            while(!done) {
                reader.next();
                switch(reader.eventType) {
                    case 0 :
                        throw new BinderException("Invalid Xml format!");
                    case 1 :
                        // The child binder receives this name as its context.name, so it must be
                        // set before the child's parse call.
                        childContext.name = reader.localName;
                        if("nodeAddress".equals(reader.localName)) {
                            binder = new SimpleTypeBinder();
                            child = binder.parse(childContext);
                            // The child binder's result is cast to String, so "42" becomes 42L,
                            // while "", "4.2" or a value beyond the long range throws
                            // NumberFormatException, which the catch below turns into a
                            // BinderException.
                            model.setNodeAddress(Long.parseLong((String) child));
                        } else if("rdid".equals(reader.localName)) {
                            binder = new SimpleTypeBinder();
                            child = binder.parse(childContext);
                            model.setRdid(Long.parseLong((String) child));
                        }
                        break;
                    case 2 :
                    case 9 :
                        done = true;
                        break;
                }
                if(done)break;
            }
            // After the loop the reader must be on event type 2, and this check runs before the
            // model is published in context.model.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
            
        } catch(NumberFormatException nfe) {
            // Each checked failure is logged under this class's name and rethrown as a
            // BinderException that keeps the cause, so callers handle a single exception type.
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
