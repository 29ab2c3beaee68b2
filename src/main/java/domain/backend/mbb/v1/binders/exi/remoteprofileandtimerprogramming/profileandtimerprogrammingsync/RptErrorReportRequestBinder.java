/*
 * Checks that the reader is on the start of the element named by the caller's context, steps one
 * event forward, and returns a new, empty RptErrorReportRequest after requiring that event to be
 * an end element. No child elements, attributes or text are read, so only an element with no
 * content fits this path. The model is also stored on the caller's context, and number, I/O and
 * decoder failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.profileandtimerprogrammingsync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.profileandtimerprogrammingsync.RptErrorReportRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder implementation for RptErrorReportRequest type.
 *
 */
public class RptErrorReportRequestBinder implements IModelBinder {

  /** {@inheritDoc} */
  @Override
  public Object parse(final BindingContext bindingContext) throws BinderException {

    try {
      final ExiBindingContext context = (ExiBindingContext) bindingContext;
      final Reader reader = context.reader;
      
      new ExiBindingContext(reader, null, "http://www.vw.com/mbb/remoteProfileAndTimerProgramming", context.name);

      // 1 = start element
      ExiUtils.require(reader, 1, null, context.name);
      // Exactly one event is consumed here; for an element with no content, that event is the end
      // element checked below.
      reader.next();
      final RptErrorReportRequest model = new RptErrorReportRequest();
      
      // 2 = end element
      ExiUtils.require(reader, 2, null, null);

      context.model = model;
      return model;

    } catch (NumberFormatException e) {
      Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
      throw new BinderException(e.getMessage(), e);
    } catch (IOException e) {
      Log.e(getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    } catch (EFXException e) {
      Log.e(getClass().getName(), "EXI decoder error", e);
      throw new BinderException(e.getMessage(), e);
    }

  }

}
