/*
 * Builds a TriggerBreakdownCallJobType by walking the shared reader and binding each dataMode
 * start tag through DataModeTypeBinder into the job's dataMode field. Unlike the sibling binders,
 * it makes no opening-tag check and inspects the current event before advancing, so the event the
 * reader holds on entry is handled first. The loop stops at the first end event it sees; the end
 * tag is then required, and the object is stored in the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.breakdowncall.triggerbreakdowncalljob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob.DataModeType;
import domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob.TriggerBreakdownCallJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TriggerBreakdownCallJobTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            // The child context is reused for every child and keeps the job namespace. Its name is
            // set just before each dispatch, so DataModeTypeBinder passes the actual local name to
            // ExiUtils.require.
            ExiBindingContext newExiBindingContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/triggerBreakdownCallJob", exiBindingContext.name);
            TriggerBreakdownCallJobType responseObject = new TriggerBreakdownCallJobType();
            boolean ended = reader.eventType == 2 || reader.eventType == 9;
            // the current event is handled before advancing; 1 start tag, 2 end tag
            while (!ended) {
                switch (reader.eventType) {
                    case 9:
                        ended = true;
                        break;
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 2:
                        ended = true;
                        break;
                    case 1:
                        newExiBindingContext.name = reader.localName;
                        IModelBinder binder;
                        Object binded;
                        if ("dataMode".equals(reader.localName)) {
                            binder = new DataModeTypeBinder();
                            binded = binder.parse(newExiBindingContext);
                            responseObject.setDataMode((DataModeType) binded);
                            break;
                        }
                        // Any other start tag, including this element's own if it is current on
                        // entry, is passed over without consuming its content. The loop therefore
                        // continues into that element's children and stops at the first end tag it
                        // meets.
                        break;
                    default:
                        break;
                }
                if (ended) break;
                // Advancing after the switch also steps past the event DataModeTypeBinder leaves
                // current, so that event is never treated as this element's end.
                reader.next();
            }
            ExiUtils.require(reader, 2, null, null);// need end tag to validate extracted XML structure

            exiBindingContext.model = responseObject;
            return responseObject;
        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
