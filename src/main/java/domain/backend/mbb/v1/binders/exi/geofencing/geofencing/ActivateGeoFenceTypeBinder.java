/*
 * Reads one activate-geo-fence element from an EXI event stream into an ActivateGeoFenceType. It
 * is one of the IModelBinder implementations that call each other down the element tree. parse
 * first checks the opening event, then advances the shared Reader one event at a time. Attributes
 * go to handleAttribute, and each geoFencingDefinition child goes to a fresh
 * GeoFencingDefinitionBinder that consumes that child's events on the same Reader. The first end
 * element or end of document stops the loop, and the finished model is both returned and stored on
 * the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.geofencing.geofencing;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.geofencing.geofencing.ActivateGeoFenceType;
import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFencingDefinition;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class ActivateGeoFenceTypeBinder implements IModelBinder {

    public ActivateGeoFenceTypeBinder() {}

    /**
     * Reader errors and bad numbers are logged and rethrown as BinderException. A BinderException
     * raised here or by a nested binder passes through the catch blocks unlogged.
     */
    public Object parse(BindingContext context) throws BinderException {
        boolean parseDone = false;
        try {
            String targetNamespace = "http://www.vw.com/mbb/geoFencing";
            ExiBindingContext exiContext = (ExiBindingContext) context;
            Reader decoder = exiContext.reader;

            // One child context is shared by every nested binder call. Its name is overwritten
            // before each call, so the nested binder sees the element it was dispatched for.
            ExiBindingContext childContext = new ExiBindingContext(decoder, null, targetNamespace, exiContext.name);

            // Checked with event code 1, the code the switch below treats as start element, and
            // with the caller's element name, before any event is consumed.
            ExiUtils.require(decoder, 1, null, exiContext.name);

            ActivateGeoFenceType model = new ActivateGeoFenceType();

            // 2 = end element, 9 = end document
            parseDone = decoder.eventType == 2 || decoder.eventType == 9;

            while (!parseDone) {
                // Advancing before the switch means the opening event checked above is never
                // dispatched again. After a nested binder returns, this call moves past that
                // child's closing event.
                decoder.next();

                switch(decoder.eventType) {
                    case 0: // invalid token
                        throw new BinderException("Invalid Xml format!");
                    case 1: // start element
                        childContext.name = decoder.localName;

                        if ("geoFencingDefinition".equals(decoder.localName)) {
                            IModelBinder binder = new GeoFencingDefinitionBinder();
                            Object item = binder.parse(childContext);

                            // The list is created only when none is set yet, so repeated
                            // geoFencingDefinition elements append in document order. Other child
                            // names are not descended into.
                            if (model.getGeoFencingDefinition() == null) {
                                model.setGeoFencingDefinition(new ArrayList<GeoFencingDefinition>());
                            }

                            model.getGeoFencingDefinition().add((GeoFencingDefinition)item);
                        }
                        break;
                    case 2: // end element
                        parseDone = true;
                        break;
                    case 3: // attribute
                        handleAttribute(decoder, model);
                        break;
                    case 9: // end document
                        parseDone = true;
                        break;
                }

                if (parseDone)
                    break;
            }

            ExiUtils.require(decoder, 2, null, null);

            exiContext.model = model;

            return model;
        }
        catch (NumberFormatException e) {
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

    private void handleAttribute(Reader decoder, ActivateGeoFenceType model) throws EFXException, IOException {
        String attrName = decoder.localName;

        if ("considerUtcOffset".equals(attrName)) {
            // Attribute names that match no branch are ignored.
            model.setConsiderUtcOffset(Booleans.parseBoolean(decoder.value));
        }
        else if ("notifyOnEnterGreen".equals(attrName)) {
            model.setNotifyOnEnterGreen(Booleans.parseBoolean(decoder.value));
        }
        else if ("notifyOnEnterRed".equals(attrName)) {
            model.setNotifyOnEnterRed(Booleans.parseBoolean(decoder.value));
        }
        else if ("notifyOnExitGreen".equals(attrName)) {
            model.setNotifyOnExitGreen(Booleans.parseBoolean(decoder.value));
        }
        else if ("notifyOnExitRed".equals(attrName)) {
            model.setNotifyOnExitRed(Booleans.parseBoolean(decoder.value));
        }
        else if ("sendLocation".equals(attrName)) {
            model.setSendLocation(Booleans.parseBoolean(decoder.value));
        }
        else if ("utcOffset".equals(attrName)) {
            // Long.parseLong turns "-3600" into -3600L. Text such as "1.5" throws
            // NumberFormatException, which parse wraps in BinderException.
            model.setUtcOffset(Long.parseLong(decoder.value));
        }
    }
}
