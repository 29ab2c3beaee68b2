/*
 * Writes an AlarmConfigurationListType model as an EXI element named by the context, containing
 * one alarmConfiguration child for each entry in the model's list. serialize opens the wrapper,
 * then reuses a single child context in the vtsProfile namespace, setting its model and name for
 * each entry before handing it to a fresh AlarmConfigurationSerializer, which writes through the
 * same writer. An absent list produces an empty wrapper. A SerializerException from a child passes
 * straight through, while writer and encoder errors are wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsprofile;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.AlarmConfiguration;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.AlarmConfigurationListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class AlarmConfigurationListTypeSerializer implements IModelSerializer {

	
	/**
	 * Set on each call to serialize and used only within that call.
	 */
	private AlarmConfigurationListType model = null;

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext) serializationContext;


		//Model being serialized
		model = ((AlarmConfigurationListType) context.model);
		
		// Data for the possible nested content serializer context		
		String currentNamespace = "http://www.vw.com/mbb/vtsProfile";
		String currentNamespacePrefix = "vtsProfile";		
		// One child context serves every list entry; its model and name are overwritten on each
		// loop pass.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);	
		
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		
		try {	
			//Element
			
			writer.writeStartElement(namespace, context.name);
					
			// Repeatable Elements
			if (model.hasAlarmConfiguration()) {
				// The list is raw, so each entry is cast to AlarmConfiguration when it is taken
				// out.
				List elementList = model.getAlarmConfiguration();
				for (Iterator itr = elementList.iterator(); itr.hasNext();) {
					// The child serializer reads its model from this field, so it must be set
					// before the serialize call below.
					nextContext.model = (AlarmConfiguration) itr.next();
					// Each child element is named alarmConfiguration, whatever name the context
					// arrived with.
					nextContext.name = "alarmConfiguration";	
					// A new child serializer per entry, so no model field is shared between
					// entries.
					IModelSerializer serializer = new AlarmConfigurationSerializer();
					// A SerializerException thrown here is not caught below and reaches the caller
					// unchanged.
					serializer.serialize(nextContext);
				}
			}					
			// Closes the wrapper after the last child; with three entries, the output is a wrapper
			// holding three alarmConfiguration elements.
			writer.writeEndElement();
			
			
		} catch (IOException e) {
			// Only I/O and encoder errors are logged and wrapped here.
			String message = "I/O error while writting an element";
			Log.e(getClass().getName(), message, e);
			throw new SerializerException(e.getMessage(), e);
						
		} catch (EFXException e) {
			String message = "EXI encoder error";
			Log.e(getClass().getName(), message, e);
			throw new SerializerException(e.getMessage(), e);									
		}

		return null;		
	}

}
