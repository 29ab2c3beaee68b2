/*
 * Reads the text content of one element and converts it to a PositionType through
 * PositionType.fromString. parse loops over the events after the start tag: a characters event
 * sets the value, a nested start element is passed over, and an end-element or end-document event
 * stops the loop. Event 0 and every unlisted code raise BinderException. The value, which is null
 * if no text was seen, is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.PositionType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder implementation for PositionType type.
 *
 */
public class PositionTypeBinder implements IModelBinder {

  /** {@inheritDoc} */
  @Override
  public Object parse(final BindingContext bindingContext) throws BinderException {
    try {
      final ExiBindingContext context = (ExiBindingContext) bindingContext;
      final Reader reader = context.reader;

      PositionType value = null;
      ExiUtils.require(reader, 1, null, context.name);

      // 2 = end element, 9 = end document
      boolean done = reader.eventType == 2 || reader.eventType == 9;
      while (!done) {
        reader.next();
        switch (reader.eventType) {
          case 4: // characters
            // read out text between xml tags
            value = PositionType.fromString(reader.value);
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
          
          // Any code not listed above, for example an attribute event (3), is treated as an error
          // here, whereas the struct binders skip such events.
          default:
            Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
            throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
        }
        
        if (done) break;
      }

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
