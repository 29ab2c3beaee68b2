package domain.backend.mbb.v1.binders.exi.mobilekey.mobiledevicekeyvehiclestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.KeyType;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.MobileDeviceKeyVehicleStatusRequestType;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.OnOffStateType;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.StatusReasonType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Realises the mapping between the EXI Stream and the class {@link MobileDeviceKeyVehicleStatusRequestType}.
 * @see MobileDeviceKeyVehicleStatusRequestType
 */
public class MobileDeviceKeyVehicleStatusRequestTypeBinder implements IModelBinder {
    /**
     * Binds EXI from an input stream into a custom object.
     *
     * @param context binding context
     * @return model object
     * @throws BinderException error while binding data
     */
    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext binding = (ExiBindingContext) context;
            Reader reader = binding.reader;

            // Context handed to the binders of the child elements
            ExiBindingContext child = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/mobileDeviceKeyVehicleStatusRequest", binding.name);
            // Make sure the current stream is a valid MBB XML document
            ExiUtils.require(reader, 1, null, binding.name);

            // Fields whose elements never appear keep the model's defaults.
            MobileDeviceKeyVehicleStatusRequestType result = new MobileDeviceKeyVehicleStatusRequestType();
            // The reader is expected to sit on this element's start event here; each child binder
            // reads on from its own start event up to its end event.
            boolean end = (reader.eventType == 2) ||
                    (reader.eventType == 9);

            // Loop until end of char values
            while (!end) {
                // Advance in the in stream letting the reader parse into an event
                reader.next();

                // Branch according to the event type
                switch (reader.eventType) {
                    // Event 0 aborts binding; events other than 0, 1, 2 and 9 are skipped, so
                    // stray text between children is ignored.
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // The child binder then processes data for this child element
                        child.name = reader.localName;

                        // Names are matched by local name only, so the namespace is not checked
                        // here; an unknown child element is ignored, but its events are still read
                        // by this loop.
                        if ("carCapturedUTCTimestamp".equals(reader.localName)) {
                            IModelBinder b = new SimpleTypeBinder();
                            Object o = b.parse(child);
                            // The cast assumes SimpleTypeBinder yields a String for a timestamp
                            // element.
                            result.setCarCapturedUTCTimestamp(DatatypeHandler.parseDateTime((String) o));
                        }
                        else if ("keyID".equals(reader.localName)) {
                            IModelBinder b = new SimpleTypeBinder();
                            Object o = b.parse(child);
                            result.setKeyID((String) o);
                        }
                        else if ("keyType".equals(reader.localName)) {
                            IModelBinder b = new KeyTypeBinder();
                            Object o = b.parse(child);
                            result.setKeyType((KeyType) o);
                        }
                        else if ("mileage".equals(reader.localName)) {
                            IModelBinder b = new SimpleTypeBinder();
                            Object o = b.parse(child);
                            // A non-numeric mileage raises NumberFormatException, which the catch
                            // below turns into a BinderException; an empty value fails the same
                            // way.
                            result.setMileage(Long.parseLong((String) o));
                        }
                        else if ("mobileKeyStatus".equals(reader.localName)) {
                            IModelBinder b = new OnOffStateTypeBinder();
                            Object o = b.parse(child);
                            result.setMobileKeyStatus((OnOffStateType) o);
                        }
                        else if ("smartCardStatus".equals(reader.localName)) {
                            IModelBinder b = new OnOffStateTypeBinder();
                            Object o = b.parse(child);
                            result.setSmartCardStatus((OnOffStateType) o);
                        }
                        else if ("statusReason".equals(reader.localName)) {
                            IModelBinder b = new StatusReasonTypeBinder();
                            Object o = b.parse(child);
                            result.setStatusReason((StatusReasonType) o);
                        }
                        break;
                    // This end event may belong to this element only when no unknown child was
                    // entered, because an unknown child's end event also stops the loop here.
                    case 2:
                        end = true;
                        break;
                    case 9:
                        end = true;
                        break;
                    default:
                        break;
                }

                if (end) {
                    break;
                }
            }

            // Make sure that the stream is going to end
            ExiUtils.require(reader, 2, null, null);

            // Set the value to the model context
            binding.model = result;

            // Return the concrete model
            return result;
        } catch (NumberFormatException e) {
            // Parsing failures in child values are reported as BinderException so callers handle a
            // single exception type.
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
