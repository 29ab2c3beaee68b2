/*
 * Binds a profile state report request from an EXI event reader into a
 * RptProfileStateReportRequest. After checking for the opening event under the caller's element
 * name, it delegates to the shared RptProfileStateReportTypeBinder, but only when that name is
 * rptProfileStateReport. It then checks for a closing event and records the model on the caller's
 * context. Number-format and I/O errors are logged and rethrown as BinderException carrying the
 * original message and cause.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptprofilestatereport;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes.RptProfileStateReportTypeBinder;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptProfileStateReportType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptprofilestatereport.RptProfileStateReportRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RptProfileStateReportRequestBinder implements IModelBinder {

    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;

            final String ns = "http://www.vw.com/mbb/rptProfileStateReport";

            // nextContext reuses the caller's reader and element name with the report namespace,
            // so the child binder reads from where the opening check left the stream.
            final ExiBindingContext nextContext = new ExiBindingContext(reader,
                                                                        null,
                                                                        ns,
                                                                        context.name);

            // expect the opening event
            ExiUtils.require(reader, 1, null, context.name);

            final RptProfileStateReportRequest model = new RptProfileStateReportRequest();

            // read data
            if ("rptProfileStateReport".equals(context.name)) {
                final IModelBinder binder = new RptProfileStateReportTypeBinder();
                final Object child = binder.parse(nextContext);
                model.setRptProfileStateReport((RptProfileStateReportType) child);
            }

            // expect the closing event
            ExiUtils.require(reader, 2, null, null);

            // assign model to context
            context.model = model;

            return model;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (final IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
