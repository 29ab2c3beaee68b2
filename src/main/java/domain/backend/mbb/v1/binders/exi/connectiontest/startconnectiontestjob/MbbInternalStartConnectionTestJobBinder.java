package domain.backend.mbb.v1.binders.exi.connectiontest.startconnectiontestjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.connectiontest.startconnectiontestjob.MbbInternalStartConnectionTestJob;
import domain.backend.mbb.v1.models.connectiontest.startconnectiontestjob.StartConnectionTestJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
* This class binds the MbbInternalStartConnectionTestJob model from the raw EXI.
*/
@SuppressWarnings("unused")
public class MbbInternalStartConnectionTestJobBinder implements IModelBinder {
	
  /**
  * This method does the binding/parsing of the EXI.
  * @docReturn Returns the MbbInternalStartConnectionTestJob model.
  * @docExceptions Throws a `BinderException` when e.g. no Xml is found or the parsing fails.
  * 
  * @param bindingContext The BindingContext of this binding.
  * @return The parsed model object.
  */
  public Object parse(BindingContext bindingContext) throws BinderException {
    try {
      ExiBindingContext context = (ExiBindingContext)bindingContext;
      Reader reader = context.reader;
      // The child context shares the same reader, so the child binder moves the reader on for this
      // one.
      ExiBindingContext nextContext = new ExiBindingContext(
        reader,
        null,
        "http://www.vw.com/mbb/startConnectionTestJob",
        context.name);
      
      ExiUtils.require(reader, 1, null, context.name);
      MbbInternalStartConnectionTestJob model = new MbbInternalStartConnectionTestJob();
      
   // The match is on the outer element name in context.name, not on the reader's current local
   // name; when it does not match, no child is parsed.
   if ("startConnectionTest".equals(context.name)) {
     IModelBinder binder = new StartConnectionTestJobBinder();
     // The child binder leaves the reader where the end-element check below expects it.
     Object child = binder.parse(nextContext);
     model.setStartConnectionTest((StartConnectionTestJob)child);
   }
      // After the optional child, the reader must sit on an end element, or require fails.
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
