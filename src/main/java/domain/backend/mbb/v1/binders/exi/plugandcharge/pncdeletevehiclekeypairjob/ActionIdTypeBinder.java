/*
 * Binds one enumerated actionId value from the EXI event stream into an ActionIdType. After
 * ExiUtils.require is called with event type 1 and the context's name, parse advances through the
 * events. It turns any type-4 text value into the enum with ActionIdType.fromString and stops at
 * type 2 or 9. The result is both returned and stored in the shared context.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncdeletevehiclekeypairjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob.ActionIdType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ActionIdTypeBinder implements IModelBinder {

  @Override
  public Object parse (BindingContext bindingContext) throws BinderException {
    try {
      ExiBindingContext context = (ExiBindingContext) bindingContext;
      Reader            reader = context.reader;

      ActionIdType model = null;

      ExiUtils.require(reader, 1, null, context.name);

      // If the reader already sits on type 2 or 9, the loop is skipped and a null model is
      // returned.
      boolean done = (reader.eventType == 2) || (reader.eventType == 9);

      while (!done) {
        reader.next();
        switch (reader.eventType) {
          case 0: {
            Log.e(getClass().getName(), "Invalid Xml format!");
            throw new BinderException("Invalid Xml format!");
          }
          case 9: {
            done = true;
            break;
          }
          case 4: {
            // A later type-4 event replaces an earlier value, so when there are two text events
            // the last one wins.
            model = ActionIdType.fromString(reader.value);
            break;
          }
          case 2: {
            done = true;
            break;
          }
          case 1: {
            break;
          }
          // Any type other than 0, 1, 2, 4 or 9 aborts binding instead of being skipped.
          default: {
            Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
            throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
          }
        }

        if (done) {
          break;
        }
      }

      ExiUtils.require(reader, 2, null, null);

      context.model = model;
      return model;
    }
    catch (IOException e) {
      Log.e(getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    }
    catch (EFXException e) {
      Log.e(getClass().getName(), "EXI decoder error", e);
      throw new BinderException(e.getMessage(), e);
    }
  }
}
