/*
 * Writes an AutoZoneParms model as an EXI element named by the context, with all of its data held
 * in up to three optional attributes: movementSpeedTreshold, autoZoneSize and autoZoneThreshold.
 * serialize casts the context, stores the model, opens the element, adds each attribute only when
 * its has-check passes, and closes the element. The attributes take the vtsProfile namespace from
 * a child context. With no value set, the element is written empty. Writer and encoder failures
 * are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsprofile;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.AutoZoneParms;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class AutoZoneParmsSerializer implements IModelSerializer {

	
	/**
	 * Refreshed on each serialize call; nothing else in this class reads it.
	 */
	private AutoZoneParms model = null;

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext) serializationContext;


		//Model being serialized
		model = ((AutoZoneParms) context.model);
		
		// Data for the possible nested content serializer context		
		String currentNamespace = "http://www.vw.com/mbb/vtsProfile";
		String currentNamespacePrefix = "vtsProfile";		
		// The child context supplies only the vtsProfile namespace used for the attribute names.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);	
		
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		
		try {	
			//Element
			
			writer.writeStartElement(namespace, context.name);			
			
				
			// Optional Attribute
			if (model.hasMovementSpeedTreshold()) {
				// The attribute name is written as it appears here, so consumers must expect this
				// spelling.
				writer.writeAttribute (nextNamespace, "movementSpeedTreshold");				
					// String.valueOf renders the value as text, for example 50 becomes "50".
					writer.write(String.valueOf(model.getMovementSpeedTreshold()));
			}
					
			// Optional Attribute
			if (model.hasAutoZoneSize()) {
				// Attributes must follow the start tag and precede the end tag, so all three
				// checks sit between them.
				writer.writeAttribute (nextNamespace, "autoZoneSize");				
					writer.write(String.valueOf(model.getAutoZoneSize()));
			}
					
			// Optional Attribute
			if (model.hasAutoZoneThreshold()) {
				// Last of the three; its check does not depend on the two before it.
				writer.writeAttribute (nextNamespace, "autoZoneThreshold");				
					writer.write(String.valueOf(model.getAutoZoneThreshold()));
			}					
			
			// Closes the element even when no attribute was written.
			writer.writeEndElement();
			
			
		} catch (IOException e) {
			// Failures in any attribute write land here and are rethrown as SerializerException
			// with the cause attached.
			String message = "I/O error while writting an element";
			Log.e(getClass().getName(), message, e);
			throw new SerializerException(e.getMessage(), e);
						
		} catch (EFXException e) {
			String message = "EXI encoder error";
			Log.e(getClass().getName(), message, e);
			throw new SerializerException(e.getMessage(), e);									
		}

		// Nothing is returned; the element has already gone to the writer.
		return null;		
	}

}
