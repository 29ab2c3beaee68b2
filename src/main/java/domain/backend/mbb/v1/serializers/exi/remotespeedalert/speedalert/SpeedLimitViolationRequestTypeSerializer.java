/*
 * Writes a speed limit violation report as one element named by the context. The element holds
 * optional speedAlertID, speed limit, violation duration and peak speed attributes plus a required
 * uuid attribute. These are followed by optional location and pearlChain children, a required
 * state child and a required timestamp child, in that fixed order. Children reuse one nextContext
 * whose model and name are replaced before each delegated call. A missing required part raises
 * SerializerException part way through, and writer or EXI encoder errors are logged and rethrown
 * as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotespeedalert.speedalert;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotespeedalert.speedalert.SpeedLimitViolationRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.LocationSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.PearlChainSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SpeedLimitViolationRequestTypeSerializer implements IModelSerializer {

	private SpeedLimitViolationRequestType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;	
		model = (SpeedLimitViolationRequestType)context.model;		
		final String currentNamespace = "http://www.vw.com/mbb/speedAlert";
		final String currentNamespacePrefix = "speedAlert";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,null,"speedAlert","http://www.vw.com/mbb/speedAlert",context.name);
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			writer.writeStartElement(namespace,context.name);

				if(model.hasSpeedAlertID()) {
					writer.writeAttribute(nextNamespace, "speedAlertID");
					writer.write(String.valueOf(model.getSpeedAlertID()));
				}
				if(model.hasSpeedLimitKmPerHour()) {
					writer.writeAttribute(nextNamespace, "speedLimitKmPerHour");
					writer.write(String.valueOf(model.getSpeedLimitKmPerHour()));
				}
					// uuid is checked between the optional attributes, so those written before it
					// are already in the stream when the exception is raised.
					if(!model.hasUuid()) {
						throw new SerializerException("Missing required Element uuid");
        }
						writer.writeAttribute(nextNamespace, "uuid");
									writer.write(model.getUuid());
				if(model.hasViolationDurationSeconds()) {
					writer.writeAttribute(nextNamespace, "violationDurationSeconds");
					writer.write(String.valueOf(model.getViolationDurationSeconds()));
				}
				if(model.hasViolationMaxSpeedKmPerHour()) {
					writer.writeAttribute(nextNamespace, "violationMaxSpeedKmPerHour");
					writer.write(String.valueOf(model.getViolationMaxSpeedKmPerHour()));
				}
				// Because nextContext is reused, its name must be set before every call, or the
				// previous child's name would be written again.
				IModelSerializer serializer;
				if (model.hasLocation()) {
					serializer = new LocationSerializer();
					nextContext.model = model.getLocation();
				nextContext.name = "location";
					serializer.serialize(nextContext);
				}
				if (model.hasPearlChain()) {
					serializer = new PearlChainSerializer();
					nextContext.model = model.getPearlChain();
				nextContext.name = "pearlChain";
					serializer.serialize(nextContext);
				}
					// state is delegated to StateSerializer, which writes the value's toString()
					// as element text.
					if(!model.hasState()) {
						throw new SerializerException("Missing required Element state");
        }
						serializer = new StateSerializer();
										nextContext.model = model.getState();
						nextContext.name = "state";
					serializer.serialize(nextContext);
					if(!model.hasTimestamp()) {
						throw new SerializerException("Missing required Element timestamp");
        }
							// timestamp is written inline rather than through a serializer, as
							// element text converted from the calendar to xs:dateTime form by
							// DatatypeHandler.
							writer.writeStartElement(nextNamespace,"timestamp");
					writer.write(DatatypeHandler.calendarToXsDateTime(model.getTimestamp()));
					writer.writeEndElement();

			// Closes the report element after all of its children are written.
			writer.writeEndElement();
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while writting an element", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		}
		catch (EFXException efxe) {
			Log.e(getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
		}
		return null;
	}

}
