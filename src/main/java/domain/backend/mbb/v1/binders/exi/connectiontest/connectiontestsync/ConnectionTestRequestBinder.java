package domain.backend.mbb.v1.binders.exi.connectiontest.connectiontestsync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.connectiontest.connectiontestsync.ConnectionTestRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
* This class binds the ConnectionTestRequest model from the raw EXI.
*/
@SuppressWarnings("unused")
public class ConnectionTestRequestBinder implements IModelBinder {
	
  /**
  * This method does the binding/parsing of the EXI.
  * @docReturn Returns the ConnectionTestRequest model.
  * @docExceptions Throws a `BinderException` when e.g. no Xml is found or the parsing fails.
  * 
  * @param bindingContext The BindingContext of this binding.
  * @return The parsed model object.
  */
  public Object parse(BindingContext bindingContext) throws BinderException {
    // A context that is not an ExiBindingContext fails the cast with ClassCastException, which is
    // not caught here and so is not wrapped in a BinderException.
    try {
      ExiBindingContext context = (ExiBindingContext)bindingContext;
      Reader reader = context.reader;
      // The context built here is never stored, so no child binder is run for this model.
      new ExiBindingContext(
        reader,
        null,
        "http://www.vw.com/mbb/connectionTest",
        context.name);
      
      // The reader must sit on a start-element event (type 1) named after context.name before the
      // model is created.
      ExiUtils.require(reader, 1, null, context.name);
      reader.next();
      ConnectionTestRequest model = new ConnectionTestRequest();
      
      // An end-element event (type 2) must follow at once, so the model is returned with no fields
      // set.
      ExiUtils.require(reader, 2, null, null);
      // The parsed model is also handed back through the caller's context.
      context.model = model;
      return model;
    } 
  catch (NumberFormatException e) {
      Log.e(this.getClass().getName(),
            "Error while trying to parse string into a number",
            e);
      throw new BinderException(e.getMessage(), e);
    }
    catch (IOException e) {
      Log.e(this.getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    }
    catch (EFXException e) {
      Log.e(this.getClass().getName(), "EXI decoder error", e);
      throw new BinderException(e.getMessage(), e);
    }
  }
}
