/*
 * Builds a VTSControlJob from an EXI element by walking its events and handing each recognised
 * child to another binder. Unlike the single-value binders, the loop inspects the current event
 * before calling reader.next(), so the start event the reader is on when parse is called is
 * handled first; its name matches neither child, so it is passed over. A command child is bound by
 * VtsCommandTypeBinder, and a signature child is read as text by SimpleTypeBinder and
 * Base64-decoded. The loop stops at the first end element or end of stream, after which an end
 * element is required.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtscontroljob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtscommand.VtsCommandTypeBinder;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.VtsCommandType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscontroljob.VTSControlJob;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VTSControlJobBinder implements IModelBinder {

  @Override
  public Object parse(BindingContext bindingContext) throws BinderException {
    try {

      final ExiBindingContext context = (ExiBindingContext) bindingContext;
      final Reader reader = context.reader;
      // All delegated calls share this one child context; only its name changes per child.
      final ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vtsControlJob", context.name);
      final VTSControlJob result = new VTSControlJob();
      // 2 = end element, 9 = end of EXI stream
      boolean eventISDone = (reader.eventType == 2 || reader.eventType == 9);

      while (!eventISDone) {
        switch (reader.eventType) {
          case 0:
            throw new BinderException("Invalid Xml format!");
          case 1:
            // Set before delegation so each child binder is handed the current element's own name.
            nextContext.name = reader.localName;
            if ("command".equals(reader.localName)) {
              final IModelBinder binder = new VtsCommandTypeBinder();
              final Object data = binder.parse(nextContext);
              result.setCommand((VtsCommandType) data);
            } else if ("signature".equals(reader.localName)) {
              final IModelBinder binder = new SimpleTypeBinder();
              final Object data = binder.parse(nextContext);
              // The signature is taken as a String from SimpleTypeBinder and stored as its decoded
              // bytes.
              result.setSignature(Base64.decode((String) data));
            }
            break;
          case 2:
            eventISDone = true;
            break;
          case 9:
            eventISDone = true;
            break;
          // Text and other events between children are skipped without effect.
          default:
            // ignore
            break;
        }
        if (eventISDone) {
          break;
        }
        reader.next();

      }
      domain.backend.mbb.v1.utils.exi.ExiUtils.require(reader, 2, null, null);
      context.model = result;
      return context.model;
    } catch (NumberFormatException e) {
      Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
      throw new BinderException(e.getMessage(), e);
    } catch (IOException e) {
      Log.e(getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    } catch (EFXException e) {
      Log.e(getClass().getName(), "EXI decoder error", e);
      throw new BinderException(e.getMessage(), e);
    }
  }
}
