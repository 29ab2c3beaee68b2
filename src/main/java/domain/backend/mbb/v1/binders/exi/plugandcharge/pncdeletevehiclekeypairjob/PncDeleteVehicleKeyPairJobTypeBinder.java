/*
 * Binds the body of a pncDeleteVehicleKeyPairJob message into a PncDeleteVehicleKeyPairJobType.
 * parse walks the events, and for each type-1 event it sets the shared child context's name to the
 * element's local name. It then hands that context to the matching child binder:
 * ActionIdTypeBinder for actionId, SimpleTypeBinder for the other fields. Text results are
 * Base64-decoded or parsed as long before they are set on the model. The loop ends at type 2 or 9,
 * after which ExiUtils.require is called with type 2.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncdeletevehiclekeypairjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob.ActionIdType;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob.PncDeleteVehicleKeyPairJobType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncDeleteVehicleKeyPairJobTypeBinder implements IModelBinder {

  @Override
  public Object parse (BindingContext bindingContext) throws BinderException {
    try {
      ExiBindingContext context = (ExiBindingContext) bindingContext;
      Reader            reader = context.reader;
      ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/pncDeleteVehicleKeyPairJob", context.name);

      PncDeleteVehicleKeyPairJobType model = new PncDeleteVehicleKeyPairJobType();

      // Unlike the other loops here, this one examines the current event before advancing, so the
      // event the reader sits on at entry is handled first.
      boolean done = (reader.eventType == 2) || (reader.eventType == 9);

      while (!done) {
        switch (reader.eventType) {
          case 9: {
            done = true;
            break;
          }
          case 2: {
            done = true;
            break;
          }
          case 0: {
            throw new BinderException("Invalid Xml format!");
          }
          case 1: {
            // The child binders receive the element name through this shared context, so it must
            // be set before each dispatch.
            nextContext.name = reader.localName;

            if ("actionId".equals(reader.localName)) {
              IModelBinder binder = new ActionIdTypeBinder();
              Object       child  = binder.parse(nextContext);
              model.setActionId((ActionIdType) child);
            }
            else if ("ocspResponse".equals(reader.localName)) {
              IModelBinder binder = new SimpleTypeBinder();
              Object       child  = binder.parse(nextContext);
              model.setOcspResponse(Base64.decode((String) child));
            }
            else if ("ocspSignerCert".equals(reader.localName)) {
              IModelBinder binder = new SimpleTypeBinder();
              Object       child  = binder.parse(nextContext);
              model.setOcspSignerCert(Base64.decode((String) child));
            }
            else if ("sessionCounterMbb".equals(reader.localName)) {
              IModelBinder binder = new SimpleTypeBinder();
              Object       child  = binder.parse(nextContext);
              // For example, a text of "42" sets 42, while a non-numeric or null text throws
              // NumberFormatException, which is rethrown below as BinderException.
              model.setSessionCounterMbb(Long.parseLong((String) child));
            }
            // Names that match no branch fall through here and are ignored; a repeated name calls
            // the setter again with the later value.
            break;
          }
          default: {
            break;
          }
        }

        if (done) {
          break;
        }
        reader.next();
      }

      ExiUtils.require(reader, 2, null, null);

      context.model = model;
      return model;
    }
    catch (NumberFormatException e) {
      Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
      throw new BinderException(e.getMessage(), e);
    }
    catch (IOException e) {
      Log.e(getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    }
    catch (EFXException e) {
      Log.e(getClass().getName(), "EXI decoder error", e);
      throw new BinderException(e.getMessage(), e);
    }
  }
}
