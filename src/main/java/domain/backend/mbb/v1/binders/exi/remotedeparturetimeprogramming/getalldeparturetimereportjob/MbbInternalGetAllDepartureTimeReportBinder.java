/*
 * Binds the outer wrapper of the all-departure-time-report job. parse calls ExiUtils.require with
 * event type 1 and the context name. Only when that name is getAllDepartureTimeReport does it hand
 * a child context, built on the same reader, to GetAllDepartureTimeReportBinder. It then calls
 * require with type 2 and stores the MbbInternalGetAllDepartureTimeReport in ctx.model as well as
 * returning it. Because the reader is shared, the inner binder's reads move the position this
 * method sees at its final check.
 */
package domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.getalldeparturetimereportjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.getalldeparturetimereportjob.GetAllDepartureTimeReport;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.getalldeparturetimereportjob.MbbInternalGetAllDepartureTimeReport;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MbbInternalGetAllDepartureTimeReportBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext context) throws BinderException {
        ExiBindingContext ctx = (ExiBindingContext) context;
        try {
            Reader er = ctx.reader;
            ExiBindingContext childContext = new ExiBindingContext(er, null,
                    "http://www.vw.com/mbb/getAllDepartureTimeReportJob", ctx.name);

            ExiUtils.require(er, 1, null, ctx.name);

            MbbInternalGetAllDepartureTimeReport model = new MbbInternalGetAllDepartureTimeReport();

            // parse Substructs
            if ("getAllDepartureTimeReport".equals(ctx.name)) {
                IModelBinder binder = new GetAllDepartureTimeReportBinder();
                GetAllDepartureTimeReport responseModel = (GetAllDepartureTimeReport) binder.parse(childContext);
                model.setGetAllDepartureTimeReport(responseModel);
            }

            ExiUtils.require(er, 2, null, null);

            ctx.model = model;
            return model;
        } catch (NumberFormatException nfe) {
            // EFXException is not caught here, but the inner binder already turns its decoder
            // errors into BinderException before they reach this method.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
    }
}
