/*
 * Binds the outer driver efficiency report request element from an EXI reader into a
 * DriverEfficiencyReportRequest. It requires the start element named by the context, hands the
 * reader to DriverEfficiencyReportRequestTypeBinder through a child context only when that name is
 * "driverEfficiencyReportRequest", then requires the end element. The model is both stored in the
 * caller's context and returned, and number-format or I/O failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.driverefficiencyreport.driverefficiencyreportsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.driverefficiencyreport.driverefficiencyreportrequest.DriverEfficiencyReportRequestTypeBinder;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.DriverEfficiencyReportRequestType;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportsync.DriverEfficiencyReportRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This class binds the really initial EXI XML DriverEfficiencyReportRequest object to a model of {@code
 * DriverEfficiencyReportRequest}.<br/>
 *
 */
public class DriverEfficiencyReportRequestBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader _reader = context.reader;
            // The child context shares this reader, so the nested binder continues from the
            // current stream position; it carries the request namespace and reuses the element
            // name of this context.
            ExiBindingContext nextBindingContext = new ExiBindingContext( //
                    _reader, null, //
                    "http://www.vendor.example/mbb/driverEfficiencyReportRequest", //
                    context.name); //
            // 1: start element
            ExiUtils.require(_reader, 1, null, context.name);

            // The model is created before the name check, so for any other element name an empty
            // request is returned with no nested content bound.
            DriverEfficiencyReportRequest model = new DriverEfficiencyReportRequest();

            if ("driverEfficiencyReportRequest".equals((context.name))) {
                IModelBinder binder = new DriverEfficiencyReportRequestTypeBinder();
                Object obj = binder.parse(nextBindingContext);
                model.setDriverEfficiencyReportRequest((DriverEfficiencyReportRequestType) obj);
            }
            // 2: end element
            ExiUtils.require(_reader, 2, null, null);
            // Storing the result in the context lets a caller read it from there as well as from
            // the return value.
            context.model = model;
            return model;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
