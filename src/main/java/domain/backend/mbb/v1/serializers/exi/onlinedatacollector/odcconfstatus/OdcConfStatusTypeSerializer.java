/*
 * Writes an OdcConfStatusType model as one EXI element with up to four optional children, agentId,
 * data, ok and schemaVersion, in that order. Each child is written only when the model reports it
 * present, so an empty model yields just the empty outer element. Numbers and booleans are written
 * inline as text, while data and schemaVersion go to DataTypeSerializer and
 * SchemaVersionTypeSerializer through a local context that shares the caller's writer. Writer I/O
 * and encoder failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlinedatacollector.odcconfstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.OdcConfStatusType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer for model OdcConfStatusType
 */
public class OdcConfStatusTypeSerializer implements IModelSerializer {
	/**
	 * Holds the model of the latest serialize call and keeps it after the call returns.
	 */
	private OdcConfStatusType model = null;

	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) ctx;
		model = (OdcConfStatusType) context.model;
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

		try {
			// The outer element uses the caller's namespace and name, and the children use the
			// local context's namespace.
			writer.writeStartElement(namespace, context.name);
			if(model.hasAgentId()) {
				writer.writeStartElement(nsURI, "agentId");
				// The value is written as decimal text; for example, an agent id of 7 becomes "7".
				writer.write(String.valueOf(new Long(model.getAgentId())));
				writer.writeEndElement();
			}

			if(model.hasData()) {
				IModelSerializer dataSerializer = new DataTypeSerializer();
				localCtx.model = model.getData();
				// The name must be reassigned before every delegation, because the local context
				// is reused and would otherwise keep the name of the previous child.
				localCtx.name = "data";
				dataSerializer.serialize(localCtx);
			}

			if(model.hasOk()) {
				writer.writeStartElement(nsURI, "ok");
				// Boxing and String.valueOf write the flag as "true" or "false".
				writer.write(String.valueOf(new Boolean(model.getOk())));
				writer.writeEndElement();
			}

			if(model.hasSchemaVersion()) {
				IModelSerializer schemaVersionSerializer = new SchemaVersionTypeSerializer();
				localCtx.model = model.getSchemaVersion();
				localCtx.name = "schemaVersion";
				schemaVersionSerializer.serialize(localCtx);
			}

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
