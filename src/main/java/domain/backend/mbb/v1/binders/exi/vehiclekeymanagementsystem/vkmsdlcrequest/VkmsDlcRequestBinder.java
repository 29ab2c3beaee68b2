/*
 * Binds the outer vkmsDlcRequest element from the EXI reader into a VkmsDlcRequest. The opening
 * event is checked against the context name, and VkmsDlcRequestTypeBinder parses the body only
 * when that name is vkmsDlcRequest. A closing event is checked before the model is placed on the
 * caller's context and returned. NumberFormatException and IOException are logged and rethrown as
 * BinderException carrying the original as cause.
 */
package domain.backend.mbb.v1.binders.exi.vehiclekeymanagementsystem.vkmsdlcrequest;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcrequest.VkmsDlcRequest;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcrequest.VkmsDlcRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VkmsDlcRequestBinder implements IModelBinder
{
    public VkmsDlcRequestBinder()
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
            VkmsDlcRequest model = new VkmsDlcRequest();
            // When the name differs, no body binder runs and the returned model has no request
            // body set.
            if("vkmsDlcRequest".equals(context.name))
            {
                binder = new VkmsDlcRequestTypeBinder();
                child = binder.parse( nextContext );
                model.setVkmsDlcRequest( (VkmsDlcRequestType) child );
            }
            // Runs after the nested binder, which shares this reader, so it checks the event where
            // that binder stopped.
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
