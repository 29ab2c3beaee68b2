/*
 * Builds a MetaInfosType holding a list of MetaInfoType entries, one for each metaInfo child of
 * the current element. It walks the shared EXI reader the same way as MetaInfoTypeBinder and
 * delegates each metaInfo subtree to that binder through one reused child context. It then stores
 * the model on the context and returns it.
 */
package domain.backend.mbb.v1.binders.exi.functionondemand.fodfec;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodfec.MetaInfoType;
import domain.backend.mbb.v1.models.functionondemand.fodfec.MetaInfosType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class MetaInfosTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            domain.backend.mbb.v1.binders.exi.ExiBindingContext context = (domain.backend.mbb.v1.binders.exi.ExiBindingContext) bindingContext;
            // Child binders read from this same reader, so after each one returns, the loop
            // continues from the event where the child stopped.
            Reader reader = context.reader;
            domain.backend.mbb.v1.binders.exi.ExiBindingContext next = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/fodFec", context.name);

            MetaInfosType model = null;

            ExiUtils.require(reader, 1, null, context.name);

            model = new MetaInfosType();
            // If the reader is already on event 2 or 9, the model is returned without any list
            // being set.
            boolean exit = reader.eventType == 2 || reader.eventType == 9;
            while (!exit) {
                reader.next();
                switch (reader.eventType) {
                case 0:
                    throw new BinderException("Invalid Xml format!");
                case 1:
                    next.name = reader.localName;

                    // each metaInfo element is appended to the list
                    if ("metaInfo".equals(reader.localName)) {
                        // call subtree binder
                        IModelBinder binder = new MetaInfoTypeBinder();
                        // Each metaInfo gets a fresh MetaInfoTypeBinder, and duplicates are all
                        // kept in document order; for example, three metaInfo children give a list
                        // of three entries.
                        Object element = binder.parse(next);
                        // bind result to child element
                        if (model.getMetaInfo() == null) {
                            // The list is created only when the first metaInfo arrives, so with no
                            // metaInfo children the field keeps whatever a new MetaInfosType
                            // holds.
                            model.setMetaInfo(new ArrayList<MetaInfoType>());
                        }
                        model.getMetaInfo().add((MetaInfoType) element);
                    }
                    
                    // Start events with other names are read but not bound.
                    break;

                case 2:
                case 9:
                    exit = true;
                    break;
                }
                if (exit) {
                    break;
                }
            }

            ExiUtils.require(reader, 2, null, null);

            // set the model on the context
            context.model = model;
            // The model is stored on the context for the parent to read, and the same object is
            // returned.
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
        }
    }
}
