/*
 * Reads one speed alert definition element from the EXI reader carried by the binding context and
 * builds a SpeedAlertDefinition from it. parse pulls events until type 2 or 9: type 3 events fill
 * the numeric fields and uuid through handleAttribute, and type 1 child elements whose names start
 * with activeReportingSchedule go to a schedule binder picked by name. Every child binder reads
 * from the same reader through one reused sub-context, so it advances the stream this loop then
 * continues from. The finished model is returned and also stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.remotespeedalert.speedalert;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.schedules.baseschedule.DailyScheduleBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.schedules.baseschedule.PeriodicServiceScheduleBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.schedules.baseschedule.ServiceScheduleBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.schedules.baseschedule.SimpleScheduleBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.schedules.baseschedule.WeeklyScheduleBinder;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.SpeedAlertDefinition;
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.ServiceSchedule;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SpeedAlertDefinitionBinder implements IModelBinder {


  @Override
  public Object parse(BindingContext context) throws BinderException {

    try {
      ExiBindingContext exiContext = ((ExiBindingContext) context);
      Reader reader = exiContext.reader;
      // One sub-context is built per call and shared by all children. Its namespace is what the
      // typed schedule branches pass to ExiUtils.require.
      ExiBindingContext subExiContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/speedAlert", exiContext.name);
      IModelBinder binder;
      // ExiUtils.require is called with event type 1 and the caller's element name, so the reader
      // must sit on this element when parse starts.
      ExiUtils.require(reader, 1, null, exiContext.name);
      SpeedAlertDefinition model = new SpeedAlertDefinition();
      // If the reader already reports type 2 or 9, the loop is skipped and the model keeps its
      // defaults.
      boolean fin = (reader.eventType == 2 || reader.eventType == 9);
      while (!fin) {
        reader.next();
        switch (reader.eventType) {
          case 0:
            // Event type 0 stops binding at once, and the context never receives a model.
            throw new BinderException("Invalid Xml format!");
          case 1: {
            // The child's local name is set before any binder runs, so that binder's own require
            // checks are made against this child element.
            subExiContext.name = reader.localName;
            // All schedule branches write the same activeReportingSchedule property, so if several
            // schedule children appear, the last one parsed wins.
            if (reader.localName.equals("activeReportingSchedule_dailySchedule")) {
              binder = new DailyScheduleBinder();
              Object subModel = binder.parse(subExiContext);
              model.setActiveReportingSchedule((ServiceSchedule) subModel);
              break;
            }
            if (reader.localName.equals("activeReportingSchedule_weeklySchedule")) {
              binder = new WeeklyScheduleBinder();
              Object subModel = binder.parse(subExiContext);
              model.setActiveReportingSchedule((ServiceSchedule) subModel);
              break;
            }
            if (reader.localName.equals("activeReportingSchedule_periodicServiceSchedule")) {
              ExiUtils.require(reader, 1, subExiContext.namespace, subExiContext.name);
              // The reader is advanced one event past the element start, so the binder choice can
              // look at what follows it.
              reader.next();
              // the following event may name the concrete schedule type
              if (reader.eventType == 7) {
                // Matching is case-insensitive here, unlike the exact element-name tests. For
                // example, a type 7 event named weeklyschedule selects WeeklyScheduleBinder. Any
                // other name, or a next event that is not type 7, falls back to
                // PeriodicServiceScheduleBinder.
                if ("WeeklySchedule".equalsIgnoreCase(reader.localName)) {
                  binder = new WeeklyScheduleBinder();
                } else if ("DailySchedule".equalsIgnoreCase(reader.localName)) {
                  binder = new DailyScheduleBinder();
                } else {
                  binder = new PeriodicServiceScheduleBinder();
                }
              } else {
                binder = new PeriodicServiceScheduleBinder();
              }
              Object subModel = binder.parse(subExiContext);
              model.setActiveReportingSchedule((ServiceSchedule) subModel);
              break;
            }
            if (reader.localName.equals("activeReportingSchedule_simpleSchedule")) {
              binder = new SimpleScheduleBinder();
              Object subModel = binder.parse(subExiContext);
              model.setActiveReportingSchedule((ServiceSchedule) subModel);
              break;
            }
            if (reader.localName.equals("activeReportingSchedule")) {
              ExiUtils.require(reader, 1, subExiContext.namespace, subExiContext.name);
              reader.next();
              // the following event may name the concrete schedule type
              if (reader.eventType == 7) {
                // The untyped element accepts four concrete type names. Anything else uses the
                // generic ServiceScheduleBinder.
                if ("SimpleSchedule".equalsIgnoreCase(reader.localName)) {
                  binder = new SimpleScheduleBinder();
                } else if ("PeriodicServiceSchedule".equalsIgnoreCase(reader.localName)) {
                  binder = new PeriodicServiceScheduleBinder();
                } else if ("WeeklySchedule".equalsIgnoreCase(reader.localName)) {
                  binder = new WeeklyScheduleBinder();
                } else if ("DailySchedule".equalsIgnoreCase(reader.localName)) {
                  binder = new DailyScheduleBinder();
                } else {
                  binder = new ServiceScheduleBinder();
                }
              } else {
                binder = new ServiceScheduleBinder();
              }
              Object subModel = binder.parse(subExiContext);
              model.setActiveReportingSchedule((ServiceSchedule) subModel);
            }
            // A child element with any other name gets no binder and leaves the model unchanged.
            break;
          }
          case 2:
            fin = true;
            break;
          case 9:
            fin = true;
            break;
          case 3:
            // Attributes are applied as they arrive, so a repeated attribute overwrites the
            // earlier value.
            handleAttribute(reader, model);
            break;
          default:
            break;
        }
        if (fin) {
          break;
        }
      }
      // After the loop, the reader is required to be on event type 2. A loop left through type 9
      // reaches this check as well.
      ExiUtils.require(reader, 2, null, null);
      // Storing the model on the caller's context lets a parent read it there as well as from the
      // return value.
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
   * Maps one attribute event onto the model by its exact local name. The four numeric attributes
   * go through Long.parseLong, so a null or non-numeric value throws NumberFormatException back to
   * parse. Unknown names are ignored.
   */
  private void handleAttribute(Reader reader, SpeedAlertDefinition model) throws EFXException, IOException  {
    String attributeName = reader.localName;
    if ("debouncePostTime".equals(attributeName)) {
      model.setDebouncePostTime(Long.parseLong(reader.value));
    } else if ("debouncePreTime".equals(attributeName)) {
      model.setDebouncePreTime(Long.parseLong(reader.value));
    } else if ("speedAlertId".equals(attributeName)) {
      model.setSpeedAlertId(Long.parseLong(reader.value));
    } else if ("speedLimitKmPerHour".equals(attributeName)) {
      model.setSpeedLimitKmPerHour(Long.parseLong(reader.value));
    } else if ("uuid".equals(attributeName)) {
      String str = reader.value;
      // A missing uuid value is stored as an empty string rather than null.
      if (str == null) {
        str = "";
      }
      model.setUuid(str);
    }
  }
}
