/*
 * Builds a VkmsCommonType from the child elements of one EXI element. parse walks the shared
 * Reader until the element ends. For each known child start it sets childContext's name and
 * delegates, to SimpleTypeBinder for text values or to VinBinder for the two VIN children, and
 * unknown children are skipped. Attribute events carry no values here and fall to the default
 * branch. Number, I/O and decoder errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.vehiclekeymanagementsystem.vkmscommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.VinBinder;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.VkmsCommonType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder to bind to {@link VkmsCommonType} class from EXI document
 */
public class VkmsCommonTypeBinder implements IModelBinder
{
    /**
     * Reads one element whose children carry the values; each known child is bound by its own
     * binder, and unknown children are skipped whole.
     */
    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException
    {
        try {
            final ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            final Reader reader = exiBindingContext.reader;
            // binding context for child elements
            final ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vkmsCommonTypes", exiBindingContext.name);
            // Names start event 1 and this element's name; the reader must be on this element's
            // start when parse is called.
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            VkmsCommonType model = new VkmsCommonType();
            // event types: 0 invalid, 1 start element, 2 end element, 9 end of stream
            boolean isEndElement = reader.eventType == 2 || reader.eventType == 9;
            while (!isEndElement) {
                reader.next();
                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Every child binder shares childContext, its namespace and this reader,
                        // so the name is set for each child before the branch below hands it over.
                        childContext.name = reader.localName;
                        if ("diagnosticID".equals(reader.localName)){
                            final IModelBinder binder = new SimpleTypeBinder();
                            final Object childObject = binder.parse(childContext);
                            model.setDiagnosticID((String)childObject);
                        }
                        else
                        if ("ecuTrainingCounter".equals(reader.localName)){
                            final IModelBinder binder = new SimpleTypeBinder();
                            final Object childObject = binder.parse(childContext);
                            // The text is parsed as a base-10 long: "3" becomes 3L, while "3.0",
                            // text outside the long range, or a null result throws
                            // NumberFormatException, which the catch below turns into a
                            // BinderException.
                            model.setEcuTrainingCounter(Long.parseLong((String)childObject));
                        }
                        else
                        if ("fazitIdString".equals(reader.localName)){
                            final IModelBinder binder = new SimpleTypeBinder();
                            final Object childObject = binder.parse(childContext);
                            model.setFazitIdString((String)childObject);
                        }
                        else
                        if ("identityHash".equals(reader.localName)){
                            final IModelBinder binder = new SimpleTypeBinder();
                            final Object childObject = binder.parse(childContext);
                            model.setIdentityHash((String)childObject);
                        }
                        else
                        if ("pssHash".equals(reader.localName)){
                            final IModelBinder binder = new SimpleTypeBinder();
                            final Object childObject = binder.parse(childContext);
                            model.setPssHash((String)childObject);
                        }
                        else
                        if ("vin".equals(reader.localName)){
                            // vin and vkmsVin are both bound by VinBinder and differ only in the
                            // setter they fill.
                            final IModelBinder binder = new VinBinder();
                            final Object childObject = binder.parse(childContext);
                            model.setVin((Vin)childObject);
                        }
                        else
                        if ("vkmsVin".equals(reader.localName)){
                            final IModelBinder binder = new VinBinder();
                            final Object childObject = binder.parse(childContext);
                            model.setVkmsVin((Vin)childObject);
                        }
                        else {
                            // Unknown children go to skipElement rather than being left to this
                            // loop, whose case 2 stops on the first end event it meets.
                            ExiUtils.skipElement(reader);
                        }
                        break;
                  case 2:
                      isEndElement = true;
                      break;
                    case 9:
                        isEndElement = true;
                        break;
                    // Attribute events (3) also land here, so attributes on this element are not
                    // read.
                    default:
                        // Ignore other events
                        break;
                }
                if (isEndElement) {
                    break;
                }
            }
            // Requires end event 2 once the loop has stopped on event 2 or 9.
            ExiUtils.require(reader, 2, null, null);
            // The context also receives the model, so callers that hold only the context can read
            // it.
            exiBindingContext.model = model;
            return model;
        } catch (final NumberFormatException ex) {
            // ecuTrainingCounter is the only child converted to a number in this method, so it is
            // the source of this exception here.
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

}
