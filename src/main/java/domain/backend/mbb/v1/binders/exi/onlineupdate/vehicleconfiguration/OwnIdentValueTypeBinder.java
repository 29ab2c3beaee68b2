/*
 * Binds one ownIdentValue element into an OwnIdentValueType, taking its logicalBlockIndex
 * attribute and its text value. parse walks events from the shared reader. Event 3 goes to
 * handleAttribute, event 4 supplies the text, and event 2 or 9 ends the walk. No child binders are
 * called, and nested element names are only recorded in ctx.name. The filled instance is stored in
 * context.model and returned, and number, I/O and decoder failures are wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.vehicleconfiguration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.OwnIdentValueType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class OwnIdentValueTypeBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        ExiBindingContext context = null;
        try 
        
        
        
        {
            
            context = (ExiBindingContext) bindingContext;
            
            Reader reader = context.reader;
            
            // ctx.name starts as this element's name, so text that arrives before any nested
            // element passes the name test in case 4.
            ExiBindingContext ctx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vehicleConfiguration", context.name);
            
            
            ExiUtils.require( reader, 1, null, context.name);

            
            
            
            OwnIdentValueType instance = new OwnIdentValueType();
            
            // If the reader already sits on event 2 or 9, the loop is skipped and both fields stay
            // null, because the empty-string default is applied only inside the loop.
            boolean finishedBinding = (reader.eventType == 2 || reader.eventType == 9);
            
            
            
            
            
            
            
            while( ! finishedBinding)
            {
                reader.next();
                switch(reader.eventType)
                {
                    case 0:
                        
                        throw new BinderException("Invalid Xml format!");
                    
                    
                    case 1:
                        // After a nested element's name is recorded here, later text fails the
                        // name test in case 4 until the walk ends, because ctx.name is never set
                        // back.
                        ctx.name = reader.localName;
                        
                        
                        
                        
                        
                        break;
                    
                    
                    case 2:
                        // Ending on event 2 without any text gives "" instead of null. Ending on
                        // event 9 applies no default, so the value can stay null.
                        if( instance.getPrimitiveTypeValue() == null)
                        {
                            instance.setPrimitiveTypeValue( "" );
                        }
                        finishedBinding = true;
                        break;
                    case 9:
                        finishedBinding = true;
                        break;
                    case 4:
                        
                        
                        // context.name must be non-null when event 4 arrives, because equals is
                        // called on it. For example, with element ownIdentValue and text ABC, the
                        // value becomes ABC, but text after a nested element x is ignored.
                        if( context.name.equals(ctx.name) )
                        {
                            // A null value is stored as "". A second text event overwrites the
                            // first, so the last one wins.
                            instance.setPrimitiveTypeValue((reader.value == null ? "" : reader.value));
                        }
                        break;
                    case 3:
                        handleAttribute(reader, instance);
                        break;
                    default:
                        
                        break;
                }
                if(finishedBinding)
                {
                    break;
                }
            }
            
            ExiUtils.require( reader, 2, null, null);
            
            context.model = instance;
            return instance;
        }
        catch(NumberFormatException ne)
        {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ne);
            throw new BinderException(ne.getMessage(), ne);
        }
        catch (IOException io)
        {
            Log.e(getClass().getName(), "I/O error while binding", io);
            throw new BinderException(io.getMessage(), io);
        }
        catch (EFXException efxe)
        {
            Log.e(getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
        
        
        
    }
    /**
     * Only logicalBlockIndex is bound, and a null value is stored as "". Attributes with any other
     * name are ignored.
     */
    private void handleAttribute(Reader reader, OwnIdentValueType instance) throws com.agiledelta.efx.sf.EFXException, java.io.IOException
    {
        String localName = reader.localName;
        if("logicalBlockIndex".equals(localName))
        {
            instance.setLogicalBlockIndex((reader.value != null ? reader.value : ""));
        }
    }
    
}
