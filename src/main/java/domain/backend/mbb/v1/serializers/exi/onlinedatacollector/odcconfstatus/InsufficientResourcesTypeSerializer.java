/*
 * Writes an InsufficientResourcesType model as one EXI element whose children are available,
 * requested and resourceType, in that order. The outer element takes its name and namespace from
 * the caller's context, while the children go into the namespace of a local context that shares
 * the caller's writer. The two numbers are written inline as decimal text, and resourceType is
 * handed to ResourceTypeTypeSerializer through that local context. A missing child stops
 * serialization with a SerializerException, and writer I/O or encoder failures are logged and
 * rethrown wrapped in one.
 */
package domain.backend.mbb.v1.serializers.exi.onlinedatacollector.odcconfstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.InsufficientResourcesType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer for model InsufficientResourcesType
 */
public class InsufficientResourcesTypeSerializer implements IModelSerializer {
	/**
	 * Holds the model of the latest serialize call, so two concurrent calls on one instance would
	 * overwrite each other's model.
	 */
	private InsufficientResourcesType model = null;

	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) ctx;
		model = (InsufficientResourcesType) context.model;
		String currentNamespace = "http://www.automaker.example/mbb/odcConfStatus";
		String currentNamespacePrefix = "odcConfStatus";

		// internal context used to serialize submodels
        ExiSerializationContext localCtx = new ExiSerializationContext(context.writer,
        	null,
        	"odcConfStatus",
        	"http://www.automaker.example/mbb/odcConfStatus",
        	context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nsURI = localCtx.namespace;

		// Children are checked and written one at a time, so a missing later child is found only
		// after the earlier children are already on the writer.
		try {
			writer.writeStartElement(namespace, context.name);

			if(!model.hasAvailable())
				throw new SerializerException("Missing required Element available");

			writer.writeStartElement(nsURI, "available");
			// Boxing and String.valueOf give plain decimal text; for example, an available count
			// of 512 is written as "512".
			writer.write(String.valueOf(new Long(model.getAvailable())));
			writer.writeEndElement();

			if(!model.hasRequested())
				throw new SerializerException("Missing required Element requested");

			writer.writeStartElement(nsURI, "requested");
			writer.write(String.valueOf(new Long(model.getRequested())));
			writer.writeEndElement();

			if(!model.hasResourceType())
				throw new SerializerException("Missing required Element resourceType");

			IModelSerializer resourceTypeSerializer = new ResourceTypeTypeSerializer();
			// Both model and name must be set on the shared local context before delegating,
			// because the child serializer opens its element with localCtx.name in
			// localCtx.namespace.
			localCtx.model = model.getResourceType();
			localCtx.name = "resourceType";
			resourceTypeSerializer.serialize(localCtx);

			// Closes the outer element, which is reached only when all three children were
			// written.
			writer.writeEndElement();
		} catch (IOException iox) {
			Log.e(getClass().getName(), "I/O error while writting an element", iox);
			throw new SerializerException(iox.getMessage(), iox);
		} catch (EFXException efxx) {
			Log.e(getClass().getName(), "EXI encoder error", efxx);
			throw new SerializerException(efxx.getMessage(), efxx);
		}

		return null;
	}
}
