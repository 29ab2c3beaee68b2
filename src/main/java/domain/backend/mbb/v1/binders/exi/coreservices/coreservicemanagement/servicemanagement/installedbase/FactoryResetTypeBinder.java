/*
 * Consumes one EXI element into a new FactoryResetType without copying any content into it. parse
 * checks the named start element, then advances the shared reader until an end event of type 2 or
 * 9. Along the way it records each child start's local name in an inner context that no binder
 * reads here. Finally it requires an end element and stores the model in the caller's context
 * before returning it. Event 0 and decoder, I/O or number errors all surface as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.FactoryResetType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class FactoryResetTypeBinder implements IModelBinder {
  @Override
  public Object parse(BindingContext context) throws BinderException {
    try {
      ExiBindingContext exiContext = (ExiBindingContext)context;

      Reader reader = exiContext.reader;
      ExiBindingContext innerExiContext = new ExiBindingContext(reader, null,
          "http://www.carmaker.example/mbb/serviceManagement", exiContext.name);

      /** Check if current is start element */
      ExiUtils.require(reader, 1, null, exiContext.name);
      // Created before the loop, so the result is non-null even for an empty element; no setter is
      // called on it in this method.
      FactoryResetType model = new FactoryResetType();

      /** Already at an end event: nothing to read */
      boolean end = reader.eventType == 2 || reader.eventType == 9;

      while (!end) {
        reader.next();

        // Event 0 throws at once, 2 and 9 end the loop, and text or any other event is passed
        // over.
        switch (reader.eventType) {
          case 0: {
            throw new BinderException("Invalid Xml format!");
          }

          case 9: {
            end = true;
            break;
          }

          case 2: {
            end = true;
            break;
          }

          case 1: {
            // Only the name is stored; no field of the model is bound from the child.
            innerExiContext.name = reader.localName;
            break;
          }

          default: {
            break;
          }
        }

        if (end)
          break;
      }

      /** Check current event-type is end element */
      ExiUtils.require(reader, 2, null, null);

      exiContext.model = model;
      
      return model;
    } catch (NumberFormatException exception) {
      Log.e(getClass().getName(), "Error while trying to parse string into a number", exception);
      throw new BinderException(exception.getMessage(), exception);
    } catch (IOException exception) {
      Log.e(getClass().getName(), "I/O error while binding", exception);
      throw new BinderException(exception.getMessage(), exception);
    } catch (EFXException exception) {
      Log.e(getClass().getName(), "EXI decoder error", exception);
      throw new BinderException(exception.getMessage(), exception);
    }
  }
}
