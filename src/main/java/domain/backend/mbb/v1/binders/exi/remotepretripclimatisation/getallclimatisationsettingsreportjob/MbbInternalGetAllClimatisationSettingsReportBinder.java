/*
 * Binds the wrapper MbbInternalGetAllClimatisationSettingsReport. parse asks ExiUtils.require for
 * a start tag named context.name. When that name is getAllClimatisationSettingsReport, it passes
 * the reader on to GetAllClimatisationSettingsReportBinder and sets the result on the model. It
 * then asks for an end tag, stores the model in context.model and returns it. Only number and I/O
 * errors are caught, logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.getallclimatisationsettingsreportjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.getallclimatisationsettingsreportjob.GetAllClimatisationSettingsReport;
import domain.backend.mbb.v1.models.remotepretripclimatisation.getallclimatisationsettingsreportjob.MbbInternalGetAllClimatisationSettingsReport;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for <b>MbbInternalGetAllClimatisationSettingsReport</b>.
 */
@SuppressWarnings("unused")
public class MbbInternalGetAllClimatisationSettingsReportBinder implements IModelBinder {
  
  /**
   * Parses EXI data into IModel objects.
   *
   * @param bindingContext BindingContext containing EXI data.
   * @return IModel containing data parsed from EXI.
   * @throws domain.backend.mbb.v1.binders.BinderException Thrown in case of parsing errors.
   */
  @Override
  public Object parse(BindingContext bindingContext) throws BinderException {
    try {
      ExiBindingContext context = (ExiBindingContext)bindingContext;
      Reader reader = context.reader;
      ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/getAllClimatisationSettingsReportJob", context.name);
      ExiUtils.require(reader, 1, null, context.name);
      MbbInternalGetAllClimatisationSettingsReport model = new MbbInternalGetAllClimatisationSettingsReport();
      // For any other element name no child is bound, so the report on the model stays unset and
      // control goes straight to the end-tag check.
      if ("getAllClimatisationSettingsReport".equals(context.name)) {
        IModelBinder binder = new GetAllClimatisationSettingsReportBinder();
        // The child binder starts on the reader's current event, since this method does not
        // advance the reader. It returns once it stops at an end tag or end of document.
        Object child = binder.parse(nextContext);
        model.setGetAllClimatisationSettingsReport((GetAllClimatisationSettingsReport)child);
      }
      ExiUtils.require(reader, 2, null, null);
      context.model = model;
      return model;
    } catch (NumberFormatException e) {
      Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
      throw new BinderException(e.getMessage(), e);
    } catch (IOException e) {
      Log.e(this.getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    }
  }
}
