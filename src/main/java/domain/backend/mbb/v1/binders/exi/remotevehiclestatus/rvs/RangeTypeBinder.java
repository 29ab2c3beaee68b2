/*
 * Binds a range element with an engineType child and a numeric range child into a RangeType. Child
 * binders share the reader and receive a second context renamed to each child's local name before
 * they parse. Each child leaves the reader on its own end event, which the next loop pass steps
 * past. The loop ends on this element's end event or event type 9, and the filled model is
 * returned and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.EngineType;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.RangeType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

@SuppressWarnings("Duplicates")
public class RangeTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;

            // One child context serves every child; its name is changed to each child's local name
            // before that child is parsed.
            ExiBindingContext context = new ExiBindingContext(
                reader, null, "http://www.carmaker.example/mbb/rvs", exiBindingContext.name);

            /* SE */
            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            /* model */
            RangeType model = new RangeType();

            boolean isEventComplete = reader.eventType == 2 || reader.eventType == 9;

            while (!isEventComplete) {
                // Advancing first consumes the end event a child binder stopped on, so it cannot
                // end this loop.
                reader.next();

                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    case 1: /* SE */
                        // Both child binders check their start event against this name.
                        context.name = reader.localName;

                        if ("engineType".equals(reader.localName)) {
                            IModelBinder b = new EngineTypeBinder();
                            EngineType model1 = (EngineType) b.parse(context);
                            model.setEngineType(model1);
                        }

                        /* range arrives as text and is parsed into a long */
                        else if ("range".equals(reader.localName)) {
                            IModelBinder b = new SimpleTypeBinder();
                            String model1 = (String) b.parse(context);
                            // Long.parseLong turns text such as "350" into 350; text that is not a
                            // whole number, or is beyond the long range, throws
                            // NumberFormatException, which is caught below.
                            model.setRange(Long.parseLong(model1));
                        }

                        break;

                    case 2: /* EE */
                        isEventComplete = true;
                        break;

                    case 9:
                        isEventComplete = true;
                        break;

                    // Attributes and characters directly under this element are ignored.
                    default:
                        break;
                }

                // The reader is left on this element's end event for the closing check.
                if (isEventComplete) {
                    break;
                }
            }

            /* EE */
            ExiUtils.require(reader, 2, null, null);

            /* store this model in the context */
            exiBindingContext.model = model;
            return model;
        } catch (NumberFormatException nfe) {
            Log.e(
                getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }
}
