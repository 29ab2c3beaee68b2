/*
 * Unwraps an internal job model and hands its single required job to
 * PredictionNotificationJobTypeSerializer, which does all the writing; this class writes nothing
 * itself. The delegated context is built with the job namespace. As a result, the job element and
 * its children both use that namespace, whatever namespace the incoming context carried.
 */
package domain.backend.mbb.v1.serializers.exi.servicetechnikonline.stopredictionnotificationjob;

import domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class PredictionNotificationJobInternalSerializer implements IModelSerializer {
	
	private PredictionNotificationJobInternal model = null;
	
	public PredictionNotificationJobInternalSerializer() {
	}

	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) ctx;
		model = (PredictionNotificationJobInternal) context.model;
		String currentNamespace = "http://www.vw.com/mbb/stoPredictionNotificationJob";
		String currentNamespacePrefix = "stoPredictionNotificationJob";
		ExiSerializationContext nextCtx = new ExiSerializationContext(context.writer, null, "stoPredictionNotificationJob", "http://www.vw.com/mbb/stoPredictionNotificationJob",
				context.name);

		// The wrapped job is written under the element name of this context.
		if(model.hasPredictionNotificationJob()) {
			PredictionNotificationJobTypeSerializer predictionNotificationJobSerializer = new PredictionNotificationJobTypeSerializer();
			nextCtx.model = model.getPredictionNotificationJob();
			// Exceptions from the delegate, including its missing-field checks, pass through
			// unchanged because nothing here catches them. The delegate's return value is ignored;
			// its shown code only ever returns null.
			predictionNotificationJobSerializer.serialize(nextCtx);
		} else {
			// This check runs before any write, so a missing job leaves the writer untouched.
			throw new SerializerException("Missing required Element predictionNotificationJob");
		}

		return null;
	}

	
}
