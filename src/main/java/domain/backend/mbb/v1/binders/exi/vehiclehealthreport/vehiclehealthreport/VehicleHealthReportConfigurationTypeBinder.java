/*
 * Builds a VehicleHealthReportConfigurationType from one element of an EXI event stream read
 * through the shared Reader. parse walks events until this element ends: attributes go to
 * handleAttribute, which parses three known names as longs, a timeBased child start is handed to
 * TimeBasedBinder on the same reader, and other children are skipped. The model is both returned
 * and stored in the caller's context. Number, I/O and decoder errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.vehiclehealthreport.vehiclehealthreport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.TimeBased;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.VehicleHealthReportConfigurationType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder to bind to {@link VehicleHealthReportConfigurationType} class from EXI document
 */
public class VehicleHealthReportConfigurationTypeBinder implements IModelBinder
{
    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException
    {
        try {
            final ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            final Reader reader = exiBindingContext.reader;
            // binding context for child elements
            final ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/service_VehicleHealthReport_MIB", exiBindingContext.name);
            // This call names start event 1 and this element's name, so callers must leave the
            // reader on this element's start event; the loop below then advances past it.
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            VehicleHealthReportConfigurationType model = new VehicleHealthReportConfigurationType();
            // event types: 0 invalid, 1 start element, 2 end element, 3 attribute, 9 end of stream
            boolean isEndElement = reader.eventType == 2 || reader.eventType == 9;
            while (!isEndElement) {
                reader.next();
                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // childContext is reused for every child, so its name must be set to the
                        // current child's local name before delegating.
                        childContext.name = reader.localName;
                        if ("timeBased".equals(reader.localName)){
                            final IModelBinder binder = new TimeBasedBinder();
                            // The child binder reads from the same Reader, so whatever events it
                            // consumes are never seen by this loop.
                            final Object childObject = binder.parse(childContext);
                            model.setTimeBased((TimeBased)childObject);
                        } else {
                            // Skipping an unknown child keeps its inner attributes and elements
                            // from being applied to this model.
                            ExiUtils.skipElement(reader);
                        }
                        break;
                  case 2:
                      // An end event here can only be this element's own end, because nested
                      // elements are consumed by their binders and unknown children are skipped
                      // through their own end events.
                      isEndElement = true;
                      break;
                    case 3:
                        // Attribute events at this level belong to this element; names that
                        // handleAttribute does not list are ignored.
                        handleAttribute(reader, model);
                        break;
                    case 9:
                        isEndElement = true;
                        break;
                    default:
                        // Ignore other events
                        break;
                }
                if (isEndElement) {
                    break;
                }
            }
            // The loop stops on event 2 or 9; this final check names event 2, the end of this
            // element.
            ExiUtils.require(reader, 2, null, null);
            // Storing the model in the caller's context lets code that holds only the context read
            // the result.
            exiBindingContext.model = model;
            return model;
        } catch (final NumberFormatException ex) {
            // Long.parseLong in handleAttribute throws this for text like "12.5" or for a null
            // value, so one bad number fails the whole bind.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (final IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (final EFXException ex) {
            Log.e(getClass().getName(), "EXI decoder error", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }

    /**
     * Matches the current attribute's local name and parses its value as a base-10 long; for
     * example distanceBased_Distance="15000" sets 15000L, while any other name leaves the model
     * unchanged.
     */
    private void handleAttribute(final Reader reader,
                                 final VehicleHealthReportConfigurationType model)
            throws EFXException, IOException {
        final String attrName = reader.localName;
        if ("distanceBased_Distance".equals(attrName))
        {
            model.setDistanceBased_Distance(Long.parseLong(reader.value));
        } else if ("distanceBased_StartMileage".equals(attrName))
        {
            model.setDistanceBased_StartMileage(Long.parseLong(reader.value));
        } else if ("maintenanceBased_Distance".equals(attrName))
        {
            model.setMaintenanceBased_Distance(Long.parseLong(reader.value));
        }
    }
}
