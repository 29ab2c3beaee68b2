/*
 * Reads a response element by checking its start event and, when the context names it
 * enrollmentInfo, hands that same element to EnrollmentInfoTypeBinder through a second context
 * that shares the reader. The parsed EnrollmentInfoType is set on a new EnrollmentInfoResponse,
 * which is returned and also placed in the caller's context. No reader call here advances between
 * the checks, so the closing end-element check runs on whatever event the child binder stopped at.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.EnrollmentInfoResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.EnrollmentInfoType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class EnrollmentInfoResponseBinder implements IModelBinder {
  @Override
  public Object parse(BindingContext context) throws BinderException {
    try {
      ExiBindingContext ctx = (ExiBindingContext) context;
      Reader r = ((ExiBindingContext) ctx).reader;
      ExiBindingContext ctx1;
      IModelBinder binder;
      Object modelObject;

      // The child context starts with this element's name, so the child's own start check is made
      // against the same start event as the check below.
      ctx1 = new ExiBindingContext(r, null, "http://www.vw.com/mbb/enrollmentInfo", ctx.name);
      // 1 = start element
      ExiUtils.require(r, 1, null, ctx.name);

      EnrollmentInfoResponse model = new EnrollmentInfoResponse();

      // Only the context's name is tested, not the reader's current element; when the name
      // differs, no child binder runs and enrollmentInfo stays unset on the model.
      if ("enrollmentInfo".equals(ctx.name)) {
        binder = new EnrollmentInfoTypeBinder();
        modelObject = binder.parse(ctx1);
        model.setEnrollmentInfo((EnrollmentInfoType) modelObject);
      }

      // 2 = end element
      ExiUtils.require(r, 2, null, null);

      ctx.model = model;
      return model;
    } catch (NumberFormatException ex) {
      // Failures are logged under this class's name and rethrown as BinderException, with the
      // original exception kept as the cause.
      Log.e(this.getClass().getName(), "Error while trying to parse string into a number", ex);
      throw new BinderException(ex.getMessage(), ex);
    } catch (IOException ex) {
      Log.e(this.getClass().getName(), "I/O error while binding", ex);
      throw new BinderException(ex.getMessage(), ex);
    }
  }
}
