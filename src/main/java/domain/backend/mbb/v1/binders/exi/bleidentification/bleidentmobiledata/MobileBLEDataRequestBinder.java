/*
 * Binds a request element with no content into an empty MobileBLEDataRequest. The reader must sit
 * on the element's start event, which is checked against type 1 and the context name. One step
 * later it is checked for type 2, so the element must close right after it opens. The model is
 * stored in the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.bleidentification.bleidentmobiledata;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata.MobileBLEDataRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MobileBLEDataRequestBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext context) throws BinderException
    {
        try
        {
            ExiBindingContext exiBindingContext = (ExiBindingContext) context;
            Reader reader = exiBindingContext.reader;

            //Defining new context:
            String namespace = "http://www.carmaker.example/mbb/bleident";
            new ExiBindingContext(reader, null, namespace, exiBindingContext.name);

            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            // Without this step, the type-2 check below would still see the start event.
            reader.next();

            MobileBLEDataRequest model = new MobileBLEDataRequest();

            ExiUtils.require(reader, 2, null, null);

            exiBindingContext.model = model;
            return model;
        } catch (NumberFormatException e)
        {
            // Failures are logged under this class name and rethrown as BinderException with the
            // original cause.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e)
        {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
