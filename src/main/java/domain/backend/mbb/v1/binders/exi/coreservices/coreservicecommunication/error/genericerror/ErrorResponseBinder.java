package domain.backend.mbb.v1.binders.exi.coreservices.coreservicecommunication.error.genericerror;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror.ErrorResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror.ErrorType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
* This class binds the ErrorResponse model from the raw EXI.
*/
@SuppressWarnings("unused")
public class ErrorResponseBinder implements IModelBinder {
	
  /**
  * This method does the binding/parsing of the EXI.
  * @docReturn Returns the ErrorResponse model.
  * @docExceptions Throws a `BinderException` when e.g. no Xml is found or the parsing fails.
  * 
  * @param bindingContext The BindingContext of this binding.
  * @return The parsed model object.
  */
  public Object parse(BindingContext bindingContext) throws BinderException {
    try {
      ExiBindingContext context = (ExiBindingContext)bindingContext;
      Reader reader = context.reader;
      // The error namespace is handed on to the ErrorType binder through this child context.
      ExiBindingContext nextContext = new ExiBindingContext(
        reader,
        null,
        "http://www.vw.com/mbb/error",
        context.name);
      
      // The reader must sit on a start element named after context.name.
      ExiUtils.require(reader, 1, null, context.name);
      ErrorResponse model = new ErrorResponse();
      
   // This compares the outer element name, so a response element named "error" parses its body as
   // an ErrorType.
   if ("error".equals(context.name)) {
     IModelBinder binder = new ErrorTypeBinder();
     // The child consumes its own element, up to its end event.
     Object child = binder.parse(nextContext);
     model.setError((ErrorType)child);
   }
      // After the child, the reader must be on an end element, or require fails.
      ExiUtils.require(reader, 2, null, null);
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
  }
}
