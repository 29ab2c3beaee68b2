/*
 * Reads the text content of a state element and turns it into a State enum value with
 * State.fromString. parse checks the start event and then loops: type 4 events set the model, type
 * 1 events are passed over, type 2 or 9 end the loop, and any other event type aborts with a
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotespeedalert.speedalert;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.State;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class StateBinder implements IModelBinder {


  @Override
  public Object parse(BindingContext context) throws BinderException {

    try {
      ExiBindingContext exiContext = ((ExiBindingContext) context);
      Reader reader = exiContext.reader;
      // The model starts as null, so an element without a type 4 event returns null and also
      // stores null on the context.
      State model = null;
      ExiUtils.require(reader, 1, null, exiContext.name);
      boolean fin = (reader.eventType == 2 || reader.eventType == 9);
      while (!fin) {
        reader.next();
        switch (reader.eventType) {
          case 0: {
            Log.e(getClass().getName(), "Invalid Xml format!");
            throw new BinderException("Invalid Xml format!");
          }
          case 1:
            // Nested element starts are skipped without being bound.
            break;
          case 2:
            fin = true;
            break;
          case 9:
            fin = true;
            break;
          case 4:
            // If several type 4 events occur, the last one decides the value.
            model = State.fromString(reader.value);
            break;
          // Every other event type is an error here, including type 3, which the sibling binders
          // accept as attributes.
          default: {
            Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
            throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
          }
        }
        if (fin) {
          break;
        }
      }
      // The loop must have stopped on event type 2 for binding to succeed.
      ExiUtils.require(reader, 2, null, null);
      exiContext.model = model;
      return model;
    } catch (IOException e) {
      Log.e(getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    } catch (EFXException e) {
      Log.e(getClass().getName(), "EXI decoder error", e);
      throw new BinderException(e.getMessage(), e);
    }
  }
}
