/*
 * Builds an ErrorType from the EXI reader: after requiring event type 1 named as in context.name,
 * it reads events until type 2 or 9. The errorCode and description children go to
 * SimpleTypeBinder, and their String results are stored. The reader must then rest on type 2; the
 * model is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicecommunication.error.genericerror;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror.ErrorType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
* This class binds the ErrorType model from the raw EXI.
*/
@SuppressWarnings("unused")
public class ErrorTypeBinder implements IModelBinder {
	
  /**
  * This method does the binding/parsing of the EXI.
  * @docReturn Returns the ErrorType model.
  * @docExceptions Throws a `BinderException` when e.g. no Xml is found or the parsing fails.
  * 
  * @param bindingContext The BindingContext of this binding.
  * @return The parsed model object.
  */
  public Object parse(BindingContext bindingContext) throws BinderException {
    try {
      ExiBindingContext context = (ExiBindingContext)bindingContext;
      Reader reader = context.reader;
      ExiBindingContext nextContext = new ExiBindingContext(
        reader,
        null,
        "http://www.vw.com/mbb/error",
        context.name);
      
      // The opening event must carry the parent's element name before any child is read.
      ExiUtils.require(reader, 1, null, context.name);
      ErrorType model = new ErrorType();
      
      boolean breakForLoop = false;
      // If the reader already sits on type 2 or 9 here, the loop is skipped and the end check runs
      // on that event.
      if (reader.eventType == 2 || reader.eventType == 9) {
        breakForLoop = true;
      }
      while (!breakForLoop) {
        // Advancing before the switch keeps the event checked by the require above from being read
        // as a child.
        reader.next();
        switch (reader.eventType) {
          case 0:
            throw new BinderException("Invalid Xml format!");
          case 1:
            nextContext.name = reader.localName; 
            // Both children share nextContext, just named for this element; a repeated errorCode
            // or description replaces the earlier value, and other names are passed over.
            if ("errorCode".equals(reader.localName)) {
              IModelBinder binder = new SimpleTypeBinder();
              Object child = binder.parse(nextContext);
              model.setErrorCode((String)child);
              
            }
            
            else if ("description".equals(reader.localName)) {
              IModelBinder binder = new SimpleTypeBinder();
              Object child = binder.parse(nextContext);
              model.setDescription((String)child);
              
            }
            break;
          case 2:
            breakForLoop = true;
            break;
          case 9:
            breakForLoop = true;
            break;
        }
        if (breakForLoop) break;
      }
      // Both stop cases reach this check, which decides whether the loop ended on type 2.
      ExiUtils.require(reader, 2, null, null);
      context.model = model;
      return model;
    } 
  catch (NumberFormatException e) {
      // Each listed failure is logged under this class name and rethrown as a BinderException with
      // the original message and cause; the case 0 exception passes through unlogged.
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
      Log.e(this.getClass().getName(),"EXI decoder error", e);
      throw new BinderException(e.getMessage(), e);
    }
  }
}
