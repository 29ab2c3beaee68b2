/*
 * Binds an operator list element into a GSMOperatorListType using only its attributes. parse
 * checks for the start element, then loops over events, routing each attribute event 3 to
 * handleAttribute and ending at event 2 or 9. Start events only update nextCtx.name, and text
 * events are skipped. The filled model is stored in ctx.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.communicationconf.communicationconf;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.GSMOperatorListType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class GSMOperatorListTypeBinder implements IModelBinder {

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
            GSMOperatorListType model = new GSMOperatorListType();
    
            // Parse instance
            boolean end = reader.eventType == 2
                    || reader.eventType == 9;
            while (!end) {
                reader.next();
                switch (reader.eventType) {
                case 0:
                    // Event type 0 aborts binding at once with a BinderException instead of
                    // returning a partly filled model.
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
    
            // ctx.model is set as well as returned, so a caller holding only the context can read
            // the result.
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
     * Matches the four MCCMNC attributes and the four operator attributes by exact, case-sensitive
     * local name, and ignores any other attribute. Every value is stored as a string without
     * conversion, with null turned into an empty string so the setters never receive null. For
     * example, MCCMNC2 with a null value is set to "", and operator1="X" is set to "X".
     */
    private void handleAttribute(Reader reader, GSMOperatorListType model) throws EFXException, IOException{
        String name = reader.localName;
        if ("MCCMNC1".equals(name)) {
            String value = reader.value;
                model.setMCCMNC1(((value == null) ? "" : value));
        } else if ("MCCMNC2".equals(name)) {
            String value = reader.value;
                model.setMCCMNC2(((value == null) ? "" : value));
        } else if ("MCCMNC3".equals(name)) {
            String value = reader.value;
                model.setMCCMNC3(((value == null) ? "" : value));
        } else if ("MCCMNC4".equals(name)) {
            String value = reader.value;
                model.setMCCMNC4(((value == null) ? "" : value));
        } else if ("operator1".equals(name)) {
            String value = reader.value;
                model.setOperator1(((value == null) ? "" : value));
        } else if ("operator2".equals(name)) {
            String value = reader.value;
                model.setOperator2(((value == null) ? "" : value));
        } else if ("operator3".equals(name)) {
            String value = reader.value;
                model.setOperator3(((value == null) ? "" : value));
        } else if ("operator4".equals(name)) {
            String value = reader.value;
                model.setOperator4(((value == null) ? "" : value));
        }
    }
}
