/*
 * Writes an operation entry element: the required id as an attribute, then child elements in fixed
 * order. These are payloadFormat (optional, via PayloadFormatTypeSerializer), payloadSchema
 * (optional text) and protocol (required text). The start element uses the caller's namespace and
 * name, while children use the service-management namespace from the child context. A missing id
 * or protocol throws SerializerException. That exception is not caught by the handlers below, so
 * it leaves unlogged. Only I/O and EXI encoder errors are logged and wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.AbstractOperationEntryType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * This is a class that serializes an instance of {@link AbstractOperationEntryType} model object which is then passed
 * through the given {@link ExiSerializationContext} instance.<br/>
 * 
 * @see AbstractOperationEntryType
 * 
 */
public class AbstractOperationEntryTypeSerializer implements IModelSerializer {
	/**
	 * The instance of the serialized model.
	 */
	private AbstractOperationEntryType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (AbstractOperationEntryType) context.model;
		String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
		String currentNamespacePrefix = "sm";
		ExiSerializationContext nextContext = new ExiSerializationContext(
				context.writer, null, "sm",
				"http://www.vw.com/mbb/serviceManagement", context.name);
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			writer.writeStartElement(namespace, context.name);
			// The id attribute has to be written right after the start element, before any child,
			// because an attribute cannot follow child content.
			if (model.hasId()) {
				writer.writeAttribute(nextNamespace, "id");
				writer.write(model.getId());
			} else
				throw new SerializerException(
						"Missing required Element id");
			if (model.hasPayloadFormat()) {
				IModelSerializer serializer = null;
				serializer = new PayloadFormatTypeSerializer();
				// The shared child context is given the payload format and the element name
				// "payloadFormat", so the nested serializer writes it in the service-management
				// namespace.
				nextContext.model = model.getPayloadFormat();
				nextContext.name = "payloadFormat";
				serializer.serialize(nextContext);
			}
			if (model.hasPayloadSchema()) {
				// payloadSchema is plain text inside its own element; when absent nothing is
				// written and no error is raised.
				writer.writeStartElement(nextNamespace, "payloadSchema");
				writer.write(model.getPayloadSchema());
				writer.writeEndElement();
			}
			// protocol is checked last, so a missing protocol throws only after id and any
			// optional children are already written.
			if (model.hasProtocol()) {
				writer.writeStartElement(nextNamespace, "protocol");
				writer.write(model.getProtocol());
				writer.writeEndElement();
			} else
				throw new SerializerException(
						"Missing required Element protocol");
			// Closes the entry element opened at the start.
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(getClass().getName(),
					"I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
