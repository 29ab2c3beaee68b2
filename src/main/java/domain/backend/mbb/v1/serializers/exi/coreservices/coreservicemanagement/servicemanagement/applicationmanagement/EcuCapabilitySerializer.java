/*
 * Writes an EcuCapability element whose data is carried entirely in attributes in the
 * service-management namespace, with no children or text. diagnosticAddress, hwVersion and
 * partNumber are written only when present, and swVersion is required. Attributes appear in that
 * fixed order. Because swVersion is checked last, a missing swVersion throws only after the
 * optional attributes are written. I/O and EXI encoder errors are logged and wrapped in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.EcuCapability;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * This is a class that serializes an instance of {@link EcuCapability} model object which is then passed
 * through the given {@link ExiSerializationContext} instance.<br/>
 * 
 * @see EcuCapability
 * 
 */
public class EcuCapabilitySerializer implements IModelSerializer {
	/**
	 * The instance of the serialized model.
	 */
	private EcuCapability model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (EcuCapability) context.model;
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
			if (model.hasDiagnosticAddress()) {
				// Each writeAttribute is paired with the following write, which supplies that
				// attribute's value; the pairs must not be split.
				writer.writeAttribute(nextNamespace, "diagnosticAddress");
				writer.write(model.getDiagnosticAddress());
			}
			if (model.hasHwVersion()) {
				writer.writeAttribute(nextNamespace, "hwVersion");
				writer.write(model.getHwVersion());
			}
			if (model.hasPartNumber()) {
				writer.writeAttribute(nextNamespace, "partNumber");
				writer.write(model.getPartNumber());
			}
			// The only required attribute; its absence raises SerializerException, which the catch
			// blocks below do not intercept.
			if (model.hasSwVersion()) {
				writer.writeAttribute(nextNamespace, "swVersion");
				writer.write(model.getSwVersion());
			} else
				throw new SerializerException(
						"Missing required Element swVersion");
			// Closes the element straight after its attributes, leaving it empty of content.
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
