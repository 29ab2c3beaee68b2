/*
 * Builds an EcuCapabilityType from the attributes of one element in an EXI stream. parse reads
 * events from the shared Reader until the element ends and sends each attribute to
 * handleAttribute, which copies four known attributes as strings. Child elements contribute no
 * values. The model is returned and stored in the caller's context; I/O and decoder errors are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.vehiclekeymanagementsystem.vkmscommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder to bind to {@link EcuCapabilityType} class from EXI document
 */
public class EcuCapabilityTypeBinder implements IModelBinder
{
    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException
    {
        try {
            final ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            final Reader reader = exiBindingContext.reader;
            // binding context for child elements
            final ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vkmsCommonTypes", exiBindingContext.name);
            // Names start event 1 and the expected element name, so callers must leave the reader
            // on this element's start event.
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            EcuCapabilityType model = new EcuCapabilityType();
            // event types: 0 invalid, 1 start element, 2 end element, 3 attribute, 9 end of stream
            boolean isEndElement = reader.eventType == 2 || reader.eventType == 9;
            while (!isEndElement) {
                reader.next();
                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Only the name is recorded; no value is taken from child elements.
                        childContext.name = reader.localName;
                        break;
                  case 2:
                      // The first end event ends the loop, ahead of the final check for event 2.
                      isEndElement = true;
                      break;
                    case 3:
                        // Attribute events are the only source of values for this model.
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
            // The loop has stopped on event 2 or 9; this check names event 2.
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = model;
            return model;
        } catch (final NumberFormatException ex) {
            // handleAttribute keeps every attribute as a string, so this binder's own code parses
            // no numbers.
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
     * Each known attribute is stored as text, with a null value mapped to an empty string; for
     * example, partNumber with a null value is stored as "". Unknown names are ignored.
     */
    private void handleAttribute(final Reader reader,
                                 final EcuCapabilityType model)
            throws EFXException, IOException {
        final String attrName = reader.localName;
        if ("diagnosticAddress".equals(attrName))
        {
            final String strVal = reader.value;
            model.setDiagnosticAddress(strVal == null ? "" : strVal);
        } else if ("hwVersion".equals(attrName))
        {
            final String strVal = reader.value;
            model.setHwVersion(strVal == null ? "" : strVal);
        } else if ("partNumber".equals(attrName))
        {
            final String strVal = reader.value;
            model.setPartNumber(strVal == null ? "" : strVal);
        } else if ("swVersion".equals(attrName))
        {
            final String strVal = reader.value;
            model.setSwVersion(strVal == null ? "" : strVal);
        }
    }
}
