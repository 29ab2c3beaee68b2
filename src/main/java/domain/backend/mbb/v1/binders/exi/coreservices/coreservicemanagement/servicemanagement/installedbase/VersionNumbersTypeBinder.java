/*
 * Builds a VersionNumbersType whose only content is a list of versionNumber children. parse walks
 * the shared Reader and gives each versionNumber start element to a new VersionNumberTypeBinder,
 * which binds that element's serviceID attribute and nested value children through
 * ValueTypeBinder. All levels read from one Reader, so each nested binder's reads move this loop
 * forward too. No attribute case exists, so attributes on this element are dropped by the default
 * branch. The model is returned and also stored on the incoming context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VersionNumberType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VersionNumbersType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class VersionNumbersTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiContext = (ExiBindingContext)bindingContext;
            Reader reader = exiContext.reader;
            // The shared child context is renamed at each start element and handed to the nested
            // binder.
            ExiBindingContext childExiContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/serviceManagement", exiContext.name);

            // Require start element (1)
            ExiUtils.require(reader, 1, null, exiContext.name);
            // Create new model
            VersionNumbersType model = new VersionNumbersType();

            boolean endloop = false;
            // A closed element right after the start check yields a model whose list stays null.
            if (reader.eventType == 9 || reader.eventType == 2) {
                endloop = true;
            }

            // Loop through XML sub elements
            while (!endloop) {
                reader.next();
                switch (reader.eventType) {
                    // Event type 0 is treated as malformed input and is thrown without being
                    // logged.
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
                    case 1: { // start element
                        // Set current name
                        childExiContext.name = reader.localName;

                        // Each versionNumber adds one entry, and the list is created only on the
                        // first, so zero entries leave it null rather than empty. Order follows
                        // the document.
                        if ("versionNumber".equals(reader.localName)) {
                            IModelBinder binder = new VersionNumberTypeBinder();
                            Object object = binder.parse(childExiContext);
                            if(model.getVersionNumber() == null) {
                                model.setVersionNumber(new ArrayList<VersionNumberType>());
                            }
                            model.getVersionNumber().add((VersionNumberType)object);
                        }
                        // Other start elements are not bound; only the child context name changes.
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
            // The model is stored on the context as well as returned.
            return model;
        } catch (NumberFormatException e) {
            // Failures from number parsing, I/O and the EXI decoder are logged and wrapped in
            // BinderException, which keeps the cause.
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

}
