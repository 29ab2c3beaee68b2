/*
 * Writes one notification job as an EXI element named by the caller's context. An optional
 * xsi:type attribute comes first, followed by a fixed sequence of children: three required and
 * three optional. A required field that is absent throws SerializerException, while an absent
 * optional field is simply skipped. The nested remaining lifetime is written by
 * RemainingLifetimeTypeSerializer through the shared child context and the same writer. I/O and
 * encoder failures are logged and rethrown as SerializerException with the cause kept.
 */
package domain.backend.mbb.v1.serializers.exi.servicetechnikonline.stopredictionnotificationjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PredictionNotificationJobTypeSerializer implements IModelSerializer {
	
	private PredictionNotificationJobType model = null;
	
	public PredictionNotificationJobTypeSerializer() {
	}

	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) ctx;
		model = (PredictionNotificationJobType) context.model;
		String currentNamespace = "http://www.vw.com/mbb/stoPredictionNotificationJob";
		String currentNamespacePrefix = "stoPredictionNotificationJob";
		ExiSerializationContext nextCtx = new ExiSerializationContext(context.writer, null, "stoPredictionNotificationJob", "http://www.vw.com/mbb/stoPredictionNotificationJob",
				context.name);

		Writer wr = context.writer; String theNsUri = context.namespace; String childNsUri = nextCtx.namespace;
		try {
			wr.writeStartElement(theNsUri, context.name);
			// The attribute is emitted right after the start element and before any child, the
			// only place an attribute can occur in the event stream; when xsiType is null, no
			// attribute is written.
			if(context.xsiType != null) {
				wr.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				// The value is the job namespace in braces followed by the type name; for example,
				// an xsiType of "T" becomes an opening brace, the namespace, a closing brace, then
				// "T".
				wr.write(String.format("{%s}%s", "http://www.vw.com/mbb/stoPredictionNotificationJob", context.xsiType));
			}
			if (model.hasCriticality()) {
				wr.writeStartElement(childNsUri, "criticality");
				wr.write(String.valueOf(new Long(model.getCriticality())));
				wr.writeEndElement();
			} else {
				throw new SerializerException(
						"Missing required Element criticality");
			}

			if (model.hasEventId()) {
				wr.writeStartElement(childNsUri, "eventId");
				wr.write(model.getEventId());
				wr.writeEndElement();
			} else {
				throw new SerializerException(
						"Missing required Element eventId");
			}

			// picId and txtId are optional; when one is absent, nothing is written for it, not
			// even an empty element.
			if (model.hasPicId()) {
				wr.writeStartElement(childNsUri, "picId");
				wr.write(model.getPicId());
				wr.writeEndElement();
			}

			if (model.hasRemainingLifetime()) {
				RemainingLifetimeTypeSerializer remainingLifetimeSerializer = new RemainingLifetimeTypeSerializer();
				nextCtx.model = model.getRemainingLifetime();
				// nextCtx is shared by every nested call, so both model and name must be set
				// before each one. The child serializer then opens and closes its own element in
				// nextCtx's namespace.
				nextCtx.name = "remainingLifetime";
				remainingLifetimeSerializer.serialize(nextCtx);
			}

			if (model.hasTxtId()) {
				wr.writeStartElement(childNsUri, "txtId");
				wr.write(model.getTxtId());
				wr.writeEndElement();
			}

			if (model.hasVin()) {
				wr.writeStartElement(childNsUri, "vin");
				wr.write(model.getVin());
				wr.writeEndElement();
			} else {
				// vin is checked last, so a model missing only vin has every earlier child already
				// written when the exception is thrown.
				throw new SerializerException(
						"Missing required Element vin");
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
