/*
 * Reads an empty request element from the shared EXI reader by checking its start event and the
 * event right after it as an end, then returns a GetEnrollmentStateRequest with no fields set,
 * which is also stored in the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.GetEnrollmentStateRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class GetEnrollmentStateRequestBinder implements IModelBinder {
  @Override
  public Object parse(BindingContext context) throws BinderException {
    try {
      ExiBindingContext ctx = (ExiBindingContext) context;
      Reader r = ((ExiBindingContext) ctx).reader;

      new ExiBindingContext(r, null, "http://www.vw.com/mbb/enrollmentInfo", ctx.name);
      // 1 = start element
      ExiUtils.require(r, 1, null, ctx.name);
      // Only one event is consumed between the two checks, so content between start and end is
      // neither read nor skipped.
      r.next();

      GetEnrollmentStateRequest model = new GetEnrollmentStateRequest();
      // 2 = end element
      ExiUtils.require(r, 2, null, null);

      // Setting the context's model lets the caller take the result from the context as well as
      // from the return value.
      ctx.model = model;
      return model;
    } catch (NumberFormatException ex) {
      Log.e(this.getClass().getName(), "Error while trying to parse string into a number", ex);
      throw new BinderException(ex.getMessage(), ex);
    } catch (IOException ex) {
      // I/O and decoder errors are logged under this class's name and rethrown as BinderException,
      // keeping the original exception as the cause.
      Log.e(this.getClass().getName(), "I/O error while binding", ex);
      throw new BinderException(ex.getMessage(), ex);
    } catch (EFXException ex) {
      Log.e(this.getClass().getName(), "EXI decoder error", ex);
      throw new BinderException(ex.getMessage(), ex);
    }
  }
}
