/*
 * Binds a job element from the EXI event stream into a new SendMobilityVehicleStatusJobType. parse
 * walks the events from the reader's current position and records each start element's local name
 * on a child context. It hands nothing to a nested binder, so the model keeps whatever its
 * constructor set. The walk ends at the first end element or end of data. That end event is then
 * checked, and the model is both stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.sendmobilityvehiclestatusjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusjob.SendMobilityVehicleStatusJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SendMobilityVehicleStatusJobTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext exiContext = (ExiBindingContext) context;
            Reader er = exiContext.reader;
            // A child context on the same reader, carrying the job namespace and the caller's
            // element name; only its name field changes below.
            ExiBindingContext bindingContext = new ExiBindingContext(er, null, "http://www.carmaker.example/mbb/sendMobilityVehicleStatusJob", exiContext.name);
            SendMobilityVehicleStatusJobType obj = new SendMobilityVehicleStatusJobType();

            // event types: 0 error, 1 start element, 2 end element, 9 end of data
            boolean endOfContract = er.eventType == 2 || er.eventType == 9;
            // No start element is required first, and the current event is examined before
            // advancing. A call positioned on the opening tag therefore handles that tag in the
            // first pass, and one already on an end event skips the loop entirely.
            while (!endOfContract) {
                switch (er.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        bindingContext.name = er.localName;
                        break;
                    case 2:
                        endOfContract = true;
                        break;
                    case 9:
                        endOfContract = true;
                        break;
                }

                if (endOfContract) {
                    break;
                }

                // Attribute and characters events match no case and are simply stepped over here.
                er.next();


            }
            ExiUtils.require(er, 2, null, null);
            exiContext.model = obj;
            return obj;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }

    }


}
