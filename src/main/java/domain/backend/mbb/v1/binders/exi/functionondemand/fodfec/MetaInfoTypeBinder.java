/*
 * Builds a MetaInfoType from the events of an EXI reader by walking the children of the current
 * element and handing each recognised child to its own binder. The context's reader is shared with
 * a second context, next, which carries the fodFec namespace and the current child's name. Each
 * child binder therefore consumes its subtree from the same stream, and this loop resumes after
 * it. Fields are filled through setters, and the result is stored on the context and returned.
 * Decoder, I/O and number-format failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.functionondemand.fodfec;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.functionondemand.fodfec.ActivationRuleType;
import domain.backend.mbb.v1.models.functionondemand.fodfec.DeactivationRuleType;
import domain.backend.mbb.v1.models.functionondemand.fodfec.FsIdsType;
import domain.backend.mbb.v1.models.functionondemand.fodfec.ImportRuleType;
import domain.backend.mbb.v1.models.functionondemand.fodfec.MetaInfoChangeType;
import domain.backend.mbb.v1.models.functionondemand.fodfec.MetaInfoType;
import domain.backend.mbb.v1.models.functionondemand.fodfec.NotificationRuleType;
import domain.backend.mbb.v1.models.functionondemand.fodfec.ProductTypeType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MetaInfoTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            // The cast requires an ExiBindingContext; any other BindingContext subtype fails here
            // with a ClassCastException, which none of the catch clauses below handles.
            domain.backend.mbb.v1.binders.exi.ExiBindingContext context = (domain.backend.mbb.v1.binders.exi.ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // One child context is reused for all children: its name is overwritten at each start
            // event before a binder sees it, and child binders write their own result into its
            // model field.
            domain.backend.mbb.v1.binders.exi.ExiBindingContext next = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/fodFec", context.name);

            MetaInfoType model = null;

            // Called with event 1 and this element's name before any reading, so the loop below
            // starts from whatever event the reader is on after it.
            ExiUtils.require(reader, 1, null, context.name);

            model = new MetaInfoType();
            // If the reader already sits on event 2 or 9, the loop is skipped and a MetaInfoType
            // with no fields set is returned.
            boolean exit = reader.eventType == 2 || reader.eventType == 9;
            while (!exit) {
                reader.next();
                switch (reader.eventType) {
                case 0:
                    throw new BinderException("Invalid Xml format!");
                case 1:
                    // Set before dispatch so that the chosen binder receives the child's own name,
                    // for example "fsIds" when an fsIds element starts.
                    next.name = reader.localName;

                    // dispatch child elements by their local name
                    if ("activationRule".equals(reader.localName)) {
                        // call subtree binder
                        IModelBinder binder = new ActivationRuleTypeBinder();
                        // A repeated activationRule replaces the earlier value because the setter
                        // keeps only the last one; the same holds for every single-valued child
                        // below.
                        Object element = binder.parse(next);
                        // bind result to child element
                        model.setActivationRule((ActivationRuleType) element);
                    }
                    else
                    if ("deactivationRule".equals(reader.localName)) {
                        // call subtree binder
                        IModelBinder binder = new DeactivationRuleTypeBinder();
                        Object element = binder.parse(next);
                        // bind result to child element
                        model.setDeactivationRule((DeactivationRuleType) element);
                    }
                    else
                    if ("fsIds".equals(reader.localName)) {
                        // call subtree binder
                        IModelBinder binder = new FsIdsTypeBinder();
                        Object element = binder.parse(next);
                        // bind result to child element
                        model.setFsIds((FsIdsType) element);
                    }
                    else
                    if ("functionId".equals(reader.localName)) {
                        // call subtree binder
                        IModelBinder binder = new SimpleTypeBinder();
                        Object element = binder.parse(next);
                        // bind result to child element
                        model.setFunctionId((String) element);
                    }
                    else
                    if ("importRule".equals(reader.localName)) {
                        // call subtree binder
                        IModelBinder binder = new ImportRuleTypeBinder();
                        Object element = binder.parse(next);
                        // bind result to child element
                        model.setImportRule((ImportRuleType) element);
                    }
                    else
                    if ("metaInfoChange".equals(reader.localName)) {
                        // call subtree binder
                        IModelBinder binder = new MetaInfoChangeTypeBinder();
                        Object element = binder.parse(next);
                        // bind result to child element
                        model.setMetaInfoChange((MetaInfoChangeType) element);
                    }
                    else
                    if ("notificationRule".equals(reader.localName)) {
                        // call subtree binder
                        IModelBinder binder = new NotificationRuleTypeBinder();
                        Object element = binder.parse(next);
                        // bind result to child element
                        model.setNotificationRule((NotificationRuleType) element);
                    }
                    else
                    if ("productType".equals(reader.localName)) {
                        // call subtree binder
                        IModelBinder binder = new ProductTypeTypeBinder();
                        Object element = binder.parse(next);
                        // bind result to child element
                        model.setProductType((ProductTypeType) element);
                    }
                    else
                    if ("warningInterval".equals(reader.localName)) {
                        // call subtree binder
                        IModelBinder binder = new SimpleTypeBinder();
                        // SimpleTypeBinder yields a string that Long.parseLong converts below. For
                        // example, "3600" becomes 3600, while "10s" raises NumberFormatException,
                        // which the catch at the end rethrows as BinderException.
                        Object element = binder.parse(next);
                        // bind result to child element
                        model.setWarningInterval(Long.parseLong((String) element));
                    }
                    
                    // Start events whose names match no branch above reach this point without
                    // binding anything.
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

            // Called with event 2 and no name once the loop has stopped on event 2 or 9.
            ExiUtils.require(reader, 2, null, null);

            // set the model on the context
            context.model = model;
            // The model is stored on context.model, where a parent that passed this context finds
            // it, and the same object is returned.
            return model;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            // Each catch logs under this class name and wraps the cause; a BinderException thrown
            // inside the try is not caught and passes through unchanged.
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
