/*
 * Binds a MeasuredTemperatures element. After asking for the start tag named context.name, parse
 * walks the following events. It hands inCabinTemperature and outdoorTemperature children to
 * SITemperatureBinder and sets each result on the model. The loop stops at the first end tag or
 * end of document it examines, and the model is stored in context.model and returned. A
 * temperature whose element is absent stays unset. Number, I/O and decoder errors are logged and
 * wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remoteclima;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.SITemperatureBinder;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.MeasuredTemperatures;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for <b>MeasuredTemperatures</b>.
 */
@SuppressWarnings("unused")
public class MeasuredTemperaturesBinder implements IModelBinder {
  
  /**
   * Parses EXI data into IModel objects.
   *
   * @param bindingContext BindingContext containing EXI data.
   * @return IModel containing data parsed from EXI.
   * @throws domain.backend.mbb.v1.binders.BinderException Thrown in case of parsing errors.
   */
  @Override
  public Object parse(BindingContext bindingContext) throws BinderException {
    try {
      ExiBindingContext context = (ExiBindingContext)bindingContext;
      Reader reader = context.reader;
      // One nextContext serves both temperature children. Its name is replaced before each child
      // binder is called.
      ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/remoteClima", context.name);
      ExiUtils.require(reader, 1, null, context.name);
      MeasuredTemperatures model = new MeasuredTemperatures();
      // event types: 0 invalid, 1 start tag, 2 end tag, 9 end of document
      boolean done = reader.eventType == 2 || reader.eventType == 9;
      while (!done) {
        // Advancing before the switch moves the reader off the start tag, and off the event a
        // child binder returned on, before the next check.
        reader.next();
        switch (reader.eventType) {
          case 0:
            throw new BinderException("Invalid Xml format!");
          case 1:
            nextContext.name = reader.localName;
            // Both temperatures use the same binder type, with a fresh instance per child. Only
            // the setter chosen here tells inside from outside.
            if ("inCabinTemperature".equals(reader.localName)) {
              IModelBinder binder = new SITemperatureBinder();
              Object child = binder.parse(nextContext);
              model.setInCabinTemperature((SITemperature)child);
            } else if ("outdoorTemperature".equals(reader.localName)) {
              IModelBinder binder = new SITemperatureBinder();
              Object child = binder.parse(nextContext);
              model.setOutdoorTemperature((SITemperature)child);
            }
            break;
          case 2:
            // This ends the loop. Event types without a case, such as attributes or character
            // data, are passed over, and the loop continues.
            done = true;
            break;
          case 9:
            done = true;
            break;
        }
        if (done) break;
      }
      ExiUtils.require(reader, 2, null, null);
      context.model = model;
      return model;
    } catch (NumberFormatException e) {
      Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
      throw new BinderException(e.getMessage(), e);
    } catch (IOException e) {
      Log.e(this.getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    } catch (EFXException e) {
      Log.e(this.getClass().getName(), "EXI decoder error", e);
      throw new BinderException(e.getMessage(), e);
    }
  }
}
