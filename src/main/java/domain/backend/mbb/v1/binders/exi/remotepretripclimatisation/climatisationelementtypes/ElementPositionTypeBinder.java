/*
 * Reads a single ElementPositionType enum value from an EXI element by turning its character
 * content into the enum through ElementPositionType.fromString. The loop accepts only event types
 * 0, 1, 2, 4 and 9; type 0 and any type not listed raise a BinderException. A type 2 or 9 event
 * ends the loop, and the value is put on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.climatisationelementtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ElementPositionType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ElementPositionTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;
            // Stays null when no type 4 event arrives before the end, so an element with no
            // content returns null instead of failing.
            ElementPositionType model = null;
            ExiUtils.require(reader, 1, null, context.name);
            // If the reader already rests on a type 2 or 9 event, nothing is read and null is
            // returned.
            boolean done = reader.eventType == 2 || reader.eventType == 9;
            mainmark: while(true) {
                if(done) {
                    break;
                }
                reader.next();
                switch(reader.eventType) {
                    case 0:
                        Log.e(this.getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Type 1 events are passed over without changing the value.
                        break;
                    case 2:
                        done = true;
                        break;
                    case 4:
                        // Each type 4 event replaces the value, so with several such events the
                        // last one decides the result.
                        model = ElementPositionType.fromString(reader.value);
                        break;
                    case 9:
                        done = true;
                        break;
                    // Any other event, for example a type 3 event from an attribute on the
                    // element, stops parsing with a BinderException.
                    default:
                    	Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
                if(done) {
                    break mainmark;
                }
            }
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        } catch(final IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch(final EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}
