/*
 * Reads an empty request element from the shared EXI reader by checking its start event and the
 * single event after it as an end, then returns a FpiTransmissionPreparationRequest with no fields
 * set, which is also stored in the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.fpinchallenge;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpiTransmissionPreparationRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class FpiTransmissionPreparationRequestBinder implements IModelBinder {
  @Override
  public Object parse(BindingContext context) throws BinderException {
    try {
      ExiBindingContext ctx = (ExiBindingContext) context;
      Reader r = ((ExiBindingContext) ctx).reader;

      new ExiBindingContext(r, null, "http://www.vw.com/mbb/rolesAndRights", ctx.name);
      // 1 = start element
      ExiUtils.require(r, 1, null, ctx.name);
      // A single step separates the start check from the end check, so the element is accepted
      // only when its end follows directly on the reader.
      r.next();

      FpiTransmissionPreparationRequest model = new FpiTransmissionPreparationRequest();
      // 2 = end element
      ExiUtils.require(r, 2, null, null);

      // The caller can read the parsed model from its context after the call, as well as from the
      // return value.
      ctx.model = model;
      return model;
    } catch (NumberFormatException ex) {
      Log.e(this.getClass().getName(), "Error while trying to parse string into a number", ex);
      throw new BinderException(ex.getMessage(), ex);
    } catch (IOException ex) {
      Log.e(this.getClass().getName(), "I/O error while binding", ex);
      throw new BinderException(ex.getMessage(), ex);
    } catch (EFXException ex) {
      // Decoder errors, like the I/O and number-format cases above, are logged under this class's
      // name and rethrown as BinderException with the original exception as the cause.
      Log.e(this.getClass().getName(), "EXI decoder error", ex);
      throw new BinderException(ex.getMessage(), ex);
    }
  }
}
