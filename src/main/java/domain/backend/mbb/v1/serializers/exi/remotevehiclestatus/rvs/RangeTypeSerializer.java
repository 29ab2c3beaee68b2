/*
 * Writes a range element containing two required children, engineType and then range, under the
 * caller's namespace and name. The engine type is delegated to EngineTypeSerializer through a
 * child context in the rvs namespace that shares the writer. The range number is written inline in
 * the same namespace. A missing child raises SerializerException, and writer I/O or encoder errors
 * are logged and wrapped the same way.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.RangeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * <b>RangeTypeSerializer</b>
 * BinaryXML Serializer for RangeType models.
 */
public class RangeTypeSerializer  implements IModelSerializer {

	/**
	 * Constructor
	 */
	public RangeTypeSerializer() {
	}
	
	/**
	 * Holds the model of the current call; it is read only within serialize.
	 */
	private RangeType model = null;

	/**
	 * Serializes the model object of this class
	 * @param serializationContext ExiSerializationContext with the model and writer objects
	 * @throws SerializerException 
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (RangeType) context.model;
			String currentNamespace = "http://www.vw.com/mbb/rvs";
			String currentNamespacePrefix = "rvs";
			// The child context shares the writer so the nested engineType element is written
			// inside the open range element.
			ExiSerializationContext nextContext = new ExiSerializationContext(
					context.writer, null, "rvs", "http://www.vw.com/mbb/rvs", context.name);
			Writer writer = context.writer;
			String namespace = context.namespace; 
			// Both children are written in this namespace, while the outer element uses the
			// caller's.
			String nextNamespace = nextContext.namespace; 
		try {
			// The outer element must be open before either child is written, because the children
			// are nested inside it.
			writer.writeStartElement(namespace, context.name);
		IModelSerializer engineTypeSerializer;
		// engineType must come first and is required; if it is missing, serialization stops after
		// the outer start element.
		if (model.hasEngineType()) {
		engineTypeSerializer = (IModelSerializer) new EngineTypeSerializer();
		nextContext.model = model.getEngineType();
		// Replaces the caller's name that the child context was built with, so the nested element
		// is named engineType.
		nextContext.name = "engineType";
		engineTypeSerializer.serialize(nextContext);
		}
		else throw new SerializerException("Missing required Element engineType");
		// range is also required; if it is missing, a SerializerException is thrown after
		// engineType has already been written.
		if (model.hasRange()) {
			writer.writeStartElement(nextNamespace, "range");
			// The value is boxed into a Long and printed in decimal through String.valueOf, for
			// example 350 becomes the text 350.
			writer.write(String.valueOf(new Long(model.getRange())));
			writer.writeEndElement();
		}
		else throw new SerializerException("Missing required Element range");
			// Closes the outer element only after both children are complete.
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(),e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(),e);
		}
		return null;
	}
}
