/*
 * Binds the outer vkmsDlcChallengeResponse element from the EXI reader into a
 * VkmsDlcChallengeResponse. parse verifies the opening event against the expected name. It calls
 * VkmsDlcChallengeResponseTypeBinder for the body only when that name is vkmsDlcChallengeResponse.
 * It then verifies a closing event and leaves the model on the caller's context as well as
 * returning it. Number-format and I/O failures are logged under this class name and rethrown as
 * BinderException with the original cause.
 */
package domain.backend.mbb.v1.binders.exi.vehiclekeymanagementsystem.vkmsdlcchallengeresponse;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengeresponse.VkmsDlcChallengeResponse;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengeresponse.VkmsDlcChallengeResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VkmsDlcChallengeResponseBinder implements IModelBinder
{
    public VkmsDlcChallengeResponseBinder()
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
            // The nested context reuses this reader, so after the nested parse returns, the
            // closing check below sees whatever event the nested binder stopped on.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vkmsDlcChallengeResponse", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            VkmsDlcChallengeResponse model = new VkmsDlcChallengeResponse();
            // A different context name leaves the response body unbound, and the returned model
            // has no VkmsDlcChallengeResponseType set.
            if("vkmsDlcChallengeResponse".equals(context.name))
            {
                binder = new VkmsDlcChallengeResponseTypeBinder();
                child = binder.parse( nextContext );
                model.setVkmsDlcChallengeResponse( (VkmsDlcChallengeResponseType) child );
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
    }

}
