/*
 * Turns the EXI events read from the context's Reader into a ClimatisationElementSettingsType. The
 * parse loop sends events of type 3 to handleAttribute, which sets two boolean flags on the model.
 * A child element named zoneSettings is handed to ZoneSettingsListTypeBinder, which reads from the
 * same Reader and returns the list model stored on this one. Reading stops at the first type 2 or
 * type 9 event seen by this loop, and the model is then put on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.climatisationelementtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ClimatisationElementSettingsType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ZoneSettingsListType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ClimatisationElementSettingsTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;
            // The child context wraps the same Reader, so a nested binder moves the shared stream
            // forward; its name field is reset for each child element before use.
            final ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/climatisationElementTypes", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            final ClimatisationElementSettingsType model = new ClimatisationElementSettingsType();
            // If the reader is already on a type 2 or 9 event after the opening require call, the
            // loop exits at once and an empty model is returned.
            boolean done = reader.eventType == 2 || reader.eventType == 9;
            mainmark: while(true) {
                if(done) {
                    break;
                }
                reader.next();
                switch(reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Assigned before the name test so that the child binder's own require
                        // call gets the name of the element it starts on.
                        nextContext.name = reader.localName;
                        if("zoneSettings".equals(reader.localName)) {
                            final IModelBinder binder = new ZoneSettingsListTypeBinder();
                            // The child's loop reads up to its own type 2 or 9 event, so the next
                            // reader.next() here resumes after the zoneSettings content.
                            final Object child = binder.parse(nextContext);
                            model.setZoneSettings((ZoneSettingsListType) child);
                        }
                        break;
                    case 2:
                        done = true;
                        break;
                    case 3:
                        handleAttribute(reader, model);
                        break;
                    case 4:
                        break;
                    case 9:
                        done = true;
                        break;
                    default:
                        break;
                }
                if(done) {
                    break mainmark;
                }
            }
            ExiUtils.require(reader, 2, null, null);
            // Storing the model on the incoming context lets a caller read the result there as
            // well as from the return value.
            context.model = model;
            return model;
        } catch(final NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch(final IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch(final EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Compares the attribute's local name with the two known flags; other names are ignored, and a
     * repeated name overwrites the earlier value.
     */
    private void handleAttribute(final Reader reader, final ClimatisationElementSettingsType model) throws EFXException, IOException {
        final String attributeName = reader.localName;
        if("isClimatisationAtUnlock".equals(attributeName)) {
            model.setIsClimatisationAtUnlock(Booleans.parseBoolean(reader.value));
        } else if("isMirrorHeatingEnabled".equals(attributeName)) {
            model.setIsMirrorHeatingEnabled(Booleans.parseBoolean(reader.value));
        }
    }

}
