/*
 * Reads the body of a vkmsDlcRequest element into a VkmsDlcRequestType with four bound children:
 * action, ecuCapability, fazitChallenge and vkmsCommon. After the opening check, parse pulls
 * events until event type 2 or 9. For each event of type 1 it routes the element by local name to
 * SimpleTypeBinder, EcuCapabilityTypeBinder or VkmsCommonTypeBinder through a child context
 * sharing the reader. The closing event is then checked and the model stored on the context.
 * Number-format, I/O and EXI decoder errors are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.vehiclekeymanagementsystem.vkmsdlcrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityTypeBinder;
import domain.backend.mbb.v1.binders.exi.vehiclekeymanagementsystem.vkmscommontypes.VkmsCommonTypeBinder;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityType;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.VkmsCommonType;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcrequest.VkmsDlcRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VkmsDlcRequestTypeBinder implements IModelBinder
{
    public VkmsDlcRequestTypeBinder()
    {}
    
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            
            Reader reader = context.reader;
            IModelBinder binder;
            Object child;
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vkmsDlcRequest", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            VkmsDlcRequestType model = new VkmsDlcRequestType();
            // With the reader already on event type 2 or 9, the body counts as empty and every
            // field is left unset.
            boolean done = (reader.eventType == 2 | reader.eventType == 9);
            while( !done )
            {
                reader.next();
                switch( reader.eventType )
                {
                    case 0 :
                        // Event type 0 stops parsing at once with a BinderException, rather than
                        // being ignored like the event types that reach the default branch.
                        throw new BinderException("Invalid Xml format!");
                    case 1 :
                        // Each child binder receives this context, so its name is refreshed on
                        // every event of type 1 to match the element about to be bound.
                        nextContext.name = reader.localName;
                        if("action".equals(reader.localName))
                        {
                            // A new binder instance is created for each matched child, and the
                            // break after each setter ends the case so only one name branch runs
                            // per element.
                            binder = new SimpleTypeBinder();
                            child = binder.parse( nextContext );
                            model.setAction( (String) child );
                            break;
                        }
                        if("ecuCapability".equals(reader.localName))
                        {
                            binder = new EcuCapabilityTypeBinder();
                            child = binder.parse( nextContext );
                            model.setEcuCapability( (EcuCapabilityType) child );
                            break;
                        }
                        if("fazitChallenge".equals(reader.localName))
                        {
                            binder = new SimpleTypeBinder();
                            child = binder.parse( nextContext );
                            // fazitChallenge is kept as the text returned by SimpleTypeBinder,
                            // without the Base64 decoding that VkmsDlcChallengeResponseTypeBinder
                            // applies.
                            model.setFazitChallenge( (String) child );
                            break;
                        }
                        if("vkmsCommon".equals(reader.localName))
                        {
                            binder = new VkmsCommonTypeBinder();
                            child = binder.parse( nextContext );
                            model.setVkmsCommon( (VkmsCommonType) child );
                            break;
                        }
                        // Other child names bind nothing, and the loop continues with the next
                        // event.
                        break;
                    case 2:
                        done = true;
                        break;
                    case 9:
                        done = true;
                        break;
                    default:
                        break;
                }
                // Leaving here on the end event keeps the reader on it for the closing check
                // below.
                if( done ) break;
            }
            ExiUtils.require(reader,  2, null, null );
            context.model = model;
            return model;
        }
        catch (NumberFormatException e)
        {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number",e );
            throw new BinderException( e.getMessage(), e );
        }
        catch (IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while binding",e );
            throw new BinderException( e.getMessage(), e );
        }
        catch (EFXException e)
        {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e); 
        }
    }

}
