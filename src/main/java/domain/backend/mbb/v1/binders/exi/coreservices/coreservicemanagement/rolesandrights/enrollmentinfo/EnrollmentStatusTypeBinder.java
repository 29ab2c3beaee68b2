/*
 * Reads an element whose text is an enrollment status and converts it with
 * EnrollmentStatusType.fromString, returning the result and storing it in the caller's context.
 * Character events are converted as they arrive, nested start elements are passed over, and any
 * event type other than 0, 1, 2, 4 and 9 stops parsing with a logged BinderException. Unlike the
 * other binders, this one creates no child context and delegates to no child binder.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.EnrollmentStatusType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class EnrollmentStatusTypeBinder implements IModelBinder {
  @Override
  public Object parse(BindingContext context) throws BinderException {
    try {
      ExiBindingContext ctx = (ExiBindingContext) context;
      Reader r = ((ExiBindingContext) ctx).reader;
      // Stays null when the element produces no character event, so an empty element yields a null
      // result, both returned and stored in the context.
      Object modelObject = null;

      // 1 = start element
      ExiUtils.require(r, 1, null, ctx.name);

      // 2 = end element, 9 = end document
      boolean endNodeFound = r.eventType == 2 ||
          r.eventType == 9;

      while (!endNodeFound) {
        r.next();
        switch (r.eventType) {
        case 0: // start document
          Log.e(this.getClass().getName(), "Invalid Xml format!");
          throw new BinderException("Invalid Xml format!");
        case 1: // start element
          // A nested start element is neither read nor skipped; the loop simply continues with the
          // events inside it.
          break;
        case 4: // characters
          // Each character event replaces the previous result, so when the text arrives in several
          // chunks only the last chunk is converted.
          modelObject = EnrollmentStatusType.fromString(r.value);
          break;
        case 2: // end element
          endNodeFound = true;
          break;
        case 9: // end document
          endNodeFound = true;
          break;
        default:
          // Reached for any event type other than 0, 1, 2, 4 and 9; such an event ends the parse
          // here instead of being passed over.
          Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
          throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
        }

        if (endNodeFound) {
          break;
        }
      }

      ExiUtils.require(r, 2, null, null);

      ctx.model = modelObject;
      return modelObject;
    } catch (IOException ex) {
      Log.e(this.getClass().getName(), "I/O error while binding", ex);
      throw new BinderException(ex.getMessage(), ex);
    } catch (EFXException ex) {
      Log.e(this.getClass().getName(), "EXI decoder error", ex);
      throw new BinderException(ex.getMessage(), ex);
    }
  }
}
