/*
 * Reads one response element from the shared EXI reader into a PncReportUnknownRootCertResType,
 * setting only its session counter from the child named sessionCounterPncEcu. The parse method
 * requires event type 1 for the caller's element name, then walks events with a child context that
 * shares the reader. The counter is handed to SimpleTypeBinder, and any other child element is
 * skipped whole. It stops at event type 2 or 9, requires event type 2, stores the model on the
 * caller's context and returns it; number-format, I/O and decoder failures are logged and rethrown
 * as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncreportunknownrootcertres;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertres.PncReportUnknownRootCertResType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncReportUnknownRootCertResTypeBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            ExiBindingContext context = (ExiBindingContext) bindingContext;

            Reader reader = context.reader;
            // One child context is reused for every child, with only its name changed per element.
            // Because it shares the reader, the child binder consumes events from the position
            // this loop continues from.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/pncReportUnknownRootCertRes", context.name);
            ExiUtils.require(reader, 1, null, context.name);

            PncReportUnknownRootCertResType model = new PncReportUnknownRootCertResType();
            // If the reader already sits on event type 2 or 9 after the start check, the loop is
            // skipped and an empty model comes back.
            boolean done = (reader.eventType == 2) || (reader.eventType == 9);

            Object child;
            while (!done)
            {
                reader.next();

                switch (reader.eventType)
                {
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    case 1:
                        nextContext.name = reader.localName;

                        if ("sessionCounterPncEcu".equals(reader.localName))
                        {
                            IModelBinder binder = new SimpleTypeBinder();
                            child = binder.parse(nextContext);

                            // The counter text is parsed as a decimal long: "17" gives 17L, while
                            // "x17" or a null string throws NumberFormatException, which is caught
                            // below.
                            model.setSessionCounterPncEcu(Long.parseLong((String) child));
                        }
                        else
                        {
                            // Other children are consumed whole, so their nested end events cannot
                            // stop this loop early.
                            ExiUtils.skipElement(reader);
                        }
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
                if (done)
                {
                    break;
                }
            }

            // The end check is made against event type 2 even when the loop stopped on event type
            // 9.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;

            return model;

        }
        catch (NumberFormatException e)
        {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (EFXException e)
        {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
