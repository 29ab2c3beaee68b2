/*
 * Binds a ValueType made of one name attribute and the element's own text content. parse reads
 * events from the shared Reader, stores the name through handleAttribute and keeps character data
 * only while no nested start element has been seen. When the element closes, a text value that was
 * never set becomes an empty string. VersionNumberTypeBinder calls this binder for each of its
 * value children.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.ValueType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ValueTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiContext = (ExiBindingContext)bindingContext;
            Reader reader = exiContext.reader;
            // The child context starts with this element's name, and the characters case compares
            // against it to tell direct text from text that follows a nested element.
            ExiBindingContext childExiContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/serviceManagement", exiContext.name);

            // Require start element (1)
            ExiUtils.require(reader, 1, null, exiContext.name);
            // Create new model
            ValueType model = new ValueType();

            boolean endloop = false;
            if (reader.eventType == 9 || reader.eventType == 2) {
                endloop = true;
            }

            // Loop through XML sub elements
            while (!endloop) {
                reader.next();
                switch (reader.eventType) {
                    case 0: {
                        throw new BinderException("Invalid Xml format!");
                    }
                    // Example: a value element with name "a" and no text yields name "a" and
                    // primitive value "", while one with text 5 yields "5".
                    case 2: { // end element
                        // Default to an empty value when no text was read
                        if(model.getPrimitiveTypeValue() == null) {
                            model.setPrimitiveTypeValue("");
                        }
                        endloop = true;
                        break;
                    }
                    // Closing through end of document skips the empty-string default, so on this
                    // path the primitive value can stay null.
                    case 9: { // end document
                        endloop = true;
                        break;
                    }
                    case 3: { // attribute
                        this.handleAttribute(reader, model);
                        break;
                    }
                    case 1: { // start element
                        // Set current name
                        childExiContext.name = reader.localName;

                        // Nested elements are not bound. Renaming the child context here only
                        // switches off text capture for the rest of this element.
                        break;
                    }
                    case 4: { // characters
                        // Text counts only while the child name still equals this element's name.
                        // Each characters event replaces the stored value, so text split over
                        // several events keeps only the last piece.
                        if(exiContext.name.equals(childExiContext.name)) {
                            model.setPrimitiveTypeValue(reader.value == null ? "" : reader.value);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }

            // Consume end element
            ExiUtils.require(reader, 2, null, null);

            // Return computed model
            exiContext.model = model;
            return model;
        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Copies the name attribute, using an empty string when the reader gives no value; every other
     * attribute is ignored.
     */
    private void handleAttribute(Reader reader, ValueType model) throws EFXException, IOException {
            // Handle attribute
            if ("name".equals(reader.localName)) {
                model.setName(reader.value == null ? "" : reader.value);
            }
    }
}
