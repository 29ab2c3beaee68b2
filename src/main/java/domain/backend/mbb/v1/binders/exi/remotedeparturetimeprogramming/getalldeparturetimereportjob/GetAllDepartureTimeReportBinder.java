/*
 * Binds the inner element of the all-departure-time-report job into a GetAllDepartureTimeReport
 * that has no fields to fill. parse walks the shared EXI reader forward until it sits on event
 * type 2 or 9, then calls ExiUtils.require with type 2 and stores the model in the caller's
 * context. MbbInternalGetAllDepartureTimeReportBinder calls it with a child context on the same
 * reader, so every event consumed here is also consumed for that caller.
 */
package domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.getalldeparturetimereportjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.getalldeparturetimereportjob.GetAllDepartureTimeReport;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class GetAllDepartureTimeReportBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        ExiBindingContext ctx = (ExiBindingContext) context;
        try {
            Reader er = ctx.reader;
            ExiBindingContext childContext = new ExiBindingContext(er, null,
                    "http://www.vw.com/mbb/getAllDepartureTimeReportJob", ctx.name);

            GetAllDepartureTimeReport model = new GetAllDepartureTimeReport();

            // INITIAL: Empty Substruct
            boolean endFound = (er.eventType == 2 || er.eventType == 9);
            while (!endFound) {
                switch (er.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        childContext.name = er.localName;
                        break;
                    case 2:
                    case 9:
                        endFound = true;
                        break;

                }

                if (endFound) {
                    break;
                }
                er.next();
            }

            ExiUtils.require(er, 2, null, null);

            // The model is both stored in ctx.model and returned, so a caller may read it from
            // either place.
            ctx.model = model;
            return model;

        } catch (NumberFormatException nfe) {
            // Number, I/O and decoder errors are logged under this class name and rethrown as
            // BinderException with the original cause attached, so callers handle a single
            // exception type.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }
}
