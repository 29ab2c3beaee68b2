/*
 * Writes an AlarmConfiguration model as an EXI element named by the context, carrying its data as
 * attributes rather than child elements. serialize opens the element, then writes type,
 * enablesTracking, alarmReason and enablesTheftDissuasion in that order, each attribute qualified
 * with the vtsProfile namespace. type and alarmReason are required and throw a SerializerException
 * when missing, while the other two are skipped when unset. Writer and encoder errors are logged
 * and rethrown as SerializerException. AlarmConfigurationListTypeSerializer calls it once per list
 * entry through a shared child context.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsprofile;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.AlarmConfiguration;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class AlarmConfigurationSerializer implements IModelSerializer {

	
	/**
	 * Set per call from the context model; a serializer created fresh by the list serializer holds
	 * just one entry.
	 */
	private AlarmConfiguration model = null;

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext) serializationContext;


		//Model being serialized
		model = ((AlarmConfiguration) context.model);
		
		// Data for the possible nested content serializer context		
		String currentNamespace = "http://www.vw.com/mbb/vtsProfile";
		String currentNamespacePrefix = "vtsProfile";		
		// Only the namespace of this context is used, to qualify each attribute below.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);	
		
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		
		try {	
			//Element
			
			writer.writeStartElement(namespace, context.name);			
			
				
			// Required Attribute
			if (model.hasType()) {	
					// Each writeAttribute call is followed by a write call that supplies that
					// attribute's value.
					writer.writeAttribute (nextNamespace, "type");					
						// The type value is written through toString, so its textual form is
						// whatever that method returns.
						writer.write(model.getType().toString());
			} else {
				String message = "Missing required Element type";
				// The start tag has already been written when this is thrown, and this branch
				// writes no log entry.
				throw new SerializerException(message);				
			}
					
			// Optional Attribute
			if (model.hasEnablesTracking()) {
				writer.writeAttribute (nextNamespace, "enablesTracking");				
					// String.valueOf gives the plain text form of the value, for example true
					// becomes "true".
					writer.write(String.valueOf(model.getEnablesTracking()));
			}
				
			// Required Attribute
			if (model.hasAlarmReason()) {	
					writer.writeAttribute (nextNamespace, "alarmReason");					
						writer.write(model.getAlarmReason().toString());
			} else {
				String message = "Missing required Element alarmReason";
				// As with type, the element start is already in the writer, and any attribute
				// written before this stays there.
				throw new SerializerException(message);				
			}
					
			// Optional Attribute
			if (model.hasEnablesTheftDissuasion()) {
				writer.writeAttribute (nextNamespace, "enablesTheftDissuasion");				
					// The last optional attribute; absent flags add nothing to the element.
					writer.write(String.valueOf(model.getEnablesTheftDissuasion()));
			}					
			
			// Ends the element after all attributes; it has no child content.
			writer.writeEndElement();
			
			
		} catch (IOException e) {
			String message = "I/O error while writting an element";
			Log.e(getClass().getName(), message, e);
			throw new SerializerException(e.getMessage(), e);
						
		} catch (EFXException e) {
			String message = "EXI encoder error";
			Log.e(getClass().getName(), message, e);
			throw new SerializerException(e.getMessage(), e);									
		}

		// Output lives in the writer, so null is returned.
		return null;		
	}

}
