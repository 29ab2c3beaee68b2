/*
 * Reads an empty request element from the shared EXI reader by checking its start event and the
 * event directly after it as an end, then returns a FactoryResetRequest with no fields set, which
 * is also stored in the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.devicereset;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.devicereset.FactoryResetRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class FactoryResetRequestBinder implements IModelBinder {
  @Override
  public Object parse(BindingContext context) throws BinderException {
    try {
      // A context that is not an ExiBindingContext fails here with a ClassCastException, which
      // none of the catch blocks below handle.
      ExiBindingContext ctx = (ExiBindingContext) context;
      Reader r = ((ExiBindingContext) ctx).reader;

      new ExiBindingContext(r, null, "http://www.vw.com/mbb/factoryResetRequest", ctx.name);
      // 1 = start element
      ExiUtils.require(r, 1, null, ctx.name);
      // Moves exactly one event past the start, so the end-element check below sees the event
      // directly after the start, with nothing in between read or skipped.
      r.next();

      FactoryResetRequest model = new FactoryResetRequest();
      // 2 = end element
      ExiUtils.require(r, 2, null, null);

      ctx.model = model;
      return model;
    } catch (NumberFormatException ex) {
      // Each failure is logged under this class's name and rethrown as a BinderException that
      // keeps the message and the original exception as its cause.
      Log.e(this.getClass().getName(), "Error while trying to parse string into a number", ex);
      throw new BinderException(ex.getMessage(), ex);
    } catch (IOException ex) {
      Log.e(this.getClass().getName(), "I/O error while binding", ex);
      throw new BinderException(ex.getMessage(), ex);
    } catch (EFXException ex) {
      Log.e(this.getClass().getName(), "EXI decoder error", ex);
      throw new BinderException(ex.getMessage(), ex);
    }
  }
}
