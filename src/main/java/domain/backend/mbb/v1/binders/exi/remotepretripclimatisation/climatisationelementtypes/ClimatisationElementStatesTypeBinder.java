/*
 * Turns the EXI events read from the context's Reader into a ClimatisationElementStatesType.
 * Events of type 3 go to handleAttribute, which fills five boolean flags, and a child element
 * named zoneStates is parsed by ZoneStatesListTypeBinder from the same Reader and attached as the
 * model's zone-state list. The loop ends on a type 2 or type 9 event. The model is then written to
 * the caller's context and returned. Decoder, I/O and number-format failures all surface to the
 * caller as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.climatisationelementtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ClimatisationElementStatesType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ZoneStatesListType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ClimatisationElementStatesTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;
            // Created once and reused for every child element; only its name field changes between
            // children, and it shares this binder's Reader.
            final ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/climatisationElementTypes", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            final ClimatisationElementStatesType model = new ClimatisationElementStatesType();
            // Taken from the reader's state right after the opening require call, so a stream
            // already positioned on a type 2 or 9 event yields an empty model without another
            // read.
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
                        // The child binder passes this name to its own require call, so it has to
                        // be set before the child parse starts.
                        nextContext.name = reader.localName;
                        if("zoneStates".equals(reader.localName)) {
                            final IModelBinder binder = new ZoneStatesListTypeBinder();
                            // The child parse reads through the events of the zoneStates element
                            // and stops at its own ending event, after which this loop's next read
                            // continues with the following sibling content.
                            final Object child = binder.parse(nextContext);
                            model.setZoneStates((ZoneStatesListType) child);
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
            // The model goes on the incoming context as well as being returned, so callers may
            // take it from either place.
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
     * Walks an if-else chain on the attribute's local name and sets the matching flag from
     * Booleans.parseBoolean of the value. For example an extCondAvailableRL attribute touches only
     * the RL flag. Unknown names are skipped, and a second occurrence of the same name replaces
     * the first value.
     */
    private void handleAttribute(final Reader reader, final ClimatisationElementStatesType model) throws EFXException, IOException {
        final String attributeName = reader.localName;
        if("extCondAvailableFL".equals(attributeName)) {
            model.setExtCondAvailableFL(Booleans.parseBoolean(reader.value));
        } else if("extCondAvailableFR".equals(attributeName)) {
            model.setExtCondAvailableFR(Booleans.parseBoolean(reader.value));
        } else if("extCondAvailableRL".equals(attributeName)) {
            model.setExtCondAvailableRL(Booleans.parseBoolean(reader.value));
        } else if("extCondAvailableRR".equals(attributeName)) {
            model.setExtCondAvailableRR(Booleans.parseBoolean(reader.value));
        } else if("isMirrorHeatingActive".equals(attributeName)) {
            model.setIsMirrorHeatingActive(Booleans.parseBoolean(reader.value));
        }
    }

}
