/*
 * Binds the outer pncInstallContractAckReq request wrapper. parse calls ExiUtils.require with
 * event type 1 and the incoming name, then passes a child context that shares the same reader to
 * PncInstallContractAckReqTypeBinder. It finally calls require with type 2, and the wrapper is
 * returned and also stored in the context.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncinstallcontractackreq;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackreq.PncInstallContractAckReqType;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackreq.PncInstallContractAckRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncInstallContractAckRequestBinder implements IModelBinder {

  @Override
  public Object parse (BindingContext bindingContext) throws BinderException {
    try {
      ExiBindingContext context = (ExiBindingContext) bindingContext;
      Reader            reader = context.reader;
      ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/pncInstallContractAckReq", context.name);

      ExiUtils.require(reader, 1, null, context.name);

      PncInstallContractAckRequest model = new PncInstallContractAckRequest();

      // Only the exact name pncInstallContractAckReq triggers the child binder; any other name
      // yields a wrapper whose inner request is unset.
      if ("pncInstallContractAckReq".equals(context.name)) {
        IModelBinder binder = new PncInstallContractAckReqTypeBinder();
        Object       child  = binder.parse(nextContext);
        model.setPncInstallContractAckReq((PncInstallContractAckReqType) child);
      }

      // This closing check runs after the child binder has consumed its events, so it depends on
      // where that binder leaves the reader.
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
  }
}
