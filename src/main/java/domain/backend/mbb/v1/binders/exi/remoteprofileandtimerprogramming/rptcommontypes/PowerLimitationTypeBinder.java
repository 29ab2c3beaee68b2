/*
 * Builds a PowerLimitationType from one element of an EXI event stream. parse checks the start
 * event and then loops over the events that follow. Each of the five numeric children (start and
 * end hour and minute, and power) is read as text by SimpleTypeBinder through a shared nextContext
 * and converted with Long.parseLong. The first end-element or end-document event ends the loop,
 * unknown children and other event types are skipped, and event 0 aborts. The model is stored on
 * the caller's context as well as being returned.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.PowerLimitationType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Parser which maps an Xml stream to a {@link  PowerLimitationType }.
 * 
 */
public class PowerLimitationTypeBinder implements IModelBinder {

  /** {@inheritDoc} */
  @Override
  public Object parse(final BindingContext bindingContext) throws BinderException {

    try {
      final ExiBindingContext context = (ExiBindingContext) bindingContext;
      final Reader reader = context.reader;

      ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rptCommonTypes", context.name);

      ExiUtils.require(reader, 1, null, context.name);
      final PowerLimitationType model = new PowerLimitationType();
      // 2 = end element, 9 = end document
      boolean done = reader.eventType == 2 || reader.eventType == 9;

      while (!done) {
        // Child binders stop on the child's end element, so this call moves past it before the
        // next event is inspected.
        reader.next();
        switch (reader.eventType) {
          case 1: // start element
            nextContext.name = reader.localName;
            if ("endHour".equals(reader.localName)) {
              IModelBinder binder = new SimpleTypeBinder();
              Object child = binder.parse(nextContext);
              // Text such as "23" becomes 23L, while text such as "9.5" or an empty string makes
              // Long.parseLong throw NumberFormatException, which is caught below and rethrown as
              // BinderException. No range check is made here, so an hour of 99 is passed to the
              // setter.
              model.setEndHour(Long.parseLong((String) child));
              break;
            }
            if ("endMinute".equals(reader.localName)) {
              IModelBinder binder = new SimpleTypeBinder();
              Object child = binder.parse(nextContext);
              model.setEndMinute(Long.parseLong((String) child));
              break;
            }
            if ("power".equals(reader.localName)) {
              IModelBinder binder = new SimpleTypeBinder();
              Object child = binder.parse(nextContext);
              model.setPower(Long.parseLong((String) child));
              break;
            }
            if ("startHour".equals(reader.localName)) {
              IModelBinder binder = new SimpleTypeBinder();
              Object child = binder.parse(nextContext);
              model.setStartHour(Long.parseLong((String) child));
              break;
            }
            if ("startMinute".equals(reader.localName)) {
              IModelBinder binder = new SimpleTypeBinder();
              Object child = binder.parse(nextContext);
              model.setStartMinute(Long.parseLong((String) child));
              break;
            }
            // A repeated child name calls its setter again, this time with the later value.
            break;
          case 2: // end element
            done = true;
            break;
          case 9: // end document
            done = true;
            break;
          default:
            break;
          case 0: // invalid
            throw new BinderException("Invalid Xml format!");
        }
        if (done) break;
      }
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

}
