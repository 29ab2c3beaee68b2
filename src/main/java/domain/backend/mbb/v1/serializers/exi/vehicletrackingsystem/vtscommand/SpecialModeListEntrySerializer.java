/*
 * Writes one SpecialModeListEntry as an EXI element with a required mode attribute followed by an
 * optional duration attribute. SpecialModeListTypeSerializer calls it once per list entry with a
 * context named SpecialMode. The element uses the caller's namespace, while the attributes use the
 * namespace of the child vtsCommand context. Writer errors are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SpecialModeListEntry;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

public class SpecialModeListEntrySerializer
	implements IModelSerializer
{
	/*
	 * Member variables
	 */
	
	private SpecialModeListEntry model = null;
	
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException 
	{
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (SpecialModeListEntry) context.model;

		String currentNamespace = "http://schemas.example/mbb/vtsCommand";
		String currentNamespacePrefix = "vtsCommand";
		
		ExiSerializationContext nextContext =
				new ExiSerializationContext(
						context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
		
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try 
		{
			writer.writeStartElement(namespace, context.name);
			
			// mode is checked first, so a missing mode throws SerializerException before duration
			// is looked at, leaving only the start element written. When mode is present, its
			// toString text is the value.
			if(model.hasMode())
			{
				writer.writeAttribute(nextNamespace, "mode");
				writer.write(model.getMode().toString());
			}
			else
				throw new SerializerException("Missing required Element mode");
			
			// duration is optional and is written through String.valueOf, so 60 becomes the text
			// 60.
			if(model.hasDuration())
			{
				writer.writeAttribute(nextNamespace, "duration");
				writer.write(String.valueOf(model.getDuration()));
			}
			
			writer.writeEndElement();
		}
		catch (java.io.IOException ex)
		{
			Log.e(this.getClass().getName(), "I/O error while writting an element", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
		catch (EFXException ex)
		{
			Log.e(this.getClass().getName(), "EXI encoder error", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
		
		return null;
	}

}
