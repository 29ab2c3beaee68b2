/*
 * Reads the text content of the current element from the EXI reader and converts it into a
 * ProductTypeType with fromString. The loop passes over start events, takes the value from a
 * character event, stops on event 2 or 9, and throws a logged BinderException on any other event.
 */
package domain.backend.mbb.v1.binders.exi.functionondemand.fodfec;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodfec.ProductTypeType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ProductTypeTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            domain.backend.mbb.v1.binders.exi.ExiBindingContext context = (domain.backend.mbb.v1.binders.exi.ExiBindingContext) bindingContext;
            Reader reader = context.reader;

            // Remains null if the loop ends before any character event, and that null is then
            // stored on the context and returned.
            ProductTypeType model = null;

            ExiUtils.require(reader, 1, null, context.name);

            // If the reader is already on event 2 or 9, no value is read and null is the result.
            boolean exit = reader.eventType == 2 || reader.eventType == 9;
            while (!exit) {
                reader.next();
                switch (reader.eventType) {
                case 0:
                    Log.e(getClass().getName(), "Invalid Xml format!");
                    throw new BinderException("Invalid Xml format!");
                case 1:
                    break;
                // A second character event replaces the first, because the model is reassigned
                // each time.
                case 4:
                    // character content holds the enum value
                    model = ProductTypeType.fromString(reader.value);
                    break;
                case 2:
                case 9:
                    exit = true;
                    break;
                // Events other than 0, 1, 2, 4 and 9 land here and abort the read.
                default:
                    Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                    throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
                if (exit) {
                    break;
                }
            }

            ExiUtils.require(reader, 2, null, null);

            // set the model on the context
            context.model = model;
            // The result is placed on context.model so that a parent binder can read it from the
            // context it passed in.
            return model;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);        
        }
    }
}
