/*
 * Binds a VehicleSimsType whose only handled child is simEntry, delegated to SimEntryTypeBinder
 * over the same Reader. parse checks the opening event, walks events until type 2 or 9, confirms
 * type 2 and stores the result in ctx.model as well as returning it. Decoder, I/O and
 * number-format errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.infocall.infocallccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.SimEntryType;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.VehicleSimsType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VehicleSimsTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext)context;
            Reader reader = ctx.reader;
            // innerCtx shares the Reader; its name is replaced by each child's local name before
            // delegation.
            ExiBindingContext innerCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/infocallCcssCallRequest", ctx.name);
            ExiUtils.require(reader, 1, null, ctx.name);
            VehicleSimsType obj = new VehicleSimsType();
            // An element that is already closed after require leaves simEntry unset.
            boolean endElementReached = reader.eventType == 2 || reader.eventType == 9;
            while (!endElementReached) {
                reader.next();
                switch (reader.eventType) {
                    case 9:
                        endElementReached = true;
                        break;
                    case 0:
                        // shouldn't happen!
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        innerCtx.name = reader.localName;
                        // setSimEntry is called once per simEntry child, unlike the list built in
                        // InfocallGetPOIResponseTypeBinder. Whether earlier entries survive
                        // depends on VehicleSimsType.
                        if ("simEntry".equals(reader.localName)) {
                            IModelBinder valueBinder = new SimEntryTypeBinder();
                            // When this returns, the child has been consumed up to its closing
                            // event, so the next reader.next() here sees what follows it.
                            SimEntryType tmpObj = (SimEntryType)valueBinder.parse(innerCtx);
                            obj.setSimEntry(tmpObj);
                        }
                        break;
                    case 2:
                        endElementReached = true;
                        break;
                    // Text and other event types between children are skipped.
                    default:
                        break;
                }
                if (endElementReached)
                    break;
            }
            // The reader must end on type 2 so the caller can continue with its own next event.
            ExiUtils.require(reader, 2, null, null);
            ctx.model = obj;

            return obj;
        }
        catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
