/*
 * Builds a ClimatisationElementSettingsType from one element of an EXI event stream. After the
 * start event is checked, parse reads events until the first end-element or end-document event.
 * Two boolean flag elements are read as text through SimpleTypeBinder and converted by
 * Booleans.parseBoolean, and a zone-settings-list element is handed to ZoneSettingsListTypeBinder.
 * All children share one nextContext whose name is updated per child, and the finished model is
 * stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ClimatisationElementSettingsType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ZoneSettingsListType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Parser which maps an Xml stream to a {@link  ClimatisationElementSettingsType }.
 * 
 */
public class ClimatisationElementSettingsTypeBinder implements IModelBinder {

  /** {@inheritDoc} */
  @Override
  public Object parse(final BindingContext bindingContext) throws BinderException {

    try {
      final ExiBindingContext context = (ExiBindingContext) bindingContext;
      final Reader reader = context.reader;

      // Reused for every child; each child binder receives it with name already set to that
      // child's local name.
      ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rptCommonTypes", context.name);

      ExiUtils.require(reader, 1, null, context.name);
      final ClimatisationElementSettingsType model = new ClimatisationElementSettingsType();
      // 2 = end element, 9 = end document
      boolean done = reader.eventType == 2 || reader.eventType == 9;

      // If the reader already sits on an end or end-document event, no children are read and a
      // model with no setter calls is returned. Each iteration advances one event, and because a
      // child binder leaves the reader on the child's end element, the next iteration's next()
      // moves past it.
      while (!done) {
        reader.next();
        switch (reader.eventType) {
          case 1: // start element
            nextContext.name = reader.localName;
            if ("isClimatisationAtUnlock".equals(reader.localName)) {
              IModelBinder binder = new SimpleTypeBinder();
              Object child = binder.parse(nextContext);
              model.setIsClimatisationAtUnlock(Booleans.parseBoolean((String) child));
              break;
            }
            if ("isMirrorHeatingEnabled".equals(reader.localName)) {
              IModelBinder binder = new SimpleTypeBinder();
              Object child = binder.parse(nextContext);
              model.setIsMirrorHeatingEnabled(Booleans.parseBoolean((String) child));
              break;
            }
            if ("zoneSettingsList".equals(reader.localName)) {
              IModelBinder binder = new ZoneSettingsListTypeBinder();
              Object child = binder.parse(nextContext);
              model.setZoneSettingsList((ZoneSettingsListType) child);
              break;
            }
            // Child elements with names other than these three fall through to here and are not
            // parsed.
            break;
          case 2: // end element
            done = true;
            break;
          case 9: // end document
            done = true;
            break;
          // Characters, attributes and any other unlisted event codes are ignored here, unlike
          // event 0, which aborts binding.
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
