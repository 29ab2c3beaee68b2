/*
 * Writes one CanSignalType as an EXI element with four required children in fixed order: dataType,
 * id, name and position. The element name and namespace come from the caller, which is
 * CanSignalListTypeSerializer passing the name "canSignal". The children use the namespace of a
 * locally built context. Each field is checked just before its child is written, and writer errors
 * are logged and wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.realtimemonitoring.getrealtimemonitoringconfigurationresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.CanSignalType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class CanSignalTypeSerializer implements IModelSerializer {
	/**
	 * Holds the model from the last serialize call and is overwritten on each call.
	 */
	private CanSignalType model = null;

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		
		// local vars 
		ExiSerializationContext exiContext = (ExiSerializationContext)context;
		model = (CanSignalType)exiContext.model;
		
		String currentNamespace = "http://www.vendor.example/mbb/getRealTimeMonitoringConfigurationResponse";
		String currentNamespacePrefix = "getRealTimeMonitoringConfigurationResponse";
		ExiSerializationContext currentContext = new ExiSerializationContext(exiContext.writer,null,"getRealTimeMonitoringConfigurationResponse","http://www.vendor.example/mbb/getRealTimeMonitoringConfigurationResponse",exiContext.name);
		Writer writer = exiContext.writer;
		String namespace = exiContext.namespace;
		String nextNamespace = currentContext.namespace;
		try {
			
		
			writer.writeStartElement(namespace, exiContext.name);
		
			// A missing field throws only when its turn comes. For example, a signal without a
			// name has dataType and id passed to the writer before the exception.
			if(! model.hasDataType()) throw new SerializerException("Missing required Element dataType");

			// The writer receives the children in the order of these blocks, so reordering the
			// blocks changes the encoded sequence.
			writer.writeStartElement(nextNamespace, "dataType");
			writer.write(model.getDataType());
			writer.writeEndElement();
			
	
			if(! model.hasId()) throw new SerializerException("Missing required Element id");

			writer.writeStartElement(nextNamespace, "id");
			writer.write(model.getId());
			writer.writeEndElement();
			
	
			if(! model.hasName()) throw new SerializerException("Missing required Element name");

			writer.writeStartElement(nextNamespace, "name");
			writer.write(model.getName());
			writer.writeEndElement();
			
	
			if(! model.hasPosition()) throw new SerializerException("Missing required Element position");

			writer.writeStartElement(nextNamespace, "position");
			// The position is boxed as a Long and written as decimal text, so 3 becomes "3".
			writer.write(String.valueOf(new Long(model.getPosition())));
			writer.writeEndElement();
			
			// Closes the canSignal element, matching the start written at the top.
			writer.writeEndElement();
			// EXI serialization does not use a return value (all work is done by EXI encoding)
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
	}

}
