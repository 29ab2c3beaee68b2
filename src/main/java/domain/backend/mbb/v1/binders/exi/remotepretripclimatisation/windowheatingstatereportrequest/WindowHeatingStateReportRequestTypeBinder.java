/*
 * Reads one element from an EXI event stream and builds a WindowHeatingStateReportRequestType from
 * it. parse walks the events that follow the element's start tag. Each recognised child element
 * goes to its own binder through a shared nextContext whose name is reset per child:
 * SimpleTypeBinder for the timestamp text, and dedicated binders for the settings and the front
 * and rear window heating. An attribute event is routed to handleAttribute. The loop ends at the
 * first end-element or end-document event, and the result is then stored on the caller's context
 * and returned; number, I/O and decoder failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.windowheatingstatereportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remoteclima.ClimatisationSettingsBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remoteclima.WindowHeatingFrontBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remoteclima.WindowHeatingRearBinder;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.WindowHeatingFront;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.WindowHeatingRear;
import domain.backend.mbb.v1.models.remotepretripclimatisation.windowheatingstatereportrequest.WindowHeatingStateReportRequestType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Parser which maps an Xml stream to a {@link  WindowHeatingStateReportRequestType }.
 * 
 */
public class WindowHeatingStateReportRequestTypeBinder implements IModelBinder {

  /** {@inheritDoc} */
  @Override
  public Object parse(final BindingContext bindingContext) throws BinderException {

    try {
      final ExiBindingContext context = (ExiBindingContext) bindingContext;
      final Reader reader = context.reader;

      // One child context is reused for all children; only its name field changes, set from the
      // child's local name just before each child binder runs.
      ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/windowHeatingStateReportRequest", context.name);

      // parse is given start-element code 1 and context.name here, so it expects the caller to
      // have left the reader on this element's start event; no event is consumed before this
      // check.
      ExiUtils.require(reader, 1, null, context.name);
      final WindowHeatingStateReportRequestType model = new WindowHeatingStateReportRequestType();
      // 2 = end element, 9 = end document
      boolean done = reader.eventType == 2 || reader.eventType == 9;

      while (!done) {
        // Each child binder returns with the reader on that child's own end element, so this call
        // steps past it and the child's end is not taken as the end of this element.
        reader.next();
        switch (reader.eventType) {
          case 1: // start element
            nextContext.name = reader.localName;
            if ("carCapturedUTCTimestamp".equals(reader.localName)) {
              IModelBinder binder = new SimpleTypeBinder();
              Object child = binder.parse(nextContext);
              model.setCarCapturedUTCTimestamp(DatatypeHandler.parseDateTime((String) child));
              break;
            }
            if ("climatisationSettings".equals(reader.localName)) {
              IModelBinder binder = new ClimatisationSettingsBinder();
              Object child = binder.parse(nextContext);
              model.setClimatisationSettings((ClimatisationSettings) child);
              break;
            }
            if ("windowHeatingFront".equals(reader.localName)) {
              IModelBinder binder = new WindowHeatingFrontBinder();
              Object child = binder.parse(nextContext);
              model.setWindowHeatingFront((WindowHeatingFront) child);
              break;
            }
            if ("windowHeatingRear".equals(reader.localName)) {
              IModelBinder binder = new WindowHeatingRearBinder();
              Object child = binder.parse(nextContext);
              model.setWindowHeatingRear((WindowHeatingRear) child);
              break;
            }
            // Start elements with any other name reach this break without any binder being called.
            break;
          case 2: // end element
            done = true;
            break;
          case 9: // end document
            done = true;
            break;
          default:
            break;
          case 4: // characters
            break;
          case 3: // attribute
            handleAttribute(reader, model);
            break;
          case 0: // invalid
            throw new BinderException("Invalid Xml format!");
        }
        if (done) break;
      }
      // The reader is not advanced after the loop, so the event that ended it is the one checked
      // here against end-element code 2.
      ExiUtils.require(reader, 2, null, null);

      context.model = model;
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
   * Only windowHeatingErrorCode is mapped and any other attribute is ignored. A value such as "12"
   * becomes 12L, while a non-numeric value makes Long.parseLong throw NumberFormatException, which
   * parse catches and rethrows as BinderException.
   */
  private void handleAttribute(final Reader reader, final WindowHeatingStateReportRequestType model)
      throws EFXException, IOException {
    String attributeName = reader.localName;

    if ("windowHeatingErrorCode".equals(attributeName)) {
      model.setWindowHeatingErrorCode(Long.parseLong(reader.value));
    }

  }
}
