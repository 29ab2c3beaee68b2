/*
 * Reads a container element whose diagnosticAddress children each hold a string, and collects them
 * into a DiagnosticAddressesType. parse checks the start element, then advances the shared reader
 * until an end event (2 or 9). For each child start it points an inner context at that child and
 * hands the same reader to SimpleTypeBinder. After the loop it requires an end element, then
 * stores the model in the caller's context and returns it. Decoder, I/O and number errors are
 * logged and wrapped in BinderException.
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
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class DiagnosticAddressesTypeBinder implements IModelBinder {
  @Override
  public Object parse(BindingContext context) throws BinderException {
    try {
      ExiBindingContext exiContext = (ExiBindingContext)context;

      Reader reader = exiContext.reader;
      // One inner context is reused for every child, and its name is overwritten with each child's
      // local name before the inner binder runs, so the nested start check compares against the
      // element actually under the reader.
      ExiBindingContext innerExiContext = new ExiBindingContext(reader, null,
          "http://www.carmaker.example/mbb/serviceManagement", exiContext.name);

      /** Check if current is start element */
      ExiUtils.require(reader, 1, null, exiContext.name);
      // Created before the loop, so an empty element still returns a non-null model.
      DiagnosticAddressesType model = new DiagnosticAddressesType();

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
            // Recorded for every child start, whether or not the child is bound below.
            innerExiContext.name = reader.localName;
            
            if("diagnosticAddress".equals(reader.localName)) {
              // The code creates a list only when the getter returns null at the first matching
              // child; each later child appends, so three diagnosticAddress children give three
              // strings in document order.
              if(model.getDiagnosticAddress() == null)
                model.setDiagnosticAddress(new ArrayList<String>());
              IModelBinder binder = new SimpleTypeBinder();
              // The inner binder advances the same reader, so whatever events it consumes are
              // never seen by this loop.
              Object innerModel = binder.parse(innerExiContext);
              model.getDiagnosticAddress().add((String)innerModel);
            }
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
