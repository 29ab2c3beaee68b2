/*
 * Binds an element with the child strings ecuPartnumber, hardwarePartnumber, hardwareVersion and
 * softwareVersion into an EcuIdentType. Once the reader is confirmed on the element's start event,
 * each pass advances the reader. On a matching child start element, it records the child's name in
 * the child context and lets SimpleTypeBinder read that child's text. Attribute and character
 * events at this level are ignored, and the first end or end-document event closes the element.
 * The model is both stored on the caller's context and returned, and EcuTypeBinder uses it for its
 * ecuIdent child.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.vehicleconfiguration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.EcuIdentType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class EcuIdentTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vehicleConfiguration", context.name);
            // The reader must already be on this element's start event, named by the caller
            // through context.name.
            ExiUtils.require(reader, 1, null, context.name);
            Object child;
            EcuIdentType model = new EcuIdentType();
            // 2 = end element, 9 = end document
            boolean end = reader.eventType == 2 || reader.eventType == 9;
            while (!end) {
                // Advancing first moves off the start event on the first pass and past each
                // child's closing event afterwards.
                reader.next();
                switch (reader.eventType) {
                    case 0: // start document
                        throw new BinderException("Invalid Xml format!");
                    case 1: // start element
                        // SimpleTypeBinder receives the child's name through this shared context,
                        // so it has to be set before each call.
                        childContext.name = reader.localName;
                        if ("ecuPartnumber".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            child = binder.parse(childContext);
                            model.setEcuPartnumber((String) child);
                        } else if ("hardwarePartnumber".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            child = binder.parse(childContext);
                            model.setHardwarePartnumber((String) child);
                        } else if ("hardwareVersion".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            child = binder.parse(childContext);
                            // All four fields are stored as strings without numeric conversion.
                            model.setHardwareVersion((String) child);
                        } else if ("softwareVersion".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            child = binder.parse(childContext);
                            model.setSoftwareVersion((String) child);
                        }
                        break;
                    case 3: // attribute
                        break;
                    case 4: // characters
                        break;
                    // Falls through to the end-document case, so both events stop the loop.
                    case 2: // end element
                        end = true;
                    case 9: // end document
                        end = true;
                        break;
                    default:
                        break;
                }
                if (end) break;
            }
            // Leaves the reader on this element's closing event, which the parent's next
            // reader.next() steps over.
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
}
