/*
 * Writes a job entry element, optionally tagged with an xsi:type attribute. It carries a required
 * id attribute and the child elements payloadFormat (optional, via PayloadFormatTypeSerializer),
 * payloadSchema (optional) and protocol (required), in that order. Both attributes are written
 * before any child. Children use the service-management namespace held by the child context, not
 * the caller's namespace. A missing id or protocol throws SerializerException, which passes out
 * unlogged. I/O and EXI encoder errors are logged and wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.JobEntryType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * This is a class that serializes an instance of {@link JobEntryType} model object which is then passed
 * through the given {@link ExiSerializationContext} instance.<br/>
 * 
 * @see JobEntryType
 * 
 */
public class JobEntryTypeSerializer implements IModelSerializer {
	/**
	 * The instance of the serialized model.
	 */
	private JobEntryType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (JobEntryType) context.model;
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
			// An xsi:type attribute is written only when the caller supplies a type name.
			if (context.xsiType != null) {
				writer.writeAttribute(
						"http://www.w3.org/2001/XMLSchema-instance", "type");
				// The value is the service-management namespace URI in braces followed by the type
				// name. For example, a type name "T" yields that URI in braces then T.
				StringBuilder toString = new StringBuilder();
				toString.append("{http://www.vw.com/mbb/serviceManagement}");
				toString.append(context.xsiType);
				writer.write(toString.toString());
			}
			// The id attribute must come before any child element, so it is placed after the
			// optional xsi:type but ahead of payloadFormat.
			if (model.hasId()) {
				writer.writeAttribute(nextNamespace, "id");
				writer.write(model.getId());
			} else
				throw new SerializerException(
						"Missing required Element id");
			if (model.hasPayloadFormat()) {
				IModelSerializer serializer = null;
				serializer = new PayloadFormatTypeSerializer();
				// The reused child context gets the payload format and the name "payloadFormat"
				// before the nested serializer runs.
				nextContext.model = model.getPayloadFormat();
				nextContext.name = "payloadFormat";
				serializer.serialize(nextContext);
			}
			if (model.hasPayloadSchema()) {
				// Written only when present; absence is allowed and produces no element.
				writer.writeStartElement(nextNamespace, "payloadSchema");
				writer.write(model.getPayloadSchema());
				writer.writeEndElement();
			}
			// Checked last, so a missing protocol throws after id and any optional children are
			// already written.
			if (model.hasProtocol()) {
				writer.writeStartElement(nextNamespace, "protocol");
				writer.write(model.getProtocol());
				writer.writeEndElement();
			} else
				throw new SerializerException(
						"Missing required Element protocol");
			// Closes the job entry element opened at the start.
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
