/*
 * Writes a SpecialModeListType as an EXI element that wraps one SpecialMode child per
 * SpecialModeListEntry, in list order. serialize opens the outer element with the caller's name
 * and namespace. Each entry goes through a new SpecialModeListEntrySerializer over a shared child
 * context, and the outer element closes after the loop. I/O and encoder errors are logged and
 * rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SpecialModeListEntry;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SpecialModeListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.util.Iterator;
import java.util.List;

public class SpecialModeListTypeSerializer
	implements IModelSerializer
{
	/*
	 * Member variables
	 */
	
	private SpecialModeListType model = null;
	
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException 
	{
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (SpecialModeListType) context.model;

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

			// An absent or empty list leaves just the start and end of the outer element. Three
			// entries give three SpecialMode children.
			if(model.hasSpecialMode())
			{
				List elementList = model.getSpecialMode();
				Iterator itr = elementList.iterator();
				while(itr.hasNext())
				{
					// The shared child context gets a new model and name before each call. A
					// SerializerException from an entry, such as a missing mode, ends the loop and
					// propagates unchanged.
					nextContext.model = (SpecialModeListEntry) itr.next();
					nextContext.name = "SpecialMode";
					
					IModelSerializer serializer = new SpecialModeListEntrySerializer();
					serializer.serialize(nextContext);
				}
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
