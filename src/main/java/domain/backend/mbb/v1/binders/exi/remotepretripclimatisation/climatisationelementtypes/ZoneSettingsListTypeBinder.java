/*
 * Collects the zoneSetting children of a zoneSettings element into a ZoneSettingsListType. For
 * each child named zoneSetting, the loop runs ZoneSettingTypeBinder on the shared Reader and
 * appends the result, so entries keep document order. Attributes and text events are skipped. A
 * type 2 or 9 event ends the loop, and the list model is put on the caller's context and returned
 * to ClimatisationElementSettingsTypeBinder.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.climatisationelementtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ZoneSettingType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ZoneSettingsListType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class ZoneSettingsListTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;
            // One child context, reused for every entry; its name is overwritten before each child
            // parse, and it shares this binder's Reader.
            final ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/climatisationElementTypes", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            final ZoneSettingsListType model = new ZoneSettingsListType();
            // When the reader is already on a type 2 or 9 event, the loop never reads and the
            // returned model has no list attached.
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
                        if("zoneSetting".equals(reader.localName)) {
                            final IModelBinder binder = new ZoneSettingTypeBinder();
                            // The child parse consumes the zoneSetting element through its ending
                            // event, so this loop's next read lands after that entry.
                            final Object child = binder.parse(nextContext);
                            // The list is created only when the first matching child is found.
                            // With no zoneSetting children the setter is never called; with three
                            // children one list is created and holds three entries in stream
                            // order.
                            if(model.getZoneSetting() == null) {
                                model.setZoneSetting(new ArrayList<ZoneSettingType>());
                            }
                            model.getZoneSetting().add((ZoneSettingType) child);
                        }
                        break;
                    case 2:
                        done = true;
                        break;
                    // Attributes on the list element are not stored anywhere in the model.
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
            // The result is placed on the incoming context as well as being returned.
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
