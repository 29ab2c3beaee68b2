/*
 * Reads one feature element into a FodFeatureType with four recognised children: fsId as text,
 * individualizationFeature as bytes, status as a long, and validityCondition as a nested model
 * built by ValidityConditionTypeBinder. Each child is bound through a second context over the same
 * reader. The loop advances after every child returns, so each child binder must stop on its own
 * end event. The loop ends on event 2 or 9, the end event is required, and the model is returned
 * and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.functionondemand.fodstate;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.functionondemand.fodstate.FodFeatureType;
import domain.backend.mbb.v1.models.functionondemand.fodstate.ValidityConditionType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds one FoD feature; individualizationFeature is read as Base64 bytes.
 */
public class FodFeatureTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            // This context is shared by all four child binders and reuses this binder's reader, so
            // each child consumes its subtree from the common stream.
            ExiBindingContext childExiBindingContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/fodState", exiBindingContext.name);
            //first event required after trigger START_ELEMENT
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            FodFeatureType model = new FodFeatureType();

            boolean endReached = reader.eventType == 2 || reader.eventType == 9;
            while (!endReached) {
                reader.next();

                switch (reader.eventType) {
                    case 1:
                        // The name is set before the name checks, so each child binder's start
                        // requirement is given the element the reader is on.
                        childExiBindingContext.name = reader.localName;
                        if ("fsId".equals(reader.localName)) {
                            IModelBinder childBinder = new SimpleTypeBinder();
                            Object child = childBinder.parse(childExiBindingContext);
                            model.setFsId((String) child);
                        } else if ("individualizationFeature".equals(reader.localName)) {
                            IModelBinder childBinder = new SimpleTypeBinder();
                            Object child = childBinder.parse(childExiBindingContext);
                            // The text is passed through the project's Base64 helper before it is
                            // stored, so the model holds the decoded bytes, not the encoded
                            // string.
                            model.setIndividualizationFeature(Base64.decode((String) child));
                        } else if ("status".equals(reader.localName)) {
                            IModelBinder childBinder = new SimpleTypeBinder();
                            Object child = childBinder.parse(childExiBindingContext);
                            // A status of "3" becomes 3L. A non-numeric status throws
                            // NumberFormatException, which is logged and wrapped below and fails
                            // the whole feature.
                            model.setStatus(Long.parseLong((String) child));
                        } else if ("validityCondition".equals(reader.localName)) {
                            IModelBinder childBinder = new ValidityConditionTypeBinder();
                            // The nested binder reads through the shared reader, so everything
                            // inside validityCondition is consumed there and never reaches this
                            // switch.
                            Object child = childBinder.parse(childExiBindingContext);
                            model.setValidityCondition((ValidityConditionType) child);
                        }
                        break;
                    case 2:
                        // No next() follows once the flag is set, so this end event is the one the
                        // require call below checks.
                        endReached = true;
                        break;
                    case 9:
                        endReached = true;
                        break;
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                }
            }

            // end element of fodFeatureType
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = model;
            return model;
        } catch (NumberFormatException nfe) {
            // Every failure is logged with this class's name and then wrapped, keeping the
            // original exception as the cause.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(this.getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(this.getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }
}
