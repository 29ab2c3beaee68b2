/*
 * Builds a VersionNumberType holding a serviceID attribute and a list of value children, each
 * bound by ValueTypeBinder. parse steps through the shared Reader, sends attribute events to
 * handleAttribute and passes each value start element, with the common child context, to a new
 * ValueTypeBinder. ValueTypeBinder reads from the same reader and ends with its own end-element
 * check, so this loop resumes after each value element. VersionNumbersTypeBinder calls this binder
 * once per versionNumber child.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.ValueType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VersionNumberType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class VersionNumberTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiContext = (ExiBindingContext)bindingContext;
            Reader reader = exiContext.reader;
            // One child context, reused for every value child; its name is set from the reader
            // before each child binder runs.
            ExiBindingContext childExiContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/serviceManagement", exiContext.name);

            // Require start element (1)
            ExiUtils.require(reader, 1, null, exiContext.name);
            // Create new model
            VersionNumberType model = new VersionNumberType();

            boolean endloop = false;
            // When the start check leaves the reader on a closing event, the loop is skipped and
            // the model has neither serviceID nor values.
            if (reader.eventType == 9 || reader.eventType == 2) {
                endloop = true;
            }

            // Loop through XML sub elements
            while (!endloop) {
                reader.next();
                switch (reader.eventType) {
                    // Event type 0 aborts with a BinderException that is not logged by the catches
                    // below.
                    case 0: {
                        throw new BinderException("Invalid Xml format!");
                    }
                    case 2: { // end element
                        endloop = true;
                        break;
                    }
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

                        if ("value".equals(reader.localName)) {
                            IModelBinder binder = new ValueTypeBinder();
                            Object object = binder.parse(childExiContext);
                            // The list is created lazily, so a version number with no value
                            // children keeps a null list. Values are appended in document order;
                            // for example, three value elements give a list of size 3 in that
                            // order.
                            if(model.getValue() == null) {
                                model.setValue(new ArrayList<ValueType>());
                            }
                            model.getValue().add((ValueType)object);
                        }
                        // Start elements other than value only change the child context name.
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
            // The model is also left on the context, so a caller holding only the context can read
            // it.
            return model;
        } catch (NumberFormatException e) {
            // All three caught exception types are logged and rethrown as BinderException with
            // their cause attached.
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
     * Reads only serviceID, storing an empty string in place of a null reader value.
     */
    private void handleAttribute(Reader reader, VersionNumberType model) throws EFXException, IOException {
            // Handle attribute
            if ("serviceID".equals(reader.localName)) {
                model.setServiceID(reader.value == null ? "" : reader.value);
            }
    }
}
