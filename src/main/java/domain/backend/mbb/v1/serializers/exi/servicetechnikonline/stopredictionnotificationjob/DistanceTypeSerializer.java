/*
 * Writes a distance model as one EXI element, taking its name and namespace from the caller's
 * context, with two required numeric children, unit then value. A caller such as
 * RemainingLifetimeTypeSerializer sets the context's model and name before calling serialize. The
 * method returns null, and its only effect is on the shared writer. Writer and encoder failures
 * are logged and rethrown as SerializerException, with the original exception kept as the cause.
 */
package domain.backend.mbb.v1.serializers.exi.servicetechnikonline.stopredictionnotificationjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.DistanceType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DistanceTypeSerializer implements IModelSerializer {
	
	private DistanceType model = null;
	
	public DistanceTypeSerializer() {
	}

	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) ctx;
		model = (DistanceType) context.model;
		String currentNamespace = "http://www.vw.com/mbb/stoPredictionNotificationJob";
		String currentNamespacePrefix = "stoPredictionNotificationJob";
		ExiSerializationContext nextCtx = new ExiSerializationContext(context.writer, null, "stoPredictionNotificationJob", "http://www.vw.com/mbb/stoPredictionNotificationJob",
				context.name);

		Writer wr = context.writer; String theNsUri = context.namespace; String childNsUri = nextCtx.namespace;
		try {
			// The outer element uses the caller's namespace, while the children use childNsUri
			// from the context built above, so the outer element and its children can sit in
			// different namespaces.
			wr.writeStartElement(theNsUri, context.name);
			if (model.hasUnit()) {
				wr.writeStartElement(childNsUri, "unit");
				// Boxing through Long and then String.valueOf gives decimal text; for example, a
				// unit of 2 is written as "2" and a value of 15000 as "15000".
				wr.write(String.valueOf(new Long(model.getUnit())));
				wr.writeEndElement();
			} else {
				// A missing unit aborts after the outer start element is already written, so the
				// writer holds an open element and value is never attempted.
				throw new SerializerException(
						"Missing required Element unit");
			}

			if (model.hasValue()) {
				wr.writeStartElement(childNsUri, "value");
				wr.write(String.valueOf(new Long(model.getValue())));
				wr.writeEndElement();
			} else {
				throw new SerializerException(
						"Missing required Element value");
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
