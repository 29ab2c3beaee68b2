/*
 * Builds a VkmsDlcStatusFeedbackRequestType from the child elements of one element in an EXI event
 * stream. After the opening start element is checked, the shared reader is advanced event by
 * event, and each recognised child start element is sent to a binder chosen by its name. Text
 * fields go through SimpleTypeBinder, and two of them are parsed as long values. Structured fields
 * go through EcuCapabilityTypeBinder and VkmsCommonTypeBinder. The loop stops on an end element or
 * end document, after which a closing end element is required. Decoder, number and I/O errors are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.vehiclekeymanagementsystem.vkmsdlcstatusfeedbackrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityTypeBinder;
import domain.backend.mbb.v1.binders.exi.vehiclekeymanagementsystem.vkmscommontypes.VkmsCommonTypeBinder;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityType;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.VkmsCommonType;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcstatusfeedbackrequest.VkmsDlcStatusFeedbackRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder used for parsing "VkmsDlcStatusFeedbackRequestType" model
 */
public class VkmsDlcStatusFeedbackRequestTypeBinder implements IModelBinder {

    /**
     * Parse a given binding context to a VkmsDlcStatusFeedbackRequestType model object
     *
     * @param bindingContext context to be parsed
     *
     * @return VkmsDlcStatusFeedbackRequestType model object
     * @throws BinderException if the input cannot be bound
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // This context is reused for every child, and only its name is reassigned before each
            // child binder runs. All child binders therefore read from the same reader.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/vkmsDlcStatusFeedbackRequest", context.name);

            // 1 = start element
            ExiUtils.require(reader, 1, null, context.name);

            VkmsDlcStatusFeedbackRequestType model = new VkmsDlcStatusFeedbackRequestType();

            // 2 = end element, 9 = end document
            boolean done = reader.eventType == 2
                           || reader.eventType == 9;
            while (!done) {
                reader.next();
                switch (reader.eventType) {
                    // Event type 0 stops the parse at once with a BinderException.
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        nextContext.name = reader.localName;

                        if ("ecuCapability".equals(reader.localName)) {
                            // ecuCapability and vkmsCommon are structured children. Their own
                            // binders read them from the same reader through nextContext, whose
                            // name was just set to the child element.
                            IModelBinder binder = new EcuCapabilityTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setEcuCapability((EcuCapabilityType) child);
                        } else if ("ecuCount".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            // ecuCount text is parsed as a signed decimal long, so "3" becomes 3L.
                            // Text such as "3.0", an empty string or null throws
                            // NumberFormatException, which the catch below turns into a
                            // BinderException.
                            model.setEcuCount(Long.parseLong((String) child));
                        } else if ("ecuReturnCode".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setEcuReturnCode((String) child);
                        } else if ("ecuReturnCodeClass".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            // ecuReturnCodeClass follows the same rule. A value above
                            // 9223372036854775807 overflows and also fails with
                            // NumberFormatException.
                            model.setEcuReturnCodeClass(Long.parseLong((String) child));
                        } else if ("fazitChallenge".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setFazitChallenge((String) child);
                        } else if ("vkmsCommon".equals(reader.localName)) {
                            IModelBinder binder = new VkmsCommonTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setVkmsCommon((VkmsCommonType) child);
                        }
                        // Start elements with other names bind nothing, and the loop reads the
                        // next event.
                        break;
                    case 2:
                        done = true;
                        break;
                    case 9:
                        done = true;
                        break;
                    default:
                        break;
                }

                // Ends the while loop, because the break inside the switch only leaves the switch.
                if (done) break;
            }
            ExiUtils.require(reader, 2, null, null);
            context.model = model;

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
