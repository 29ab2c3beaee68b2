/*
 * Binds an EXI element into a new GetAllClimatisationSettingsReport. parse starts at the reader's
 * current event and walks events until the first end tag or end of document. It sets nothing on
 * the model from the stream, then stores the model in context.model and returns it. Number, I/O
 * and decoder errors are logged under the class name and rethrown as BinderException with the same
 * message and cause.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.getallclimatisationsettingsreportjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.getallclimatisationsettingsreportjob.GetAllClimatisationSettingsReport;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for <b>getAllClimatisationSettingsReport</b>.
 */
@SuppressWarnings("unused")
public class GetAllClimatisationSettingsReportBinder implements IModelBinder {
  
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
      // nextContext is built from this job's namespace and context.name. In this method it only
      // receives the local name of each start tag and is never handed to a child binder.
      ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/getAllClimatisationSettingsReportJob", context.name);
      GetAllClimatisationSettingsReport model = new GetAllClimatisationSettingsReport();
      // event types: 0 invalid, 1 start tag, 2 end tag, 9 end of document
      boolean done = reader.eventType == 2 || reader.eventType == 9;
      // No start tag is required before this loop. The first pass examines whatever event the
      // reader already sits on, so a caller that leaves it on the start tag gets case 1 first.
      while (!done) {
        switch (reader.eventType) {
          case 0:
            // This BinderException is not one of the caught types below, so it leaves the method
            // without being logged here.
            throw new BinderException("Invalid Xml format!");
          case 1:
            nextContext.name = reader.localName;
            break;
          case 2:
            done = true;
            break;
          case 9:
            done = true;
            break;
        }
        // The reader advances only after the done check, so it stays on the end tag for the
        // require call below. Any other event type, such as an attribute or character data, is
        // simply stepped past.
        if (done) break;
        reader.next();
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
    } catch (EFXException e) {
      Log.e(this.getClass().getName(), "EXI decoder error", e);
      throw new BinderException(e.getMessage(), e);
    }
  }
}
