/*
 * Builds one ZoneStateType from the attributes of a zoneState element read through the shared
 * Reader. The parse loop hands type 3 events to handleAttribute, which sets the active flag and
 * the position enum, and it stops on a type 2 or 9 event. ZoneStatesListTypeBinder calls this
 * binder once per zoneState child and appends each returned model to its list.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.climatisationelementtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ElementPositionType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ZoneStateType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ZoneStateTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;
            final ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/climatisationElementTypes", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            final ZoneStateType model = new ZoneStateType();
            // If the opening require call leaves the reader on a type 2 or 9 event, no further
            // event is read and a model with nothing set is returned.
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
                        nextContext.name = reader.localName;
                        break;
                    case 2:
                        done = true;
                        break;
                    case 3:
                        // Each attribute event is applied as it arrives, so an attribute absent
                        // from the element leaves the matching field untouched.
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
            // The parent's context receives the model here, in addition to the return value the
            // parent appends to its list.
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
     * Looks at the attribute's local name: isActive goes through Booleans.parseBoolean and
     * position through ElementPositionType.fromString. Names outside these two are dropped, and
     * when a name appears twice the later value wins.
     */
    private void handleAttribute(final Reader reader, final ZoneStateType model) throws EFXException, IOException {
        final String attributeName = reader.localName;
        if("isActive".equals(attributeName)) {
            model.setIsActive(Booleans.parseBoolean(reader.value));
        } else if("position".equals(attributeName)) {
            model.setPosition(ElementPositionType.fromString(reader.value));
        }
    }

}
