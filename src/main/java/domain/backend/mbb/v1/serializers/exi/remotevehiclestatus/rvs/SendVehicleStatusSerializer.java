/*
 * Writes a send-vehicle-status element with no child content, optionally tagged with an xsi:type
 * attribute when the context names a derived type. The element uses the caller's namespace and
 * name. Writer I/O and encoder errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.SendVehicleStatus;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * <b>SendVehicleStatusSerializer</b>
 * BinaryXML Serializer for SendVehicleStatus models.
 */
public class SendVehicleStatusSerializer  implements IModelSerializer {

	/**
	 * Constructor
	 */
	public SendVehicleStatusSerializer() {
	}
	
	/**
	 * Stores the model of the current call; the element written does not depend on its contents.
	 */
	private SendVehicleStatus model = null;

	/**
	 * Serializes the model object of this class
	 * @param serializationContext ExiSerializationContext with the model and writer objects
	 * @throws SerializerException 
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (SendVehicleStatus) context.model;
			String currentNamespace = "http://www.vw.com/mbb/rvs";
			String currentNamespacePrefix = "rvs";
			// Only this context's namespace is read afterwards; no nested serializer uses it.
			ExiSerializationContext nextContext = new ExiSerializationContext(
					context.writer, null, "rvs", "http://www.vw.com/mbb/rvs", context.name);
			Writer writer = context.writer;
			String namespace = context.namespace; 
			String nextNamespace = nextContext.namespace; 
		try {
			// The element takes its name from the context, which
			// MbbInternalSendVehicleStatusSerializer passes through from its own caller.
			writer.writeStartElement(namespace, context.name);
		// The type attribute is added only when the caller set xsiType, so a plain instance
		// produces a bare element.
		if (context.xsiType!=null) {
			// The attribute uses the XML Schema instance namespace, so readers interpret it as a
			// type override.
			writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
			// The value is the rvs namespace in braces followed by the type name, so an xsiType of
			// someType becomes the braced namespace then someType.
			writer.write("{http://www.vw.com/mbb/rvs}"+context.xsiType);
		}
			// Closes the element immediately, so it carries at most the type attribute and no
			// content.
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(),e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(),e);
		}
		// Returns null; the element exists only in the writer.
		return null;
	}
}
