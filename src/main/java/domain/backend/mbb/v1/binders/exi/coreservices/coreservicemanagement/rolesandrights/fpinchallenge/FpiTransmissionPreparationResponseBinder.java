/*
 * Reads a response element by checking its start event and, when the context names it
 * fpinChallenge, hands that same element to FpinChallengeBinder through a second context on the
 * same reader. The resulting FpinChallenge is set on a new FpiTransmissionPreparationResponse,
 * which is returned and also stored in the caller's context. The reader is not advanced between
 * the checks here, so the closing end-element check runs on the event where the child binder
 * stopped.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.fpinchallenge;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpiTransmissionPreparationResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpinChallenge;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class FpiTransmissionPreparationResponseBinder implements IModelBinder {
  @Override
  public Object parse(BindingContext context) throws BinderException {
    try {
      ExiBindingContext ctx = (ExiBindingContext) context;
      Reader r = ((ExiBindingContext) ctx).reader;
      ExiBindingContext ctx1;
      IModelBinder binder;
      Object modelObject;

      // The child context begins with this element's name, so the child's start check looks at the
      // very start event checked just below.
      ctx1 = new ExiBindingContext(r, null, "http://www.vw.com/mbb/rolesAndRights", ctx.name);
      // 1 = start element
      ExiUtils.require(r, 1, null, ctx.name);

      FpiTransmissionPreparationResponse model = new FpiTransmissionPreparationResponse();

      // The test is on the context's name alone; for any other name no child binder runs and
      // fpinChallenge stays unset on the model.
      if ("fpinChallenge".equals(ctx.name)) {
        binder = new FpinChallengeBinder();
        modelObject = binder.parse(ctx1);
        model.setFpinChallenge((FpinChallenge) modelObject);
      }

      // 2 = end element
      ExiUtils.require(r, 2, null, null);

      ctx.model = model;
      return model;
    } catch (NumberFormatException ex) {
      Log.e(this.getClass().getName(), "Error while trying to parse string into a number", ex);
      // Failures are logged under this class's name and rethrown as BinderException, with the
      // original exception kept as the cause.
      throw new BinderException(ex.getMessage(), ex);
    } catch (IOException ex) {
      Log.e(this.getClass().getName(), "I/O error while binding", ex);
      throw new BinderException(ex.getMessage(), ex);
    }
  }
}
