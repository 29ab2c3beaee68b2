/*
 * Writes a vehicle's SIM list as one wrapper element that holds a simEntry child for each SimEntry
 * in the model's list, in list order. Each entry goes to a new SimEntrySerializer through one
 * child context set to the ccssCallRequest namespace. The list is optional: when hasSimEntry() is
 * false, the wrapper is written with no children.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.ccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.SimEntry;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.VehicleSims;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class VehicleSimsSerializer implements IModelSerializer {
	
	/**
	 * Holds the model of the latest serialize call and is overwritten each time, so an instance
	 * keeps state between calls.
	 */
	private VehicleSims model = null;
	
	/**
	 * Serialize the Java POJO into XML Node
	 * @param serializationContext a preconfigured context
	 * @return null
	 * @throws SerializerException if anything goes wrong
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Extract context
		final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (VehicleSims) context.model;
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		
		// Namespace context for current model object
		final String currentNamespace = "http://www.vendor.example/mbb/ccssCallRequest";
		final String currentNamespacePrefix = "ccssCallRequest";
		
		// Namespace context for subtypes (sub serializers)
		final String nextNamespace = currentNamespace;
		final String nextNamespacePrefix = currentNamespacePrefix;
		// All entries share this context. The loop sets model and name just before each serialize
		// call.
		final ExiSerializationContext nextContext = new ExiSerializationContext(writer, null, nextNamespacePrefix, nextNamespace, context.name);
		
		try {
			writer.writeStartElement(namespace, context.name);
			if (model.hasSimEntry()) {
				 final List<SimEntry> elementList = model.getSimEntry();
				 // Example: a list of two entries yields two simEntry children in the same order.
				 // An empty list yields the same empty wrapper as an absent list.
				 for (final Iterator<SimEntry> itr = elementList.iterator();itr.hasNext();) {
					nextContext.model =  itr.next();
					nextContext.name = "simEntry";
					// Each entry gets a new serializer, so the model field of one call is never
					// reused by the next.
					final IModelSerializer serializer = new SimEntrySerializer();
					serializer.serialize(nextContext);
				}
			}
			writer.writeEndElement();
		}
		catch(IOException ex) {
			Log.e(getClass().getName(), "I/O error while writting an element", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
		catch(EFXException ex) {
			Log.e(getClass().getName(), "EXI encoder error", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
		// Return
		return null;
	}
}
