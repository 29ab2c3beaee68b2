package domain.backend.mbb.v1.binders.exi.coreservices.coreservicecommunication.inband;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.inband.InbandMessage;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
* This class binds the InbandMessage model from the raw EXI.
*/
@SuppressWarnings("unused")
public class InbandMessageBinder implements IModelBinder {
	
  /**
  * This method does the binding/parsing of the EXI.
  * @docReturn Returns the InbandMessage model.
  * @docExceptions Throws a `BinderException` when e.g. no Xml is found or the parsing fails.
  * 
  * @param bindingContext The BindingContext of this binding.
  * @return The parsed model object.
  */
  public Object parse(BindingContext bindingContext) throws BinderException {
    try {
      ExiBindingContext context = (ExiBindingContext)bindingContext;
      Reader reader = context.reader;
      // The context built here is never stored or passed to a child binder.
      new ExiBindingContext(
        reader,
        null,
        "http://www.vw.com/mbb/inband_Message",
        context.name);
      
      // The element must open with the name from context.name. Its attributes come before the
      // end element that the model then needs.
      ExiUtils.require(reader, 1, null, context.name);
      reader.next();
      InbandMessage model = new InbandMessage();
      while (reader.eventType == 3) {
        handleAttribute(reader, model);
        reader.next();
      }
      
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
    catch (EFXException e) {
      Log.e(this.getClass().getName(), "EXI decoder error", e);
      throw new BinderException(e.getMessage(), e);
    }
  }

  /**
   * A field named sequenceNumber sets the sequence number, and other names are ignored.
   * Long.parseLong throws NumberFormatException on text that is not a number or does not fit in a
   * long.
   */
  private void handleAttribute(Reader reader, InbandMessage model) throws EFXException, IOException {
    String attributeName = reader.localName;

    if ("sequenceNumber".equals(attributeName)) {
      model.setSequenceNumber(Long.parseLong(reader.value));
      return;
    }
  }
}
