/*
 * Writes a range model as one EXI element with two required children: an engine type and a numeric
 * range. The outer element uses the caller's name and namespace. Both children use the remote
 * battery namespace carried by a child context. The engine type is handed to EngineTypeSerializer
 * through that child context, and the range is written directly as text. Writer I/O errors and
 * encoder errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.remotebattery;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.RangeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class RangeTypeSerializer implements IModelSerializer{
	
	/**
	 * Replaced on each serialize call, so a reused instance only holds the last range written.
	 */
	private RangeType model = null;
	
	
	@Override
	public Object serialize(SerializationContext _serializationContext) throws SerializerException {
		//INFO to model serialization to XML of complexType 'RangeType' using EXI
		ExiSerializationContext context = (ExiSerializationContext)_serializationContext;

		
		//register model
		model = ((RangeType)((ExiSerializationContext) context).model);
		
		
		//namespace of the child elements
        String currentNamespace = "http://www.vw.com/mbb/remoteBattery";
		String currentNamespacePrefix = "remoteBattery";

		
        // This context is built on the caller's writer, so whatever the delegate writes lands
        // inside this element, between its start and end.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, 
				 null,
				currentNamespacePrefix,
				currentNamespace,
				context.name);
        
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = null;
		if(nextContext.namespace!=null){
			nextNamespace = nextContext.namespace;
		}
		
        try { //I/O, EXI encoding and other errors
        
			//Open Element
			writer.writeStartElement(namespace,context.name);
			
			//Write each member serialization
			
			//Write element engineType
			if(!model.hasEngineType()) throw new SerializerException("Missing required Element engineType");
			// A new delegate is created on every call; it is given nextContext rather than the
			// caller's context.
			IModelSerializer engineTypeSerializer = new EngineTypeSerializer();
			nextContext.model = model.getEngineType();
			// The model and name must both be set before the delegate is called. This name
			// replaces the caller's element name that the context was created with.
			nextContext.name = "engineType";
			engineTypeSerializer.serialize(nextContext); //write element
					
			
			//Write element range
			if(!model.hasRange()) throw new SerializerException("Missing required Element range");
			writer.writeStartElement(nextNamespace,"range");
			// The long is written as decimal text, so a range of 250 is written as 250 and a range
			// of -1 as -1.
			writer.write(String.valueOf(new Long( model.getRange())));
			writer.writeEndElement(); //close range
					
			
			//Close main Element
			writer.writeEndElement();
        
        } catch (IOException i) { //I/O errors
            Log.e(this.getClass().getName(), "I/O error while writting an element", i);
            throw new SerializerException(i.getMessage(), i);
        } catch (EFXException e) { //EXI encoder errors
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
		}
		
		// Everything has been written to the writer, so null is returned.
		return null;
	}

}
