/*
 * Binds an element holding a list of users into a BleidentUserListType. Starting on the element's
 * start event, it reads events until type 2 or 9. Each child start event named bleidentUser is
 * handed to BleidentUserTypeBinder on the same reader, which returns with the reader on that
 * child's end event, so the next call to next moves past the child. Bound users are appended in
 * document order, and the model is stored in the context.
 */
package domain.backend.mbb.v1.binders.exi.bleidentification.bleidentmobiledata;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata.BleidentUserListType;
import domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata.BleidentUserType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class BleidentUserListTypeBinder implements IModelBinder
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
            // One child context is reused for every child: its name is reset per child, and after
            // each bind its model holds the latest child's result.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, namespace, exiBindingContext.name);

            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            BleidentUserListType model = new BleidentUserListType();

            boolean stop = reader.eventType == 2 || reader.eventType == 9;
            while (!stop)
            {
                reader.next();
                switch (reader.eventType)
                {
                    // Event type 0 aborts the bind at once, without logging here.
                    case 0:
                        String msg = "Invalid Xml format!";
                        throw new BinderException(msg);
                    case 1:
                        nextContext.name = reader.localName;

                        if ("bleidentUser".equals(reader.localName))
                        {
                            IModelBinder binder = new BleidentUserTypeBinder();
                            Object returnedType = binder.parse(nextContext);

                            // The list is created only when the first bleidentUser appears, so
                            // with no such children this binder leaves it unset.
                            if (model.getBleidentUser() == null)
                            {
                                model.setBleidentUser(new ArrayList<BleidentUserType>());
                            }

                            model.getBleidentUser().add((BleidentUserType) returnedType);
                        }
                        break;
                    case 2:
                        stop = true;
                        break;
                    case 9:
                        stop = true;
                        break;
                    // Other event types are skipped without error, as are start events with other
                    // names; the loop stops at the first type 2 or 9 event it meets.
                    default:
                        break;
                }

                if (stop)
                {
                    break;
                }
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
        } catch (EFXException e)
        {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
