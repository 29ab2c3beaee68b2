/*
 * Builds a SleepDelayParameters model from one EXI element by stepping through decoder events
 * until that element ends. The parse method first checks the reader against a start-element event
 * for the caller's name. It then advances one event at a time: attribute events go to
 * handleAttribute, which turns each known attribute into a long on the model, and child start
 * events only have their name recorded. A closing end-element check follows, and the filled model
 * is both stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SleepDelayParameters;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Model binder for "SleepDelayParameters".
 */
public class SleepDelayParametersBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            // Extract data from context
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            // Child context on the same reader; in this binder it only receives the names of child
            // elements and is never passed to another binder.
            ExiBindingContext myContext = new ExiBindingContext(
                reader, null, "http://www.vw.com/mbb/powerManagementConf",
                context.name);
            ExiUtils.require(reader, 1, 
                null, context.name);
            SleepDelayParameters model = new SleepDelayParameters();
            
            // Flags
            boolean completed = 
                   reader.eventType == 2
                || reader.eventType == 9;
            
            // Loop through the EXI fragment until the current element is completed
            while (!completed) {
                // Advances first and then inspects the new event; if the reader already sat on an
                // end (2) or terminating (9) event, the loop body never runs.
                reader.next();
                switch (reader.eventType) {
                // No more data
                case 0:
                    // Event 0 before the element closes means the input stopped early, and this
                    // surfaces to the caller as a BinderException.
                    throw new BinderException("Invalid Xml format!");
                // Start of element. Check element names and call appropriate binders recursively
                case 1:
                    // Only the name is kept; no child binder runs, so nested elements add nothing
                    // to the model and the loop keeps stepping through their events.
                    myContext.name = reader.localName;
                    break;
                // End of element. We don't check element names as we expect only the correct data from the decoder
                case 2:
                    // Any end-element event ends the loop, whatever element it belongs to.
                    completed = true;                    
                    break;
                // Attribute event. Read values and assign them to the model
                case 3:
                    // Attributes are applied in arrival order, so a repeated attribute name
                    // overwrites the value set earlier.
                    handleAttribute(reader, model);
                    break;
                // Also terminates the current element
                case 9:
                    completed = true;
                    break;
                default: 
                    break;
                }
                //end event
                if (completed) {
                    break;
                }
            }
            // We expect the end-element event here
            ExiUtils.require(reader, 2, null, null);
            // Publishing the model on the caller's context lets a caller read it either from the
            // return value or from context.model.
            context.model = model;
            return model;
        } catch(NumberFormatException e) {
            // Number errors come from the Long.parseLong calls in handleAttribute; each of the
            // three failure kinds is logged and rethrown as BinderException with the original as
            // cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch(IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch(EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Maps an attribute's local name to one of eight long setters, and ignores any other name.
     * Values go through Long.parseLong, so "900" becomes 900L and "-5" becomes -5L, while "1.5", a
     * null value or a number beyond the long range throws NumberFormatException, which parse turns
     * into a BinderException.
     */
    private void handleAttribute(Reader reader, SleepDelayParameters model) throws EFXException, IOException {
        String attributeName = reader.localName;
        
        if ("energyBudget24H".equals(attributeName)) {
            model.setEnergyBudget24H(Long.parseLong(reader.value));
        } else if ("energyBudgetTotal".equals(attributeName)) {
            model.setEnergyBudgetTotal(Long.parseLong(reader.value));
        } else if ("T2_Delay_CAN_Sleep".equals(attributeName)) {
            model.setT2_Delay_CAN_Sleep(Long.parseLong(reader.value));
        } else if ("T3_Delay_Standby".equals(attributeName)) {
            model.setT3_Delay_Standby(Long.parseLong(reader.value));
        } else if ("T4_Delay_Cyclic_Sleep".equals(attributeName)) {
            model.setT4_Delay_Cyclic_Sleep(Long.parseLong(reader.value));
        } else if ("T5_Delay_Cyclic_Wakeup".equals(attributeName)) {
            model.setT5_Delay_Cyclic_Wakeup(Long.parseLong(reader.value));
        } else if ("T6_Delay_Cycle_Time_Readiness".equals(attributeName)) {
            model.setT6_Delay_Cycle_Time_Readiness(Long.parseLong(reader.value));
        } else if ("T7_Delay_Cycle_After_Readiness".equals(attributeName)) {
            model.setT7_Delay_Cycle_After_Readiness(Long.parseLong(reader.value));
        }
    }
}
