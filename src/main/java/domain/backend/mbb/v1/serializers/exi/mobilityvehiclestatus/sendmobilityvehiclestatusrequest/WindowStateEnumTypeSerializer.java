/*
 * Writes a window state enum value as a single element holding its toString text. The element uses
 * the name and namespace set by the caller.
 */
package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.WindowStateEnumType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class WindowStateEnumTypeSerializer implements IModelSerializer
{

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		WindowStateEnumType model = (WindowStateEnumType)context.model;
		Writer writer = context.writer;
		String namespace = context.namespace;
		
		try {
			// Items from parent context
			writer.writeStartElement(namespace, context.name);
																						// Element windowStateEnumType		
			if (model.toString() == null)
			{
		    	// Thrown only for a null toString result. A null model itself fails earlier, with
		    	// NullPointerException, when toString is called.
		    	throw new SerializerException("Missing required element windowStateEnumType");
		    }		    
			// The text becomes the element's sole character content.
			writer.write(model.toString());    
			// Items from parent context
			writer.writeEndElement();
			
		} catch (IOException e) {
			// Both failure kinds are logged with this class name before being wrapped in
			// SerializerException.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		} 
				
		return null;
	}
}
