/*
 * Writes a door state element: optional locked, open and safe attributes, then two required child
 * elements, doorId and doorStateUnavailableEnum, in that order. The outer element uses the
 * caller's namespace and name. The attributes and children use a child context in the rvs
 * namespace that shares the same writer. That one child context is reused for both children, and
 * its model and name are overwritten before each call. Writer I/O and encoder errors are logged
 * and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.DoorState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * <b>DoorStateSerializer</b>
 * BinaryXML Serializer for DoorState models.
 */
public class DoorStateSerializer  implements IModelSerializer {

	/**
	 * Constructor
	 */
	public DoorStateSerializer() {
	}
	
	/**
	 * Holds the door state from the current call; it is kept in a field but only read within
	 * serialize.
	 */
	private DoorState model = null;

	/**
	 * Serializes the model object of this class
	 * @param serializationContext ExiSerializationContext with the model and writer objects
	 * @throws SerializerException 
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (DoorState) context.model;
			String currentNamespace = "http://www.vw.com/mbb/rvs";
			String currentNamespacePrefix = "rvs";
			// A single child context serves both nested serializers; it starts with the caller's
			// name, which is replaced before each child is written.
			ExiSerializationContext nextContext = new ExiSerializationContext(
					context.writer, null, "rvs", "http://www.vw.com/mbb/rvs", context.name);
			Writer writer = context.writer;
			String namespace = context.namespace; 
			// Attributes and the fixed range of children use this namespace, while the outer
			// element uses the caller's.
			String nextNamespace = nextContext.namespace; 
		try {
			// Attributes must be written right after the start element and before any child
			// element, which is why all three come first.
			writer.writeStartElement(namespace, context.name);
			if (model.hasLocked()) {
				// writeAttribute names the attribute and the following write supplies its value as
				// String.valueOf text; for example, a locked value of true becomes the attribute
				// text true.
				writer.writeAttribute(nextNamespace, "locked");
				writer.write(String.valueOf(model.getLocked()));
			}
			// Each attribute is emitted only when its has-check passes, so an unset flag leaves
			// the attribute out instead of writing a default.
			if (model.hasOpen()) {
				writer.writeAttribute(nextNamespace, "open");
				writer.write(String.valueOf(model.getOpen()));
			}
			if (model.hasSafe()) {
				writer.writeAttribute(nextNamespace, "safe");
				writer.write(String.valueOf(model.getSafe()));
			}
		IModelSerializer doorIdSerializer;
		// doorId is required; if it is missing, a SerializerException is thrown after the start
		// element and attributes are already written, and the end element is never written.
		if (model.hasDoorId()) {
		doorIdSerializer = (IModelSerializer) new DoorIdSerializer();
		nextContext.model = model.getDoorId();
		// The name must be set each time because the shared context would otherwise keep the
		// previous child's name.
		nextContext.name = "doorId";
		doorIdSerializer.serialize(nextContext);
		}
		else throw new SerializerException("Missing required Element doorId");
		IModelSerializer doorStateUnavailableEnumSerializer;
		// The second required child; if it is absent, serialization stops with a
		// SerializerException after doorId has been written.
		if (model.hasDoorStateUnavailableEnum()) {
		doorStateUnavailableEnumSerializer = (IModelSerializer) new DoorStateUnavailableEnumSerializer();
		nextContext.model = model.getDoorStateUnavailableEnum();
		// Overwrites the name doorId left by the previous child so this element gets its own name.
		nextContext.name = "doorStateUnavailableEnum";
		doorStateUnavailableEnumSerializer.serialize(nextContext);
		}
		else throw new SerializerException("Missing required Element doorStateUnavailableEnum");
			// Closes the door state element only after both children have been written.
			writer.writeEndElement();
		} catch (IOException e) {
			// Failures from any nested serializer that surface as IOException or EFXException are
			// also logged and wrapped here.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(),e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(),e);
		}
		return null;
	}
}
