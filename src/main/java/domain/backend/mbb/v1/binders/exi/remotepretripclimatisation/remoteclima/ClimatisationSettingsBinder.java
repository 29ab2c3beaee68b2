/*
 * Binds a ClimatisationSettings element from the EXI reader. After asking for the start tag named
 * context.name, parse steps through the following events. Attribute events go to handleAttribute,
 * which sets durations and flags on the model. Each known child element goes to its own binder
 * through a shared nextContext, and unknown children go to ExiUtils.skipElement. The loop stops at
 * the first end tag or end of document it examines, and the model is then stored in context.model
 * and returned.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remoteclima;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.climatisationelementtypes.ClimatisationElementSettingsTypeBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.SITemperatureBinder;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ClimatisationElementSettingsType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.HeaterMode;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.HeaterSource;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.StartMode;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for <b>ClimatisationSettings</b>.
 */
@SuppressWarnings("unused")
public class ClimatisationSettingsBinder implements IModelBinder {
  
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
      // The same nextContext is reused for every child. Its name is overwritten with each start
      // tag's local name before the matching binder reads it.
      ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/remoteClima", context.name);
      ExiUtils.require(reader, 1, null, context.name);
      ClimatisationSettings model = new ClimatisationSettings();
      // event types: 0 invalid, 1 start tag, 2 end tag, 3 attribute, 9 end of document
      boolean done = reader.eventType == 2 || reader.eventType == 9;
      while (!done) {
        // The reader advances at the top of each pass. This moves it off the start tag, and off
        // whatever event a child binder returned on, before the switch looks at it.
        reader.next();
        switch (reader.eventType) {
          case 0:
            throw new BinderException("Invalid Xml format!");
          // handleAttribute reads the current event's localName and value, so it must run while
          // the reader is still on this attribute.
          case 3:
            handleAttribute(reader, model);
            break;
          case 1:
            nextContext.name = reader.localName;
            // Names are matched with String.equals, which is case-sensitive, so for example
            // "HeaterMode" would not match and would go to skipElement.
            if ("climatisationElementSettings".equals(reader.localName)) {
              IModelBinder binder = new ClimatisationElementSettingsTypeBinder();
              Object child = binder.parse(nextContext);
              model.setClimatisationElementSettings((ClimatisationElementSettingsType)child);
            } else if ("heaterMode".equals(reader.localName)) {
              IModelBinder binder = new HeaterModeBinder();
              Object child = binder.parse(nextContext);
              model.setHeaterMode((HeaterMode)child);
            } else if ("heaterSource".equals(reader.localName)) {
              IModelBinder binder = new HeaterSourceBinder();
              Object child = binder.parse(nextContext);
              model.setHeaterSource((HeaterSource)child);
            } else if ("startMode".equals(reader.localName)) {
              IModelBinder binder = new StartModeBinder();
              Object child = binder.parse(nextContext);
              model.setStartMode((StartMode)child);
            } else if ("targetTemperature".equals(reader.localName)) {
              IModelBinder binder = new SITemperatureBinder();
              Object child = binder.parse(nextContext);
              model.setTargetTemperature((SITemperature)child);
            } else {
              ExiUtils.skipElement(reader);
            }
            break;
          // This ends the loop. The switch has no case for other event types, such as character
          // data, so those are passed over and the loop continues.
          case 2:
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
  
  
  /**
   * Sets the model field named by the current attribute; names not listed here are ignored. The
   * three numeric values go through Long.parseLong. For example, climatisationDuration="600" sets
   * 600, while "10min" or a null value throws NumberFormatException, which parse logs and rethrows
   * as BinderException. climatisationWithoutHVPower and the two window-heating flags go through
   * Booleans.parseBoolean.
   */
  private void handleAttribute(Reader reader, ClimatisationSettings model) throws EFXException, IOException {
    String attributeName = reader.localName;
    if ("climatisationDuration".equals(attributeName)) {
      model.setClimatisationDuration(Long.parseLong(reader.value));
    } else if ("climatisationFollowupTime".equals(attributeName)) {
      model.setClimatisationFollowupTime(Long.parseLong(reader.value));
    } else if ("climatisationFollowupTimeBattery".equals(attributeName)) {
      model.setClimatisationFollowupTimeBattery(Long.parseLong(reader.value));
    } else if ("climatisationWithoutHVPower".equals(attributeName)) {
      model.setClimatisationWithoutHVPower(Booleans.parseBoolean(reader.value));
    } else if ("windowHeatingFront".equals(attributeName)) {
      model.setWindowHeatingFront(Booleans.parseBoolean(reader.value));
    } else if ("windowHeatingRear".equals(attributeName)) {
      model.setWindowHeatingRear(Booleans.parseBoolean(reader.value));
    }
  }
}
