/*
 * Binds a simple-content element into an AsamOdxFileIdentifierType, taking its version attribute
 * and its text value. After confirming the reader is on the element's start event, the loop
 * advances one event at a time. Attribute events go to handleAttribute, character events fill the
 * primitive value, and the first end event finishes the element. When the end-element event
 * arrives with no text seen, the primitive value becomes an empty string.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.vehicleconfiguration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.AsamOdxFileIdentifierType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class AsamOdxFileIdentifierTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vehicleConfiguration", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            AsamOdxFileIdentifierType model = new AsamOdxFileIdentifierType();
            // 2 = end element, 9 = end document
            boolean end = reader.eventType == 2 || reader.eventType == 9;
            while (!end) {
                reader.next();
                switch (reader.eventType) {
                    case 0: // start document
                        throw new BinderException("Invalid Xml format!");
                    case 1: // start element
                        // Start elements are only recorded here, not bound; the recorded name
                        // decides below whether character events count as this element's text.
                        childContext.name = reader.localName;
                        break;
                    case 3: // attribute
                        // Attribute events are read straight off the reader's current localName
                        // and value.
                        handleAttribute(reader, model);
                        break;
                    case 4: // characters
                        // Text is kept only while childContext.name, the last start element
                        // recorded, equals this element's name, so text inside a nested element is
                        // not stored; a null value is stored as an empty string.
                        if (context.name.equals(childContext.name)) {
                            String value = reader.value;
                            model.setPrimitiveTypeValue(value == null ? "" : value);
                        }
                        break;
                    case 2: // end element
                        // For example, an element with version="1.2" and no text still has a null
                        // primitive value here, so it is set to "" while version stays "1.2".
                        String value = model.getPrimitiveTypeValue();
                        if (value == null) model.setPrimitiveTypeValue("");
                        end = true;
                    case 9: // end document
                        end = true;
                        break;
                    default:
                        break;
                }
                if (end) break;
            }
            // Returns with the reader on this element's end event, so the caller's next advance
            // moves past it.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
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
     * Only the version attribute is mapped; any other attribute name leaves the model unchanged,
     * and a null value becomes an empty string.
     */
    private void handleAttribute(Reader reader, AsamOdxFileIdentifierType model) throws EFXException, IOException {
        String attributeName = reader.localName;
        if ("version".equals(attributeName)) {
            String value = reader.value;
            model.setVersion(value == null ? "" : value);
        }
    }
}
