/*
 * Binds the fodGetCurrentFec element, which carries no parsed content, into a new empty
 * FodGetCurrentFec. parse checks the start element, advances the reader by exactly one event and
 * checks for the end element (event 2). It then stores the model on the context and returns it.
 */
package domain.backend.mbb.v1.binders.exi.functionondemand.fodfec;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodfec.FodGetCurrentFec;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class FodGetCurrentFecBinder implements IModelBinder {

    /**
     * parse elements not attributes of FodGetCurrentFec
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            new ExiBindingContext(reader, null, "http://www.vw.com/mbb/fodFec", exiBindingContext.name);
            //first event required after trigger START_ELEMENT
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            // Only one event is consumed between the two checks, so the element is expected to
            // close right after it opens. No child elements or text are read here.
            reader.next();
            FodGetCurrentFec fodGetCurrentFec = new FodGetCurrentFec();

            // end element of fodGetCurrentFec
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = fodGetCurrentFec;
            return fodGetCurrentFec;
        } catch (NumberFormatException nfe) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(this.getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException ioe) {
            Log.e(this.getClass().getName(), "EXI decoder error", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
    }
}
