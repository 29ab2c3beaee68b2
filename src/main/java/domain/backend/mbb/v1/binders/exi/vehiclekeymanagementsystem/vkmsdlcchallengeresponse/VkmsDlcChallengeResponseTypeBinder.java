/*
 * Reads the body of a vkmsDlcChallengeResponse element into a VkmsDlcChallengeResponseType,
 * binding its fazitChallenge child. Following the opening check, parse loops over reader events
 * until event type 2 or 9. It reads the fazitChallenge text through SimpleTypeBinder and stores it
 * Base64-decoded. It then checks the closing event and sets the model on the context.
 * Number-format, I/O and EXI decoder failures are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.vehiclekeymanagementsystem.vkmsdlcchallengeresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengeresponse.VkmsDlcChallengeResponseType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VkmsDlcChallengeResponseTypeBinder implements IModelBinder
{
    public VkmsDlcChallengeResponseTypeBinder()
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
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vkmsDlcChallengeResponse", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            VkmsDlcChallengeResponseType model = new VkmsDlcChallengeResponseType();
            // A reader already on event type 2 or 9 means there is no body to read, so the loop is
            // skipped and the model keeps no challenge.
            boolean done = (reader.eventType == 2 | reader.eventType == 9);
            while( !done )
            {
                reader.next();
                switch( reader.eventType )
                {
                    case 0 :
                        throw new BinderException("Invalid Xml format!");
                    case 1 :
                        // Set before matching so SimpleTypeBinder is given the name of the child
                        // element now under the reader.
                        nextContext.name = reader.localName;
                        if("fazitChallenge".equals(reader.localName))
                        {
                            binder = new SimpleTypeBinder();
                            child = binder.parse( nextContext );
                            // Unlike VkmsDlcRequestTypeBinder, which stores fazitChallenge as
                            // text, this binder stores the Base64-decoded form; under standard
                            // Base64 the text AQI= encodes the two bytes 1 and 2.
                            model.setFazitChallenge( Base64.decode( (String) child ) );
                            break;
                        }
                        // Children with any other name bind nothing, and the loop moves on to the
                        // next event.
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
                if( done ) break;
            }
            // Reached only after an event of type 2 or 9 has ended the loop, so this check runs
            // against that event.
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
