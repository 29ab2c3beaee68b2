/*
 * Reads one element's text and maps it to a PrivateCurrentStateType through
 * PrivateCurrentStateType.fromString. After the start event is checked, parse advances event by
 * event: characters set the value, nested start elements are passed over, and end-element or
 * end-document ends the loop. Event 0 or any unlisted code raises BinderException. The result,
 * which is null when the element had no text, is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.PrivateCurrentStateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder implementation for PrivateCurrentStateType type.
 *
 */
public class PrivateCurrentStateTypeBinder implements IModelBinder {

  /** {@inheritDoc} */
  @Override
  public Object parse(final BindingContext bindingContext) throws BinderException {
    try {
      final ExiBindingContext context = (ExiBindingContext) bindingContext;
      final Reader reader = context.reader;

      // This stays null unless a characters event arrives, so an empty element binds to null
      // instead of failing.
      PrivateCurrentStateType value = null;
      ExiUtils.require(reader, 1, null, context.name);

      // 2 = end element, 9 = end document
      boolean done = reader.eventType == 2 || reader.eventType == 9;
      while (!done) {
        reader.next();
        switch (reader.eventType) {
          case 4: // characters
            // read out text between xml tags
            value = PrivateCurrentStateType.fromString(reader.value);
            break;

          case 2: // end element
            done = true;
            break;
            
          case 1: // start element
          	break;
          	
          case 9: // end document
            done = true;
            break;

          case 0: // invalid
            Log.e(getClass().getName(), "Invalid Xml format!");
            throw new BinderException("Invalid Xml format!");
          
          default:
            Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
            throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
        }
        
        if (done) break;
      }

      // The loop leaves the reader on the event that stopped it, and that same event is checked
      // here against end-element code 2.
      ExiUtils.require(reader, 2, null, null);

      context.model = value;
      return value;

    } catch (IOException e) {
      Log.e(getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    } catch (EFXException e) {
      Log.e(getClass().getName(), "EXI decoder error", e);
      throw new BinderException(e.getMessage(), e);
    }
  }

}
