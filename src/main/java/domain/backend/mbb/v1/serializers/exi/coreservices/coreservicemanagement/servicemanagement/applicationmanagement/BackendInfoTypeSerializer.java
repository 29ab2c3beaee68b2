/*
 * Writes a backend info element that holds a required name attribute and required text content.
 * The name is checked and written first, and a missing name throws before the text value is
 * examined. The primitive value then becomes the element's text. Writer I/O errors and EXI encoder
 * errors are logged and wrapped in SerializerException. Exceptions raised for missing data pass
 * out unlogged.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * This is a class that serializes an instance of {@link BackendInfoType} model object which is then passed
 * through the given {@link ExiSerializationContext} instance.<br/>
 * 
 * @see BackendInfoType
 * 
 */
public class BackendInfoTypeSerializer implements IModelSerializer {
	/**
	 * The instance of the serialized model.
	 */
	private BackendInfoType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (BackendInfoType) context.model;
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
			if (model.hasName()) {
				// The next write call gives this attribute its value; the pair must stay before
				// the text content, since attributes directly follow the start element.
				writer.writeAttribute(nextNamespace, "name");
				writer.write(model.getName());
			} else
				throw new SerializerException(
						"Missing required Element name");
			if (model.hasPrimitiveTypeValue()) {
				// With no start element opened in between, this write becomes the text content of
				// the backendInfo element itself.
				writer.write(model.getPrimitiveTypeValue());
			} else
				throw new SerializerException(
						"Empty TEXT Node in required Element backendInfoType");
			// Closes the element, which then holds exactly one attribute and one text node.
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
