/*
 * Encodes a retrieve-VTAN response model as one EXI element named by the caller, holding three
 * required text children in the response schema's namespace. serialize casts the shared context
 * and opens the outer element in the caller's namespace. For each child it then checks presence
 * and writes the start tag, value and end tag, and finally it closes the outer element. Encoder
 * and I/O failures are logged and rethrown as SerializerException, so callers handle one exception
 * type.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.retrievevtanresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilekey.retrievevtanresponse.RetrieveVTANResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class RetrieveVTANResponseTypeSerializer implements IModelSerializer {
	/**
	 * Set from the context on each serialize call, so it holds the last model this instance
	 * encoded.
	 */
	private RetrieveVTANResponseType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;

		model = (RetrieveVTANResponseType) context.model;
		String currentNamespace = "http://www.vw.com/mbb/retrieveVTANResponse";
		String currentNamespacePrefix = "retrieveVTANResponse";

		// Built only so its namespace can qualify the child elements; the outer element keeps the
		// caller's namespace.
		ExiSerializationContext nextContext = new ExiSerializationContext(
				context.writer, null, "retrieveVTANResponse",
				"http://www.vw.com/mbb/retrieveVTANResponse", context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try {

			// Start writting of an element
			writer.writeStartElement(namespace, context.name);

			// Each presence check runs after the outer start tag, and any earlier children, have
			// already gone to the writer. A missing child therefore aborts with the outer element
			// never closed.
			if (!model.hasVehicleTANContextDataAccount()) {
				throw new SerializerException(
						"Missing required Element vehicleTANContextDataAccount");
			}
			writer.writeStartElement(nextNamespace,
					"vehicleTANContextDataAccount");
			writer.write(model.getVehicleTANContextDataAccount());
			writer.writeEndElement();

			if (!model.hasVehicleTANContextDataAlias()) {
				throw new SerializerException(
						"Missing required Element vehicleTANContextDataAlias");
			}
			writer.writeStartElement(nextNamespace,
					"vehicleTANContextDataAlias");
			writer.write(model.getVehicleTANContextDataAlias());
			writer.writeEndElement();

			if (!model.hasVehicleTANDataEncrypted()) {
				throw new SerializerException(
						"Missing required Element vehicleTANDataEncrypted");
			}
			writer.writeStartElement(nextNamespace, "vehicleTANDataEncrypted");
			writer.write(model.getVehicleTANDataEncrypted());
			writer.writeEndElement();

			// Close an element
			writer.writeEndElement();

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element",
					e);
			// The original message and cause are carried into the SerializerException, so the
			// encoder's failure reason reaches the caller.
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		// Return null, if all properties were encoded properly
		return null;
	}
}
