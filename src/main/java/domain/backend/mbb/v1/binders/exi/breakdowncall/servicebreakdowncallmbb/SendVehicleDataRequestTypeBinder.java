/*
 * Builds a SendVehicleDataRequestType from the element the shared reader is on, setting one field
 * for each recognised child element. After the opening tag is checked, each child start tag is
 * matched by its local name and handed to a binder for that field: a structured binder, or
 * SimpleTypeBinder for text. The result is converted where needed and passed to the matching
 * setter. Every nested binder reads from the same reader through one reused child context. The
 * loop stops at the first end event this method itself sees; the closing tag is then required, and
 * the object is stored in the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.breakdowncall.servicebreakdowncallmbb;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.dealermaintenancescheduling.oprotvconsumerdata.ConsumerDataTypeBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.ccsscallrequest.CrqmRequestTypeBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.diagnostic.ObdcDataBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.diagnostic.VehicleDiagnosticInformationBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.tyresstate.TyresStateBinder;
import domain.backend.mbb.v1.models.breakdowncall.servicebreakdowncallmbb.BreakdownActuation;
import domain.backend.mbb.v1.models.breakdowncall.servicebreakdowncallmbb.SendVehicleDataRequestType;
import domain.backend.mbb.v1.models.dealermaintenancescheduling.oprotvconsumerdata.ConsumerDataType;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CrqmRequestType;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.VehicleDiagnosticInformation;
import domain.backend.mbb.v1.models.sharedservices.library.tyresstate.TyresState;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds the send-vehicle-data request element by dispatching each child start tag to the binder
 * for that field; unknown children are skipped together with their content.
 */
public class SendVehicleDataRequestTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            // One child context is created for all children and reused. It carries the service
            // namespace and the parent's element name, and its name field is overwritten with each
            // child's local name before dispatch.
            ExiBindingContext newExiBindingContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/service_Breakdown_Call_MBB", exiBindingContext.name);
            //ignore start tag
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            SendVehicleDataRequestType responseObject = new SendVehicleDataRequestType();
            // When the reader already holds event 2 or 9 after the start-tag check, no child is
            // read and the object is returned without any setter having been called.
            boolean ended = reader.eventType == 2 || reader.eventType == 9;
            // event types: 1 start tag, 2 end tag
            while (!ended) {
                // Because the reader advances at the top of the loop, the event a child binder
                // leaves current when it returns is never examined here. An end tag this switch
                // sees is therefore taken as the close of the request element itself.
                reader.next();
                switch (reader.eventType) {
                    case 9:
                        ended = true;
                        break;
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 2:
                        ended = true;
                        break;
                    case 1:
                        // The name must be set before the child binder runs, because child binders
                        // such as BreakdownActuationBinder pass the context's name to
                        // ExiUtils.require when reading their opening tag.
                        newExiBindingContext.name = reader.localName;
                        IModelBinder binder;
                        Object binded;
                        // Each recognised name ends in its own break, so one binder runs per
                        // child. A name that repeats in the input calls the same setter again with
                        // the later value.
                        if ("actuation".equals(reader.localName)) {
                            binder = new BreakdownActuationBinder();
                            binded = binder.parse(newExiBindingContext);
                            responseObject.setActuation((BreakdownActuation) binded);
                            break;
                        }
                        if ("consumerData".equals(reader.localName)) {
                            binder = new ConsumerDataTypeBinder();
                            binded = binder.parse(newExiBindingContext);
                            responseObject.setConsumerData((ConsumerDataType) binded);
                            break;
                        }
                        if ("crqm".equals(reader.localName)) {
                            binder = new CrqmRequestTypeBinder();
                            binded = binder.parse(newExiBindingContext);
                            responseObject.setCrqm((CrqmRequestType) binded);
                            break;
                        }
                        // Numeric children arrive as strings from SimpleTypeBinder and go through
                        // Long.parseLong, as do mileage and remainingRange. For example, "85"
                        // becomes 85L, while "85.5", an empty string or null raises
                        // NumberFormatException, which the catch below turns into BinderException.
                        if ("hvSOC".equals(reader.localName)) {
                            binder = new SimpleTypeBinder();
                            binded = binder.parse(newExiBindingContext);
                            responseObject.setHvSOC(Long.parseLong((String) binded));
                            break;
                        }
                        if ("instrumentClusterTime".equals(reader.localName)) {
                            binder = new SimpleTypeBinder();
                            binded = binder.parse(newExiBindingContext);
                            responseObject.setInstrumentClusterTime((String) binded);
                            break;
                        }
                        if ("isMoving".equals(reader.localName)) {
                            binder = new SimpleTypeBinder();
                            binded = binder.parse(newExiBindingContext);
                            responseObject.setIsMoving(Booleans.parseBoolean((String) binded));
                            break;
                        }
                        if ("mileage".equals(reader.localName)) {
                            binder = new SimpleTypeBinder();
                            binded = binder.parse(newExiBindingContext);
                            responseObject.setMileage(Long.parseLong((String) binded));
                            break;
                        }
                        if ("obdcData".equals(reader.localName)) {
                            binder = new ObdcDataBinder();
                            binded = binder.parse(newExiBindingContext);
                            responseObject.setObdcData((ObdcData) binded);
                            break;
                        }
                        if ("remainingRange".equals(reader.localName)) {
                            binder = new SimpleTypeBinder();
                            binded = binder.parse(newExiBindingContext);
                            responseObject.setRemainingRange(Long.parseLong((String) binded));
                            break;
                        }
                        if ("timestamp".equals(reader.localName)) {
                            binder = new SimpleTypeBinder();
                            binded = binder.parse(newExiBindingContext);
                            // The timestamp text is converted by DatatypeHandler.parseDateTime
                            // before it is set, while plain-text fields such as
                            // instrumentClusterTime are stored unconverted.
                            responseObject.setTimestamp(DatatypeHandler.parseDateTime((String) binded));
                            break;
                        }
                        if ("tyresState".equals(reader.localName)) {
                            binder = new TyresStateBinder();
                            binded = binder.parse(newExiBindingContext);
                            responseObject.setTyresState((TyresState) binded);
                            break;
                        }
                        if ("vehicleDiagnosticInformation".equals(reader.localName)) {
                            binder = new VehicleDiagnosticInformationBinder();
                            binded = binder.parse(newExiBindingContext);
                            responseObject.setVehicleDiagnosticInformation((VehicleDiagnosticInformation) binded);
                            break;
                        }
                        // An unrecognised child name falls through here; its content is read
                        // and discarded up to and including its own end tag.
                        ExiUtils.skipElement(reader);
                        break;
                    // Other event types, including characters between child elements, are passed
                    // over.
                    default:
                        break;
                }
                if (ended) break;

            }
            // If this check throws, the partly filled object is discarded and the caller's model
            // field is left unchanged, because the assignment below is never reached.
            ExiUtils.require(reader, 2, null, null);// need end tag to validate extracted XML structure

            exiBindingContext.model = responseObject;
            return responseObject;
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
