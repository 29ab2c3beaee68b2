/*
 * Encodes a MinimumSetOfData model as one EXI element whose tag name and namespace come from the
 * caller's context. The element carries an optional HMILanguage attribute and the child elements
 * controlPoint (required), pearlChain and position (both optional). Other serializers write the
 * children through one shared child context that holds the same writer and the eCall namespace,
 * and its model and name are overwritten before each call. Writer I/O and encoder errors are
 * logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.serviceemergencycallmbb.ecall;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.MinimumSetOfData;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.LocationSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.PearlChainSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class MinimumSetOfDataSerializer implements IModelSerializer {

	/**
	 * Holds the model of the latest call; each serialize call overwrites it.
	 */
	private MinimumSetOfData model = null;
	
	/**
	* Serializes model
	* 
	* @param serializationContext The serialization context
	* @return null
	*/
	@Override
	public Object serialize (SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (MinimumSetOfData) context.model;
		String currentNamespace = "http://www.vw.com/mbb/eCall";
		String currentNamespacePrefix = "eCall";
		// The child context starts with no model and the caller's element name, and both are
		// replaced before each child call. Its namespace is the one the attributes and children
		// here use.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "eCall", "http://www.vw.com/mbb/eCall", context.name);
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			// The element itself goes in the caller's namespace, while its attributes and children
			// use the child context's namespace.
			writer.writeStartElement(namespace, context.name);
			// Attributes must come right after the start element and before any child, so this is
			// the only point where HMILanguage can be written.
			if (model.hasHMILanguage()) { 
				writer.writeAttribute(nextNamespace, "HMILanguage");
				//write an attribute value
				writer.write(String.valueOf(model.getHMILanguage()));
			}
			// controlPoint is required, but this check runs after the start element and any
			// attribute are written. The exception is not caught below, so it reaches the caller
			// as is and is not logged.
			if (!model.hasControlPoint()) {
				throw new SerializerException("Missing required Element controlPoint");
			}

			IModelSerializer serializer = new ECallModeSerializer();
			// Model and name must both be set before each call, because the context is shared and
			// would otherwise still hold the previous child's values.
			nextContext.model = model.getControlPoint();
			nextContext.name = "controlPoint";
			serializer.serialize(nextContext);

			if (model.hasPearlChain()) {

				IModelSerializer serializer1 = new PearlChainSerializer();
				nextContext.model = model.getPearlChain();
				nextContext.name = "pearlChain";
				serializer1.serialize(nextContext);

			}

			if (model.hasPosition()) {

				IModelSerializer serializer1 = new LocationSerializer();
				nextContext.model = model.getPosition();
				nextContext.name = "position";
				serializer1.serialize(nextContext);

			}

			// Children appear in the fixed order controlPoint, pearlChain, position, and only then
			// does the element close.
			writer.writeEndElement();
			return null;
		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		} catch (EFXException efxe) {
			Log.e(this.getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
		}
	}
}
