/*
 * Builds an empty StartConnectionTestJob by stepping through reader events until event type 2 or
 * 9, then requires type 2 before storing the model on the caller's context and returning it. It
 * checks no opening event first and binds no children; names seen along the way only update
 * nextContext.
 */
package domain.backend.mbb.v1.binders.exi.connectiontest.startconnectiontestjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.connectiontest.startconnectiontestjob.StartConnectionTestJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
* This class binds the StartConnectionTestJob model from the raw EXI.
*/
@SuppressWarnings("unused")
public class StartConnectionTestJobBinder implements IModelBinder {
	
  /**
  * This method does the binding/parsing of the EXI.
  * @docReturn Returns the StartConnectionTestJob model.
  * @docExceptions Throws a `BinderException` when e.g. no Xml is found or the parsing fails.
  * 
  * @param bindingContext The BindingContext of this binding.
  * @return The parsed model object.
  */
  public Object parse(BindingContext bindingContext) throws BinderException {
    try {
      ExiBindingContext context = (ExiBindingContext)bindingContext;
      Reader reader = context.reader;
      // Child context: same reader, this namespace, starting with the parent's element name.
      ExiBindingContext nextContext = new ExiBindingContext(
        reader,
        null,
        "http://www.vw.com/mbb/startConnectionTestJob",
        context.name);
      
      StartConnectionTestJob model = new StartConnectionTestJob();
      
      boolean breakForLoop = false;
      // If the reader already sits on type 2 or 9, nothing is read and the end check below sees
      // that event.
      if (reader.eventType == 2 || reader.eventType == 9) {
        breakForLoop = true;
      }
      while (!breakForLoop) {
        // The current event is inspected before advancing; types other than 0, 1, 2 and 9 are
        // passed over.
        switch (reader.eventType) {
          case 0:
            // No handler below catches this, so it reaches the caller unlogged.
            throw new BinderException("Invalid Xml format!");
          case 1:
            nextContext.name = reader.localName;
            break;
          case 2:
            breakForLoop = true;
            break;
          case 9:
            breakForLoop = true;
            break;
        }
        if (breakForLoop) break;
        reader.next();
      }
      ExiUtils.require(reader, 2, null, null);
      context.model = model;
      return model;
    } 
  catch (NumberFormatException e) {
      // Each listed failure is logged under this class name and rethrown as a BinderException with
      // the original message and cause.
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
