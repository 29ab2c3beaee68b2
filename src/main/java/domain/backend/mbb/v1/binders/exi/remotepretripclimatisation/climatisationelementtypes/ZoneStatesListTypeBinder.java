/*
 * Gathers the zoneState children of a zoneStates element into a ZoneStatesListType. Each child
 * named zoneState is parsed by ZoneStateTypeBinder from the same Reader, and the result is
 * appended, so list order matches stream order. Attribute and text events on the list element are
 * ignored. The loop stops on a type 2 or 9 event, and the list model is stored on the caller's
 * context and returned to ClimatisationElementStatesTypeBinder.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.climatisationelementtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ZoneStateType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ZoneStatesListType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class ZoneStatesListTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;
            // Built once per list and shared by every child parse; the name is reset for each
            // child element, and reads go through this binder's Reader.
            final ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/climatisationElementTypes", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            final ZoneStatesListType model = new ZoneStatesListType();
            // With the reader already on a type 2 or 9 event, the loop does not read at all and no
            // list is attached to the model.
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
                        if("zoneState".equals(reader.localName)) {
                            final IModelBinder binder = new ZoneStateTypeBinder();
                            // The child loop reads through the zoneState element's own ending
                            // event, so this loop picks up after that entry.
                            final Object child = binder.parse(nextContext);
                            // The list is created lazily on the first matching child. An element
                            // with no zoneState children leaves the setter uncalled, while two
                            // children give a single list holding two entries in order.
                            if(model.getZoneState() == null) {
                                model.setZoneState(new ArrayList<ZoneStateType>());
                            }
                            model.getZoneState().add((ZoneStateType) child);
                        }
                        break;
                    case 2:
                        done = true;
                        break;
                    // Attributes of the list element carry nothing into the model.
                    case 3:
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
            // Besides being returned, the model is written to the context passed in by the parent
            // binder.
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

}
