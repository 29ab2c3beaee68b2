/*
 * Builds an EnrollmentInfoType from the children of the current element by stepping through the
 * reader's events in a loop. Each child start element is dispatched by its local name: challenge
 * is read as text, enrollmentStatus goes to EnrollmentStatusTypeBinder, numberOfKeys and
 * timeOutInSeconds are read as text and parsed to long, and any other child is skipped whole. All
 * child binders receive one shared context, whose name is reset to each child's local name before
 * the call. The loop stops at the first end element or end of document, then an end-element check
 * runs and the model is returned and stored in the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.EnrollmentInfoType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.EnrollmentStatusType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class EnrollmentInfoTypeBinder implements IModelBinder {
  @Override
  public Object parse(BindingContext context) throws BinderException {
    try {
      ExiBindingContext ctx = (ExiBindingContext) context;
      Reader r = ((ExiBindingContext) ctx).reader;
      ExiBindingContext ctx1;
      IModelBinder binder;
      Object parseResult;
      boolean endNodeFound = false;

      // The shared child context reads from the same reader as this binder, so every event a child
      // binder consumes is gone from this loop as well.
      ctx1 = new ExiBindingContext(r, null, "http://www.vw.com/mbb/enrollmentInfo", ctx.name);
      // 1 = start element
      ExiUtils.require(r, 1, null, ctx.name);

      EnrollmentInfoType model = new EnrollmentInfoType();

      // 2 = end element, 9 = end document
      endNodeFound = r.eventType == 2 ||
          r.eventType == 9;

      // Each pass advances one event; a child binder leaves the reader on its own end event, so
      // this call moves past it and that end is not taken as this element's end.
      while (!endNodeFound) {
        r.next();
        switch (r.eventType) {
        case 0: // start document
          throw new BinderException("Invalid Xml format!");
        case 1: // start element
          ctx1.name = r.localName;
          if ("challenge".equals(r.localName)) {
            binder = new SimpleTypeBinder();
            parseResult = binder.parse(ctx1);
            model.setChallenge((String) parseResult);
          } else if ("enrollmentStatus".equals(r.localName)) {
            binder = new EnrollmentStatusTypeBinder();
            parseResult = binder.parse(ctx1);
            model.setEnrollmentStatus((EnrollmentStatusType) parseResult);
          } else if ("numberOfKeys".equals(r.localName)) {
            binder = new SimpleTypeBinder();
            parseResult = binder.parse(ctx1);
            // A value such as "42" becomes 42L; text like "4.2", an empty string or a null result
            // throws NumberFormatException, which is logged and rethrown as BinderException below.
            model.setNumberOfKeys(Long.parseLong((String) parseResult));
          } else if ("timeOutInSeconds".equals(r.localName)) {
            binder = new SimpleTypeBinder();
            parseResult = binder.parse(ctx1);
            model.setTimeOutInSeconds(Long.parseLong((String) parseResult));
          } else {
            ExiUtils.skipElement(r);
          }
          break;
        case 2: // end element
          endNodeFound = true;
          break;
        case 9: // end document
          endNodeFound = true;
          break;
        // Character data between children and any other event types are passed over without
        // effect.
        default:
          break;
        }

        if (endNodeFound) {
          break;
        }
      }
      // Runs after both ways out of the loop, including the end-of-document case, against the
      // event the loop stopped on.
      ExiUtils.require(r, 2, null, null);
      ctx.model = model;
      return model;
    } catch (NumberFormatException ex) {
      Log.e(this.getClass().getName(), "Error while trying to parse string into a number", ex);
      throw new BinderException(ex.getMessage(), ex);
    } catch (IOException ex) {
      Log.e(this.getClass().getName(), "I/O error while binding", ex);
      throw new BinderException(ex.getMessage(), ex);
    } catch (EFXException ex) {
      Log.e(this.getClass().getName(), "EXI decoder error", ex);
      throw new BinderException(ex.getMessage(), ex);
    }
  }
}
