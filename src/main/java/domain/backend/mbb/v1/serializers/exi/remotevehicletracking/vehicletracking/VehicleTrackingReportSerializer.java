/*
 * Writes a vehicle tracking report as one EXI element. It holds an optional speed attribute, then
 * children in a fixed order: a required clamp state, an optional engine status, a required
 * location, an optional pearl chain and a required UTC time. Clamp state, location and pearl chain
 * go to serializers from other packages, and engine status to the leaf serializer here. All of
 * these share one nested context in the vehicle tracking namespace, whose model and name are reset
 * before each call. The time is written inline, output goes to the shared writer, and null is
 * returned.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehicletracking.vehicletracking;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.VehicleTrackingReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.rvs.ClampStateSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.LocationSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.PearlChainSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer class for the model vehicle tracking report in EXI.
 */
public class VehicleTrackingReportSerializer implements IModelSerializer {
    /**
     * Assigned from the context at the start of each call and left holding the latest report
     * afterwards.
     */
    private VehicleTrackingReport model = null;

    /**
     * Constructor.
     */
    public VehicleTrackingReportSerializer() {
        // Do nothing.
    }

    /**
     * Serializes the model for vehicle tracking report.
     *
     * @throws SerializerException
     *             if there is an error during model serialization
     * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
     */
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
		model = (VehicleTrackingReport) ctx.model;
		final String currentNamespace = "http://www.vw.com/mbb/vehicleTracking";
		final String currentNamespacePrefix = "vehicleTracking";
		// The nested context shares the caller's writer, so each child's output lands inside this
		// element because every child runs between this start tag and the matching end tag.
		final ExiSerializationContext nextCtx = new ExiSerializationContext(ctx.writer, null, "vehicleTracking", "http://www.vw.com/mbb/vehicleTracking", ctx.name);
        Writer writer = ctx.writer;

		final String namespace = ctx.namespace;
        final String nextNamespace = nextCtx.namespace;

        try {
			// Unlike the activate serializer, this one writes no xsi:type attribute, even when the
			// context carries one.
			writer.writeStartElement(namespace, ctx.name);



			// Serialize OPTIONAL attributes

			if ( model.hasSpeed() ) {
				// Speed must be written before the first child, since attributes belong to the
				// start tag; a speed of 42, for example, becomes the text 42 in the nested
				// namespace.
				writer.writeAttribute(nextNamespace,"speed");
				// Serialize the int
				writer.write( String.valueOf( model.getSpeed() ) );

			}

			// ClampState serialization
			if (model.hasClampState() ) {
				IModelSerializer serializer = new ClampStateSerializer();
				nextCtx.model = model.getClampState();
				nextCtx.name = "clampState";
				serializer.serialize(nextCtx);
				} else {
				// A missing clamp state aborts after the start tag and any speed attribute are
				// already written; the later required children fail the same way, with earlier
				// siblings already in the output.
				throw new SerializerException("Missing required Element clampState");
			}

			if ( model.hasEngineStatus() ) {
				IModelSerializer serializer = new EngineStatusSerializer();
			    nextCtx.model = model.getEngineStatus();
            	nextCtx.name = "engineStatus";
		        serializer.serialize(nextCtx);
			}

			// Location serialization
			if (model.hasLocation() ) {
				IModelSerializer serializer = new LocationSerializer();
				nextCtx.model = model.getLocation();
				nextCtx.name = "location";
				serializer.serialize(nextCtx);
				} else {
				throw new SerializerException("Missing required Element location");
			}

			if ( model.hasPearlChain() ) {
				IModelSerializer serializer = new PearlChainSerializer();
			    nextCtx.model = model.getPearlChain();
            	nextCtx.name = "pearlChain";
		        serializer.serialize(nextCtx);
			}
			// utcTime serialize
			if ( model.hasUtcTime() ) {
				writer.writeStartElement(nextNamespace, "utcTime"); // Start the utctime element
				writer.write(DatatypeHandler.calendarToXsDateTime(model.getUtcTime())); // Converts the calendar to xs:dateTime
				writer.writeEndElement(); // Ends the element
			} else {
				// The time check comes last, so a report that lacks it has every other child
				// written before this exception is thrown.
				throw new SerializerException("Missing required Element utcTime");
			}

			writer.writeEndElement();


		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
        	Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
