/*
 * Collects the installedBase children of one EXI element into an InstalledBaseCollectionType.
 * parse checks the named start element, then advances the shared reader until an end event (2 or
 * 9). Each installedBase child is passed to InstalledBaseTypeBinder through an inner context that
 * carries the child's name, and the result is appended to the model's list. After the loop an end
 * element is required, and the model is stored in the caller's context and returned. Decoder, I/O
 * and number errors are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.InstalledBaseCollectionType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.InstalledBaseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class InstalledBaseCollectionTypeBinder implements IModelBinder {
  @Override
  public Object parse(BindingContext context) throws BinderException {
    try {
      ExiBindingContext exiContext = (ExiBindingContext)context;

      Reader reader = exiContext.reader;
      // A single inner context is reused; its name is overwritten with each child's local name
      // before the nested parse so the nested start check targets that child.
      ExiBindingContext innerExiContext = new ExiBindingContext(reader, null,
          "http://www.carmaker.example/mbb/serviceManagement", exiContext.name);

      /** Check if current is start element */
      ExiUtils.require(reader, 1, null, exiContext.name);
      // Built before the loop, so an element without children still returns a non-null collection.
      InstalledBaseCollectionType model = new InstalledBaseCollectionType();

      /** Already at an end event: nothing to read */
      boolean end = reader.eventType == 2 || reader.eventType == 9;

      while (!end) {
        reader.next();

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
            innerExiContext.name = reader.localName;
            
            if("installedBase".equals(reader.localName)) {
              // The child is parsed before any list is created, so a failing child throws before a
              // list is attached. The code itself creates a list only when the getter is null at
              // the first installedBase child.
              IModelBinder binder = new InstalledBaseTypeBinder();
              Object innerModel = binder.parse(innerExiContext);
              if(model.getInstalledBase() == null)
                model.setInstalledBase(new ArrayList<InstalledBaseType>());
              // The cast needs InstalledBaseTypeBinder to return an InstalledBaseType. Entries are
              // appended in document order, so two children give a two-element list.
              model.getInstalledBase().add((InstalledBaseType)innerModel);
              break;
            }
            // Start elements with any other local name are not bound.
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
      // Number-parsing failures raised while binding children are logged and wrapped like the
      // other errors.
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
