/*
 * Reads one EXI element into a FirmwareUpdateType by dispatching on the local name of each child
 * start event. diagnosticAddresses goes to DiagnosticAddressesTypeBinder, while diffVersion,
 * flashManager and serviceVersion each go to SimpleTypeBinder and are cast to String. Every nested
 * binder shares this reader, and an inner context carries the child's name into it. The loop ends
 * on an end event (2 or 9), after which an end element is required. The model is stored in the
 * caller's context and returned, and decoder, I/O and number errors become BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.DiagnosticAddressesType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.FirmwareUpdateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class FirmwareUpdateTypeBinder implements IModelBinder {
  @Override
  public Object parse(BindingContext context) throws BinderException {
    try {
      ExiBindingContext exiContext = (ExiBindingContext)context;

      Reader reader = exiContext.reader;
      // Shared across all children; its name is reset to the current child's local name before
      // each nested parse so the nested start check matches that child.
      ExiBindingContext innerExiContext = new ExiBindingContext(reader, null,
          "http://www.carmaker.example/mbb/serviceManagement", exiContext.name);

      /** Check if current is start element */
      ExiUtils.require(reader, 1, null, exiContext.name);
      // Constructed up front, so an element with no recognised children still yields a non-null
      // model with no setter called.
      FirmwareUpdateType model = new FirmwareUpdateType();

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
            
            // DiagnosticAddressesTypeBinder returns with the reader on that child's end element,
            // having required it. The next reader.next() here steps past it, so the child's end
            // does not stop this loop.
            if("diagnosticAddresses".equals(reader.localName)) {
              IModelBinder binder = new DiagnosticAddressesTypeBinder();
              Object innerModel = binder.parse(innerExiContext);
              model.setDiagnosticAddresses((DiagnosticAddressesType)innerModel);
              // Each match leaves the switch at once, so at most one branch runs per start event.
              // A repeated child calls its setter again with the later value.
              break;
            }
            if("diffVersion".equals(reader.localName)) {
              IModelBinder binder = new SimpleTypeBinder();
              Object innerModel = binder.parse(innerExiContext); 
              model.setDiffVersion((String)innerModel);
              break;
            }
            if("flashManager".equals(reader.localName)) {
              IModelBinder binder = new SimpleTypeBinder();
              Object innerModel = binder.parse(innerExiContext); 
              model.setFlashManager((String)innerModel);
              break;
            }
            if("serviceVersion".equals(reader.localName)) {
              IModelBinder binder = new SimpleTypeBinder();
              Object innerModel = binder.parse(innerExiContext);
              model.setServiceVersion((String)innerModel);
              break;
            }
            // A start element with any other local name is left unbound.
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
