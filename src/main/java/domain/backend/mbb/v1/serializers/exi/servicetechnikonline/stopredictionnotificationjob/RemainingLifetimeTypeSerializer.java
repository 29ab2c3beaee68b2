/*
 * Writes a remaining-lifetime model as an EXI element named by the caller's context, containing
 * days, distance and percent in that order. All three children are optional, so a model with none
 * of them yields an empty element. Distance is delegated to DistanceTypeSerializer through the
 * child context, and that serializer's required unit and value can still make this call fail. I/O
 * and encoder failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.servicetechnikonline.stopredictionnotificationjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.RemainingLifetimeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class RemainingLifetimeTypeSerializer implements IModelSerializer {
	
	private RemainingLifetimeType model = null;
	
	public RemainingLifetimeTypeSerializer() {
	}

	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) ctx;
		model = (RemainingLifetimeType) context.model;
		String currentNamespace = "http://www.vw.com/mbb/stoPredictionNotificationJob";
		String currentNamespacePrefix = "stoPredictionNotificationJob";
		ExiSerializationContext nextCtx = new ExiSerializationContext(context.writer, null, "stoPredictionNotificationJob", "http://www.vw.com/mbb/stoPredictionNotificationJob",
				context.name);

		Writer wr = context.writer; String theNsUri = context.namespace; String childNsUri = nextCtx.namespace;
		try {
			wr.writeStartElement(theNsUri, context.name);
			if (model.hasDays()) {
				wr.writeStartElement(childNsUri, "days");
				// Numbers are written as decimal text; for example, 30 days becomes "30".
				wr.write(String.valueOf(new Long(model.getDays())));
				wr.writeEndElement();
			}

			if (model.hasDistance()) {
				DistanceTypeSerializer distanceSerializer = new DistanceTypeSerializer();
				nextCtx.model = model.getDistance();
				// The name must be set here because nextCtx was built with the caller's element
				// name, which would otherwise be reused for the distance element.
				nextCtx.name = "distance";
				distanceSerializer.serialize(nextCtx);
			}

			if (model.hasPercent()) {
				wr.writeStartElement(childNsUri, "percent");
				wr.write(String.valueOf(new Long(model.getPercent())));
				wr.writeEndElement();
			}

			wr.writeEndElement();
		} catch (IOException ex) {
			Log.e(getClass().getName(),
					"I/O error while writting an element", ex); //$NON-NLS-1$
			throw new SerializerException(ex.getMessage(), ex);
		} catch (EFXException ex) {
			Log.e(getClass().getName(), "EXI encoder error", ex); //$NON-NLS-1$
			throw new SerializerException(ex.getMessage(), ex);
		}

		return null;
	}

	
}
