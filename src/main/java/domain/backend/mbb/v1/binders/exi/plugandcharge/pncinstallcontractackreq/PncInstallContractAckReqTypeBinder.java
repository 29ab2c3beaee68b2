/*
 * Binds a pncInstallContractAckReq body into a PncInstallContractAckReqType. After
 * ExiUtils.require is called with event type 1 and the incoming name, parse advances one event at
 * a time. Each type-1 event names a child element, which SimpleTypeBinder or
 * ResponseCodeTypeBinder binds through a shared child context before it is stored on the model.
 * Looping stops at type 2 or 9, and require is then called with type 2.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncinstallcontractackreq;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pnccommontypes.ResponseCodeTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pnccommontypes.ResponseCodeType;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackreq.PncInstallContractAckReqType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncInstallContractAckReqTypeBinder implements IModelBinder {

  @Override
  public Object parse (BindingContext bindingContext) throws BinderException {
    try {
      ExiBindingContext context = (ExiBindingContext) bindingContext;
      Reader            reader = context.reader;
      ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/pncInstallContractAckReq", context.name);

      ExiUtils.require(reader, 1, null, context.name);

      PncInstallContractAckReqType model = new PncInstallContractAckReqType();

      // A reader already on type 2 or 9 here skips the loop and yields a model with no fields set.
      boolean done = (reader.eventType == 2) || (reader.eventType == 9);

      while (!done) {
        reader.next();
        switch (reader.eventType) {
          case 9: {
            done = true;
            break;
          }
          case 2: {
            done = true;
            break;
          }
          // Type 0 is treated as malformed input and aborts the whole parse.
          case 0: {
            throw new BinderException("Invalid Xml format!");
          }
          case 1: {
            // Each child binder reads its element name from this shared context, so it is updated
            // before every dispatch.
            nextContext.name = reader.localName;

            if ("contractMemoryIndex".equals(reader.localName)) {
              IModelBinder binder = new SimpleTypeBinder();
              Object       child  = binder.parse(nextContext);
              // Both numeric fields parse the child's text with Long.parseLong: "7" becomes 7,
              // while "7a" throws NumberFormatException, which is caught below and rethrown as
              // BinderException.
              model.setContractMemoryIndex(Long.parseLong((String) child));
            }
            else if ("responseCode".equals(reader.localName)) {
              IModelBinder binder = new ResponseCodeTypeBinder();
              Object       child  = binder.parse(nextContext);
              model.setResponseCode((ResponseCodeType) child);
            }
            else if ("sessionCounterMbb".equals(reader.localName)) {
              IModelBinder binder = new SimpleTypeBinder();
              Object       child  = binder.parse(nextContext);
              model.setSessionCounterMbb(Long.parseLong((String) child));
            }
            break;
          }
          // Other event types, and child names that match no branch, are passed over without
          // error.
          default: {
            break;
          }
        }

        if (done) {
          break;
        }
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
