/*
 * Builds a PreferredChargingTimeType from one element of an EXI event stream; the start and end
 * hour and minute children are each read as text by SimpleTypeBinder and converted with
 * Long.parseLong. parse expects the reader on this element's start event, then advances one event
 * at a time. It dispatches recognised child elements through a single nextContext whose name is
 * reset per child, skips other events, and stops at the first end-element or end-document event.
 * Event 0 aborts with BinderException, and the finished model is stored on the caller's context
 * and returned.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.PreferredChargingTimeType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Parser which maps an Xml stream to a {@link  PreferredChargingTimeType }.
 * 
 */
public class PreferredChargingTimeTypeBinder implements IModelBinder {

  /** {@inheritDoc} */
  @Override
  public Object parse(final BindingContext bindingContext) throws BinderException {

    try {
      final ExiBindingContext context = (ExiBindingContext) bindingContext;
      final Reader reader = context.reader;

      ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rptCommonTypes", context.name);

      ExiUtils.require(reader, 1, null, context.name);
      final PreferredChargingTimeType model = new PreferredChargingTimeType();
      // 2 = end element, 9 = end document
      boolean done = reader.eventType == 2 || reader.eventType == 9;

      while (!done) {
        reader.next();
        switch (reader.eventType) {
          case 1: // start element
            nextContext.name = reader.localName;
            if ("endHour".equals(reader.localName)) {
              IModelBinder binder = new SimpleTypeBinder();
              Object child = binder.parse(nextContext);
              // For example, "07" parses to 7L; nothing here ties start and end values together or
              // limits them to clock ranges.
              model.setEndHour(Long.parseLong((String) child));
              break;
            }
            if ("endMinute".equals(reader.localName)) {
              IModelBinder binder = new SimpleTypeBinder();
              Object child = binder.parse(nextContext);
              model.setEndMinute(Long.parseLong((String) child));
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
