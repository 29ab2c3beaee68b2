/*
 * Reads one EXI element whose text content names an AlertReasonType constant and stores the
 * converted value as the context's model. parse checks that the reader is on a start element, then
 * reads events until an end element or the end of the stream. It converts each text event with
 * AlertReasonType.fromString and finally requires an end element. I/O and decoder failures are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtscommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.AlertReasonType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class AlertReasonTypeBinder implements IModelBinder {

  @Override
  public Object parse(BindingContext bindingContext) throws BinderException {
    try {

      final ExiBindingContext context = (ExiBindingContext) bindingContext;
      final Reader reader = context.reader;
      // Stays null if the element carries no text event, so an empty element binds to a null
      // model.
      AlertReasonType result = null;

      // 1 = start element
      domain.backend.mbb.v1.utils.exi.ExiUtils.require(reader, 1, null, context.name);

      // 2 = end element, 9 = end of EXI stream
      boolean eventISDone = (reader.eventType == 2 || reader.eventType == 9);

      while (!eventISDone) {
        // The reader advances before each switch, so the event present on entry is not examined by
        // the switch.
        reader.next();
        switch (reader.eventType) {
          case 1:
            break;
          case 2:
            eventISDone = true;
            break;
          case 9:
            eventISDone = true;
            break;
          case 4:
            // Each text event overwrites result, so with several text events the last one wins.
            result = AlertReasonType.fromString(reader.value);
            break;
          case 0:
            Log.e(getClass().getName(), "Invalid Xml format!");
            throw new BinderException("Invalid Xml format!");
          default:
            // Any event type other than 0, 1, 2, 4 or 9 aborts binding.
            Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
            throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
        }
        if (eventISDone) {
          break;
        }
      }

      domain.backend.mbb.v1.utils.exi.ExiUtils.require(reader, 2, null, null);
      context.model = result;
      return context.model;
    } catch (IOException e) {
      Log.e(getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    } catch (EFXException e) {
      Log.e(getClass().getName(), "EXI decoder error", e);
      throw new BinderException(e.getMessage(), e);
    }
  }
}
