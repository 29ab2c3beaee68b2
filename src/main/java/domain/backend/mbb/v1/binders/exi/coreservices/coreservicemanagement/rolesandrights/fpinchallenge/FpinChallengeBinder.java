/*
 * Builds an FpinChallenge from the children of the current element by stepping through the
 * reader's events one at a time. A child named challenge is read as text by SimpleTypeBinder
 * through a shared child context whose name is set to that child's local name; every other child
 * is skipped. The loop stops at the first end element or end of document, then an end-element
 * check runs, and the model is returned and stored in the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.fpinchallenge;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpinChallenge;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class FpinChallengeBinder implements IModelBinder {
  @Override
  public Object parse(BindingContext context) throws BinderException {
    try {
      ExiBindingContext ctx = (ExiBindingContext) context;
      Reader r = ((ExiBindingContext) ctx).reader;
      ExiBindingContext ctx1;
      IModelBinder binder;
      Object parseResult;
      boolean endNodeFound = false;

      // The single child context shares this binder's reader and is reused for every child, so
      // events a child binder consumes are not seen again by this loop.
      ctx1 = new ExiBindingContext(r, null, "http://www.vw.com/mbb/rolesAndRights", ctx.name);
      // 1 = start element
      ExiUtils.require(r, 1, null, ctx.name);

      FpinChallenge model = new FpinChallenge();

      // 2 = end element, 9 = end document
      endNodeFound = r.eventType == 2 ||
          r.eventType == 9;

      while (!endNodeFound) {
        r.next();
        switch (r.eventType) {
        case 0: // start document
          // A start-of-document event inside an element ends the parse at once with a
          // BinderException.
          throw new BinderException("Invalid Xml format!");
        case 1: // start element
          // Before each child binder call, the shared context is renamed to the child's local
          // name.
          ctx1.name = r.localName;
          if ("challenge".equals(r.localName)) {
            binder = new SimpleTypeBinder();
            parseResult = binder.parse(ctx1);
            model.setChallenge((String) parseResult);
          } else {
            // Pass over the whole child element, including any nested elements.
            ExiUtils.skipElement(r);
          }
          break;
        case 2: // end element
          endNodeFound = true;
          break;
        case 9: // end document
          endNodeFound = true;
          break;
        default:
          // Character data between children and any other event types are passed over without
          // effect.
          break;
        }

        // The first end element seen here is treated as this element's own end, since each
        // child's end element is consumed while handling that child.
        if (endNodeFound) {
          break;
        }
      }

      // Runs after either way out of the loop, including end of document, against the event the
      // loop stopped on.
      ExiUtils.require(r, 2, null, null);

      ctx.model = model;
      return model;
    } catch (NumberFormatException ex) {
      Log.e(this.getClass().getName(), "Error while trying to parse string into a number", ex);
      throw new BinderException(ex.getMessage(), ex);
    } catch (IOException ex) {
      Log.e(this.getClass().getName(), "I/O error while binding", ex);
      // Reader and decoder errors are logged under this class's name and rethrown as
      // BinderException, keeping the original exception as the cause.
      throw new BinderException(ex.getMessage(), ex);
    } catch (EFXException ex) {
      Log.e(this.getClass().getName(), "EXI decoder error", ex);
      throw new BinderException(ex.getMessage(), ex);
    }
  }
}
