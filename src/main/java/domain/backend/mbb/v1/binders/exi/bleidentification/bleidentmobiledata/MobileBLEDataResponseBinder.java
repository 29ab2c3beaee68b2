/*
 * Binds a response element into a MobileBLEDataResponse whose only bound part is a user list. The
 * choice is made from the context name rather than from a newly read event. When that name is
 * bleidentUserList, BleidentUserListTypeBinder parses from the reader's current position and
 * returns on its closing type-2 event, which the final check then accepts. The model is stored in
 * the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.bleidentification.bleidentmobiledata;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata.BleidentUserListType;
import domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata.MobileBLEDataResponse;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MobileBLEDataResponseBinder implements IModelBinder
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
            // The child context copies the caller's name, so the nested binder checks the same
            // start event this binder just checked.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, namespace, exiBindingContext.name);

            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            MobileBLEDataResponse model = new MobileBLEDataResponse();

            // For any other name nothing is read, and the type-2 check runs directly after the
            // type-1 check.
            if ("bleidentUserList".equals(exiBindingContext.name))
            {
                IModelBinder binder = new BleidentUserListTypeBinder();
                Object returnedType = binder.parse(nextContext);

                model.setBleidentUserList((BleidentUserListType) returnedType);
            }

            ExiUtils.require(reader, 2, null, null);

            exiBindingContext.model = model;
            return model;
        } catch (NumberFormatException e)
        {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
