/*
 * Binds the main status element into an OdcConfStatusType with four fields. agentId is read as a
 * long, ok as a boolean through Booleans.parseBoolean, data through DataTypeBinder and
 * schemaVersion through SchemaVersionTypeBinder. Each child is sent by reader.localName to a new
 * binder on a shared child context, and any child with another name goes to ExiUtils.skipElement.
 * Binding stops at event type 2 or 9. Event type 2 is then required and the model is stored in
 * context.model and returned, and OdcConfStatusRequestBinder uses this binder for the root.
 */
package domain.backend.mbb.v1.binders.exi.onlinedatacollector.odcconfstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.DataType;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.OdcConfStatusType;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.SchemaVersionType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class OdcConfStatusTypeBinder implements IModelBinder {

    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException{
        
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;
            ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/odcConfStatus", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            
            final OdcConfStatusType model = new OdcConfStatusType();
            // A reader already on event type 2 or 9 skips the loop and yields a model with every
            // field unset.
            boolean done = reader.eventType==2||reader.eventType==9;
            Object child; IModelBinder binder;
            while(!done) {
                reader.next();
                switch(reader.eventType) {
                    case 0 :
                        throw new BinderException("Invalid Xml format!");
                    case 1 :
                        // The name is updated before each delegation, since the child binder
                        // receives it as its context.name.
                        childContext.name = reader.localName;
                        if("agentId".equals(reader.localName)) {
                            binder = new SimpleTypeBinder();
                            child = binder.parse(childContext);
                            // For example "7" gives 7L, while "9223372036854775808" exceeds the
                            // long range and throws NumberFormatException, which becomes a
                            // BinderException below.
                            model.setAgentId(Long.parseLong((String) child));
                        } else if("data".equals(reader.localName)) {
                            binder = new DataTypeBinder();
                            child = binder.parse(childContext);
                            model.setData((DataType) child);
                        } else if("ok".equals(reader.localName)) {
                            binder = new SimpleTypeBinder();
                            child = binder.parse(childContext);
                            // The text is converted by the project's Booleans helper rather than
                            // Boolean.parseBoolean, so the spellings it accepts are set by that
                            // helper.
                            model.setOk(Booleans.parseBoolean((String) child));
                        } else if("schemaVersion".equals(reader.localName)) {
                            binder = new SchemaVersionTypeBinder();
                            child = binder.parse(childContext);
                            // This may be null, because SchemaVersionTypeBinder sets its result
                            // only on event type 4.
                            model.setSchemaVersion((SchemaVersionType) child);
                        } else {
                            // A new child name needs its own branch above this else, otherwise
                            // that child goes to ExiUtils.skipElement and its value never reaches
                            // the model.
                            ExiUtils.skipElement(reader);
                        }
                        break;
                    case 2 :
                    case 9 :
                        done = true;
                        break;
                }
                if(done)break;
            }
            // Event type 2 must follow the loop before the model is published in context.model.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
            
        } catch(NumberFormatException nfe) {
            // Each caught failure is logged under this class's name and wrapped in a
            // BinderException that keeps the cause.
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
