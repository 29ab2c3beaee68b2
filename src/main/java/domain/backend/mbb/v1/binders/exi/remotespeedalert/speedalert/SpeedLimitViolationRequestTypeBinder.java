/*
 * Builds a SpeedLimitViolationRequestType from the EXI element the reader is positioned on. parse
 * loops over events until type 2 or 9. It sends type 3 events to handleAttribute for the numeric
 * and uuid fields, and it dispatches child elements named location, pearlChain, state and
 * timestamp to their binders. The child binders share this reader through one reused sub-context
 * whose name is reset for each child, so each child consumes its element before the loop resumes.
 * The result is returned and also put on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.remotespeedalert.speedalert;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.LocationBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.PearlChainBinder;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.SpeedLimitViolationRequestType;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.State;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.PearlChain;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SpeedLimitViolationRequestTypeBinder implements IModelBinder {


  @Override
  public Object parse(BindingContext context) throws BinderException {

    try {
      ExiBindingContext exiContext = ((ExiBindingContext) context);
      Reader reader = exiContext.reader;
      ExiBindingContext subExiContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/speedAlert", exiContext.name);
      IModelBinder binder;
      // The reader must already sit on event type 1 with the element name the caller set on the
      // context.
      ExiUtils.require(reader, 1, null, exiContext.name);
      SpeedLimitViolationRequestType model = new SpeedLimitViolationRequestType();
      boolean fin = (reader.eventType == 2 || reader.eventType == 9);
      while (!fin) {
        reader.next();
        switch (reader.eventType) {
          case 0:
            throw new BinderException("Invalid Xml format!");
          case 1: {
            // The sub-context is renamed before dispatch, so the chosen binder checks its start
            // event against this child's name.
            subExiContext.name = reader.localName;
            // Child names are compared exactly and case-sensitively.
            if ("location".equals(reader.localName)) {
              binder = new LocationBinder();
              Object subModel = binder.parse(subExiContext);
              model.setLocation((Location) subModel);
              break;
            }
            if ("pearlChain".equals(reader.localName)) {
              binder = new PearlChainBinder();
              Object subModel = binder.parse(subExiContext);
              model.setPearlChain((PearlChain) subModel);
              break;
            }
            if ("state".equals(reader.localName)) {
              // StateBinder yields a State value, or null when the element carries no text.
              binder = new StateBinder();
              Object subModel = binder.parse(subExiContext);
              model.setState((State) subModel);
              break;
            }
            if ("timestamp".equals(reader.localName)) {
              // The timestamp's text is read by SimpleTypeBinder and cast to String, and
              // DatatypeHandler.parseDateTime then turns it into the model's timestamp.
              binder = new SimpleTypeBinder();
              Object subModel = binder.parse(subExiContext);
              model.setTimestamp(DatatypeHandler.parseDateTime((String) subModel));
              break;
            }
            // Children with any other name get no binder and leave the model unchanged.
            break;
          }
          case 2:
            fin = true;
            break;
          case 9:
            fin = true;
            break;
          case 3:
            handleAttribute(reader, model);
            break;
          default:
            break;
        }
        if (fin) {
          break;
        }
      }
      // Binding only succeeds if the loop stopped on event type 2.
      ExiUtils.require(reader, 2, null, null);
      exiContext.model = model;
      return model;
    } catch (NumberFormatException e) {
      Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
      throw new BinderException(e.getMessage(), e);
    } catch (IOException e) {
      Log.e(getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    } catch (EFXException e) {
      Log.e(getClass().getName(), "EXI decoder error", e);
      throw new BinderException(e.getMessage(), e);
    }
  }

  /**
   * The ID attribute is matched as speedAlertID, which is spelled differently from speedAlertId in
   * SpeedAlertDefinitionBinder. Because matching is exact, the other spelling is ignored here.
   */
  private void handleAttribute(Reader reader, SpeedLimitViolationRequestType model) throws EFXException, IOException  {
    String attributeName = reader.localName;
    if ("speedAlertID".equals(attributeName)) {
      model.setSpeedAlertID(Long.parseLong(reader.value));
    } else if ("speedLimitKmPerHour".equals(attributeName)) {
      model.setSpeedLimitKmPerHour(Long.parseLong(reader.value));
    } else if ("uuid".equals(attributeName)) {
      String str = reader.value;
      // A missing uuid is stored as an empty string, so the model never receives null from this
      // branch.
      if (str == null) {
        str = "";
      }
      model.setUuid(str);
    } else if ("violationDurationSeconds".equals(attributeName)) {
      model.setViolationDurationSeconds(Long.parseLong(reader.value));
    } else if ("violationMaxSpeedKmPerHour".equals(attributeName)) {
      model.setViolationMaxSpeedKmPerHour(Long.parseLong(reader.value));
    }
  }
}
