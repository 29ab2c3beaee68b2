/*
 * Reads a heater-source enumeration element into a HeaterSource value. After asking for a start
 * tag named context.name, parse steps forward through events. It converts character data with
 * HeaterSource.fromString and ends at the first end tag or end of document. Invalid events and any
 * type other than start tag, end tag, characters or end of document are logged and thrown as
 * BinderException. The value is saved in context.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remoteclima;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.HeaterSource;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for <b>HeaterSource</b>.
 */
@SuppressWarnings("unused")
public class HeaterSourceBinder implements IModelBinder {
  
  /**
   * Parses EXI data into IModel objects.
   *
   * @param bindingContext BindingContext containing EXI data.
   * @return IModel containing the 'selected' enumeration value.
   * @throws domain.backend.mbb.v1.binders.BinderException Thrown in case of parsing errors.
   */
  @Override
  public Object parse(BindingContext bindingContext) throws BinderException {
    try {
      ExiBindingContext context = (ExiBindingContext)bindingContext;
      Reader reader = context.reader;
      // This is returned as null when no character event occurs before the end tag.
      HeaterSource model = null;
      ExiUtils.require(reader, 1, null, context.name);
      // event types: 0 invalid, 1 start tag, 2 end tag, 4 characters, 9 end of document
      boolean done = reader.eventType == 2 || reader.eventType == 9;
      while (!done) {
        reader.next();
        switch (reader.eventType) {
          case 0:
            Log.e(this.getClass().getName(), "Invalid Xml format!");
            throw new BinderException("Invalid Xml format!");
          case 4:
            // Later character events replace earlier ones, so the last text seen decides the
            // value.
            model = HeaterSource.fromString(reader.value);
            break;
          case 1:
            // NO-OP
            break;
          // The loop stops here with the reader left on the end tag, which the require call below
          // asks for.
          case 2:
            done = true;
            break;
          case 9:
            done = true;
            break;
          // Any attribute or other unlisted event type makes the whole parse fail.
          default:
            Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
            throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
        }
        if (done) break;
      }
      ExiUtils.require(reader, 2, null, null);
      context.model = model;
      return model;
    } catch (IOException e) {
      Log.e(this.getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    } catch (EFXException e) {
      Log.e(this.getClass().getName(), "EXI decoder error", e);
      throw new BinderException(e.getMessage(), e);
    }
  }
}
