/*
 * Binds a getAllChargingReport element from an EXI event reader into a GetAllChargingReport. parse
 * moves the shared reader forward until it reaches event type 2 or 9. It then calls
 * ExiUtils.require for event type 2 and stores the model on the caller's context. No model field
 * is set from the stream here.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.getallchargingreportjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.getallchargingreportjob.GetAllChargingReport;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class GetAllChargingReportBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try
        {
            // Any BindingContext other than ExiBindingContext fails with ClassCastException, which
            // none of the catch blocks below handle.
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // The child context shares the reader and carries this job's namespace; its name
            // starts as the caller's name and changes at each event of type 1.
            ExiBindingContext c = new ExiBindingContext(reader, null, "http://www.vehicle-backend.example/mbb/getAllChargingReportJob", context.name);
            GetAllChargingReport m = new GetAllChargingReport();
            // If the reader is already on event type 2 or 9 at entry, the loop stops on its first
            // pass without calling next.
            boolean inner = reader.eventType == 2 || reader.eventType == 9;

            // walk the reader events until the element or the stream ends
            do
            {
            	switch (reader.eventType)
                {
                    case 0:
                        // Event type 0 ends binding at once rather than being stepped past.
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                    	// An event of type 1 only records localName on the child context before
                    	// the loop calls next.
                    	c.name = reader.localName;
                    	break;
                    case 2:
                    case 9:
                    	inner = true;
                    	break;
                }

            	if (inner)
                {
                    break;
                }

                reader.next();
            }
            while (true);

            // Called while the reader is still on the event that stopped the loop.
            ExiUtils.require(reader, 2, null, null);

            context.model = m;

            return m;
        }
        catch (NumberFormatException e)
        {
            // Each caught exception is logged under this class's name and rethrown as a
            // BinderException with the original message and cause.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (EFXException e)
        {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}
