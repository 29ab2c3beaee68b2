package domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatejobtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.UpdateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Writes an UpdateType as one EXI element whose children come in a fixed order: callbacks,
 * category, files, id, priority, tuningInformationRequired, version. Not thread-safe, because each
 * call overwrites the model field.
 */
public class UpdateTypeSerializer implements IModelSerializer {
	private UpdateType model = null;

	public UpdateTypeSerializer() {	}

	/**
	 * {@inheritDoc}
	 *
	 * @throws SerializerException
	 */

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Get the EXI serialization context first
		ExiSerializationContext exiContext = (ExiSerializationContext) serializationContext;
		this.model = (UpdateType) exiContext.model;

		// Obtain the namespace for current model
		String namespace = "http://www.vw.com/mbb/onlineUpdateJobTypes";
		String namespacePrefix = "onlineUpdateJobTypes";

		// We create a new context to pass context for child elements
		ExiSerializationContext nextContext = new ExiSerializationContext(exiContext.writer,
				null, namespacePrefix, namespace, exiContext.name);
		
		IModelSerializer serializer = null;
		Writer writer = exiContext.writer;
		String currentModelNamespace = exiContext.namespace;
		String childModelNamespace = nextContext.namespace;
		// A missing required child throws partway through, after the start element and any earlier
		// children are already on the writer. Nothing here rolls that output back.
		try {
			// Start element
			writer.writeStartElement(currentModelNamespace, exiContext.name);
			// Element name = callbacks of type CallbacksType
			// Serialize optional element
			if (model.hasCallbacks()) {
				// The child serializer writes its own element through the shared writer, under the
				// name set in nextContext.name.
				serializer = new CallbacksTypeSerializer();
				nextContext.model = model.getCallbacks();
				// nextContext is reused for every child, so both the name and the model must be
				// set again before each nested call.
				nextContext.name = "callbacks";
				serializer.serialize(nextContext);
			}
			// Element name = category of type String
			// Serialize required element
			if (model.hasCategory()) {
				writer.writeStartElement(childModelNamespace, "category");
				writer.write(model.getCategory());
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element category");
			}
			// Element name = files of type FilesType
			// Serialize optional element
			if (model.hasFiles()) {
				serializer = new FilesTypeSerializer();
				nextContext.model = model.getFiles();
				nextContext.name = "files";
				serializer.serialize(nextContext);
			}
			// Element name = id of type String
			// Serialize required element
			if (model.hasId()) {
				writer.writeStartElement(childModelNamespace, "id");
				writer.write(model.getId());
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element id");
			}
			// Element name = priority of type Long
			// Serialize optional element
			if (model.hasPriority()) {
				writer.writeStartElement(childModelNamespace, "priority");
				// The long is written as decimal text, for example 42 becomes "42".
				writer.write(String.valueOf(new Long(model.getPriority())));
				writer.writeEndElement();
			}
			// Element name = tuningInformationRequired of type Boolean
			// Serialize optional element
			if (model.hasTuningInformationRequired()) {
				writer.writeStartElement(childModelNamespace, "tuningInformationRequired");
				// The boolean is written as "true" or "false".
				writer.write(String.valueOf(new Boolean(model.getTuningInformationRequired())));
				writer.writeEndElement();
			}
			// Element name = version of type String
			// Serialize required element
			if (model.hasVersion()) {
				writer.writeStartElement(childModelNamespace, "version");
				writer.write(model.getVersion());
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element version");
			}
			// End element
			writer.writeEndElement(); // End current element
		} catch (IOException e) {
			// Both failure kinds are rethrown as SerializerException with the cause kept, so
			// callers only need to handle one exception type.
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
