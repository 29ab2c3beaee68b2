/*
 * Writes a CrqmRequestType model as an EXI element with children in a fixed order. Simple values
 * are written inline, and vehicleSims, vehiclePosition and navigationTarget are delegated to their
 * own serializers. One child context is reused for every delegation, with its model and name reset
 * before each call. serviceId, vehicleSims and hmiLanguage are required; a missing one aborts with
 * SerializerException, and writer errors are logged and rewrapped.
 */
package domain.backend.mbb.v1.serializers.exi.infocall.infocallccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CrqmRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.GeoCoordinateSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.LocationSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class CrqmRequestTypeSerializer implements IModelSerializer {

    //default constructor
    public CrqmRequestTypeSerializer() {

    }

    /**
     * Holds the model for the current call; it is overwritten on each serialize call.
     */
    private CrqmRequestType model = null;
    @Override
    public Object serialize(SerializationContext SerializationContext) throws SerializerException {
        ExiSerializationContext exiSerializationContext;
        exiSerializationContext = (ExiSerializationContext) SerializationContext;
        this.model = (CrqmRequestType) exiSerializationContext.model;
        final String currentNamespace       = "http://www.carmaker.example/mbb/infocallCcssCallRequest";
        final String currentNamespacePrefix = "infocallCcssCallRequest";

        // The same context object is passed to up to three nested serializers. Setting the model
        // and the name right before each call keeps values from a previous delegation from leaking
        // into the next.
        final ExiSerializationContext nextSerializationContext = new ExiSerializationContext(
                exiSerializationContext.writer,
                null,
                currentNamespacePrefix,
                currentNamespace,
                exiSerializationContext.name
        );

        final Writer       writer         = exiSerializationContext.writer;
        final String       namespace      = exiSerializationContext.namespace;
        final String       nextnamespace  = nextSerializationContext.namespace;
        try {

            // The child order below fixes the output sequence: serviceId, operation, vehicleSims,
            // vehiclePosition, hmiLanguage, customerPhoneNumber, lastRequestId, navigationTarget.
            writer.writeStartElement(namespace, exiSerializationContext.name);
            // Required and written first, so a missing serviceId fails right after the outer start
            // tag.
            if (this.model.hasServiceId()) {
                writer.writeStartElement(nextnamespace, "serviceId");
                writer.write(this.model.getServiceId());
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element serviceId");
            }
            if (this.model.hasOperation()) {
                writer.writeStartElement(nextnamespace, "operation");
                writer.write(this.model.getOperation());
                writer.writeEndElement();
            }
            // Required; a failure inside VehicleSimsTypeSerializer propagates straight out of this
            // method.
            if (this.model.hasVehicleSims()) {
                final IModelSerializer serializer = new VehicleSimsTypeSerializer();
                nextSerializationContext.model = this.model.getVehicleSims();
                nextSerializationContext.name  = "vehicleSims";
                serializer.serialize(nextSerializationContext);
            } else {
                throw new SerializerException("Missing required Element vehicleSims");
            }
            // Optional. The shared-library LocationSerializer receives this schema's namespace
            // through the child context, so the element is qualified here rather than in the
            // library's own namespace.
            if (this.model.hasVehiclePosition()) {
                final IModelSerializer serializer = new LocationSerializer();
                nextSerializationContext.model = this.model.getVehiclePosition();
                nextSerializationContext.name  = "vehiclePosition";
                serializer.serialize(nextSerializationContext);
            }
            // Required, yet checked after optional children; if it is absent, serviceId,
            // operation, vehicleSims and possibly vehiclePosition have already been written.
            if (this.model.hasHmiLanguage()) {
                writer.writeStartElement(nextnamespace, "hmiLanguage");
                writer.write(this.model.getHmiLanguage());
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element hmiLanguage");
            }
            // Optional text children; an absent one is skipped without writing anything.
            if (this.model.hasCustomerPhoneNumber()) {
                writer.writeStartElement(nextnamespace, "customerPhoneNumber");
                writer.write(this.model.getCustomerPhoneNumber());
                writer.writeEndElement();
            }
            if (this.model.hasLastRequestId()) {
                writer.writeStartElement(nextnamespace, "lastRequestId");
                writer.write(this.model.getLastRequestId());
                writer.writeEndElement();
            }
            // Optional. It is delegated to the shared GeoCoordinateSerializer with the element
            // name "navigationTarget".
            if (this.model.hasNavigationTarget()) {
                final IModelSerializer serializer = new GeoCoordinateSerializer();
                nextSerializationContext.model = this.model.getNavigationTarget();
                nextSerializationContext.name  = "navigationTarget";
                serializer.serialize(nextSerializationContext);
            }
            // Closes this model's element after all children, whether nested or inline, have
            // finished.
            writer.writeEndElement();
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while writting an element", ex);
            throw new SerializerException(ex.getMessage(), ex);
        } catch (EFXException ex) {
            Log.e(getClass().getName(), "EXI encoder error", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }

        return  null;
    }
}
