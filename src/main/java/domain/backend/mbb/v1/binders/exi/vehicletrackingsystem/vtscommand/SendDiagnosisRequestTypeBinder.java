/*
 * Fills a SendDiagnosisRequestType from the attributes of the current element; the only recognized
 * attribute is diagCANBus, which Booleans.parseBoolean converts. The parse loop sends type 3
 * events to handleAttribute, records type 1 names on the child context, fails on type 0 and stops
 * on type 2 or 9. A closing require check runs after the loop. The result is written to
 * context.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SendDiagnosisRequestType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SendDiagnosisRequestTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            ExiBindingContext nextContext = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/vtsCommand", context.name);


            ExiUtils.require(reader, 1, null, context.name);
            SendDiagnosisRequestType model = new SendDiagnosisRequestType();
            // Checked before the first reader.next, so a reader already at type 2 or 9 is not
            // advanced.
            boolean done = reader.eventType == 2
                    || reader.eventType == 9;
            while(!done) {
                reader.next();
                switch(reader.eventType) {
                case 0:
                    throw new BinderException("Invalid Xml format!");
                case 1:
                    nextContext.name = reader.localName;
                    break;
                case 3:
                    handleAttribute(reader, model);
                    break;
                case 2:
                //$FALL-THROUGH$
                case 9:
                    done = true;
                    break;
                }
                if(done) {
                    break;
                }
            }
            ExiUtils.require(reader, 2, null, null);

            context.model = model;
            return model;
        } catch(NumberFormatException nex) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nex);
            throw new BinderException(nex.getMessage(), nex);
        } catch(IOException ioex) {
            Log.e(getClass().getName(), "I/O error while binding", ioex);
            throw new BinderException(ioex.getMessage(), ioex);
        } catch(EFXException efxex) {
            Log.e(getClass().getName(), "EXI decoder error", efxex);
            throw new BinderException(efxex.getMessage(), efxex);
        }
    }

    /**
     * Every attribute other than diagCANBus is ignored, including a variant that differs only in
     * case, such as diagCanBus.
     */
    private void handleAttribute(Reader reader, SendDiagnosisRequestType model)
            throws EFXException, IOException {

        String attributeName = reader.localName;
        if("diagCANBus".equals(attributeName)) {
            // The text is passed to Booleans.parseBoolean unchanged, and the result is set
            // directly on the model.
            model.setDiagCANBus(Booleans.parseBoolean(reader.value));
        }
    }


}
