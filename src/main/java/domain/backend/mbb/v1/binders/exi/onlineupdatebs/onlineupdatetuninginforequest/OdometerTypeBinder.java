/*
 * Reads one element into an OdometerType holding a text value and a unit. Event 4 stores
 * reader.value as the primitive value, while event 3 goes to handleAttribute, which maps the name
 * unit through UnitType.fromString. Event 1 only renames the child context, and that decides
 * whether later text is kept. Unlike the other binders here it delegates nothing. On code 2 a
 * missing value is replaced by the empty string. The model is stored in the caller's context and
 * returned, and failures are wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatetuninginforequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.OdometerType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.UnitType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class OdometerTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;

            // Element
            ExiBindingContext currentContext = new ExiBindingContext(reader , null, "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", context.name);

            ExiUtils.require(reader, 1, null, context.name);

            // Model
            OdometerType model = null;

            model = new OdometerType();
            // nothing more to read if the reader already stands at an end event
            boolean finished = (reader.eventType == 2 || reader.eventType == 9);
            while (!finished) {
                reader.next();
                switch(reader.eventType) {
                case 0:
                    throw new BinderException("Invalid Xml format!");
                case 2:
                    // On code 2, a value that was never set becomes the empty string, so an
                    // element with no text still yields a non-null primitive value. A value that
                    // was already set is kept.
                    String temp = model.getPrimitiveTypeValue();
                    if(temp == null){
                        model.setPrimitiveTypeValue("");
                    }
                    finished = true;
                    break;
                case 1:
                    currentContext.name = reader.localName;
                    break;
                case 4:
                    // Text is stored only while no event 1 has renamed the child context. For
                    // example, with parent name odometer, a code 4 event carrying 120 stores 120,
                    // but after a code 1 event for another name any later text is ignored.
                    if(context.name.equals(currentContext.name)){
                        String value =   reader.value;
                        // A null value is stored as the empty string. Each accepted text replaces
                        // the previous one, so the last one wins.
                        model.setPrimitiveTypeValue(value == null ? "" : value);
                    }
                    break;
                case 3:
                    // Code 3 events go to handleAttribute, which reads reader.localName and
                    // reader.value at this point.
                    handleAttribute(reader, model);
                    break;
                case 9:
                    finished = true;
                    break;
                default:
                    break;
                }
                if(finished){
                    break;
                }
            }

            ExiUtils.require(reader, 2, null, null);
            // End element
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
        } // catch
    } // parse

    /**
     * Only the name unit is handled; any other name is ignored. How an unknown unit string turns
     * out depends on UnitType.fromString.
     */
    private void handleAttribute(final Reader reader, final OdometerType model) throws EFXException, IOException {
        String attributeName = reader.localName;
        if("unit".equals(attributeName)){
            model.setUnit(UnitType.fromString(reader.value));
        }
    } // handleAttribute

} // OdometerTypeBinder
