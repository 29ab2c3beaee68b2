/*
 * Binds the wrapper object for a pncDeleteVehicleKeyPairJob message. parse calls ExiUtils.require
 * with event type 1 and the incoming name, then hands the body to
 * PncDeleteVehicleKeyPairJobTypeBinder through a new child context that shares the same reader. It
 * then calls require with type 2, so the child binder must leave the reader where that closing
 * check expects it.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncdeletevehiclekeypairjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob.PncDeleteVehicleKeyPairJobInternal;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob.PncDeleteVehicleKeyPairJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncDeleteVehicleKeyPairJobInternalBinder implements IModelBinder {

  @Override
  public Object parse (BindingContext bindingContext) throws BinderException {
    try {
      ExiBindingContext context = (ExiBindingContext) bindingContext;
      Reader            reader = context.reader;
      // The child context reuses this reader, so any events the child consumes are gone for this
      // binder too.
      ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/pncDeleteVehicleKeyPairJob", context.name);

      ExiUtils.require(reader, 1, null, context.name);

      PncDeleteVehicleKeyPairJobInternal model = new PncDeleteVehicleKeyPairJobInternal();

      // Any other name leaves the job unset and returns an empty wrapper rather than failing.
      if ("pncDeleteVehicleKeyPairJob".equals(context.name)) {
        IModelBinder binder = new PncDeleteVehicleKeyPairJobTypeBinder();
        Object       child  = binder.parse(nextContext);
        model.setPncDeleteVehicleKeyPairJob((PncDeleteVehicleKeyPairJobType) child);
      }

      ExiUtils.require(reader, 2, null, null);

      // Storing the model in the context lets a caller read the result from the context as well as
      // from the return value.
      context.model = model;
      return model;
    }
    catch (NumberFormatException e) {
      Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
      throw new BinderException(e.getMessage(), e);
    }
    catch (IOException e) {
      Log.e(getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    }
  }
}
