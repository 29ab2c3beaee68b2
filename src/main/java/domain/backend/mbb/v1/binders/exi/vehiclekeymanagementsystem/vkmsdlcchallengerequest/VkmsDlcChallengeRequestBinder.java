/*
 * Binds the outer vkmsDlcChallengeRequest element from an EXI event reader into a
 * VkmsDlcChallengeRequest model. The single parse method checks the opening event against the
 * context's name. Only when that name is vkmsDlcChallengeRequest does it pass the inner content to
 * VkmsDlcChallengeRequestTypeBinder. It then checks a closing event and records the model on the
 * caller's context. Number-format and I/O failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.vehiclekeymanagementsystem.vkmsdlcchallengerequest;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengerequest.VkmsDlcChallengeRequest;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengerequest.VkmsDlcChallengeRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VkmsDlcChallengeRequestBinder implements IModelBinder
{
    public VkmsDlcChallengeRequestBinder()
    {}
    
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            // The cast assumes the caller passed an ExiBindingContext; any other BindingContext
            // fails here with a ClassCastException, which none of the catch blocks below handle.
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            
            Reader reader = context.reader;
            IModelBinder binder;
            Object child;
            // The child context shares this reader, so the nested binder advances the same stream
            // this method continues from afterwards.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vkmsDlcChallengeRequest", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            VkmsDlcChallengeRequest model = new VkmsDlcChallengeRequest();
            // For any other name the nested type is never parsed, and the model is returned
            // without it set.
            if("vkmsDlcChallengeRequest".equals(context.name))
            {
                binder = new VkmsDlcChallengeRequestTypeBinder();
                child = binder.parse( nextContext );
                model.setVkmsDlcChallengeRequest( (VkmsDlcChallengeRequestType) child );
            }
            ExiUtils.require(reader,  2, null, null );
            // Storing the model on the context as well lets callers read it there, not only from
            // the return value.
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
    }

}
