/*
 * Writes a ChangeSystemSignalList as an EXI element that holds one child element per
 * ChangeSystemSignalListEntry. serialize opens the list element with the caller's name and
 * namespace. It hands each entry, in list order, to a new ChangeSystemSignalListEntrySerializer
 * through one shared child context, and closes the list element after the last entry. I/O and
 * encoder errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.ChangeSystemSignalList;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.ChangeSystemSignalListEntry;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.util.Iterator;
import java.util.List;

public class ChangeSystemSignalListSerializer
	implements IModelSerializer
{
	/*
	 * Member variables
	 */
	
	private ChangeSystemSignalList model = null;
	
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException 
	{
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (ChangeSystemSignalList) context.model;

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

			// When the list is absent or empty, only the start and end of the list element are
			// written. With two entries, the list element wraps two ChangeSystemSignal elements in
			// list order.
			if(model.hasChangeSystemSignal())
			{
				List elementList = model.getChangeSystemSignal();
				Iterator itr = elementList.iterator();
				while(itr.hasNext())
				{
					// The one child context is reused, so its model and name are overwritten
					// before every call. The entry serializer writes through the same writer, and
					// any SerializerException it throws stops the loop and reaches the caller
					// unchanged.
					nextContext.model = (ChangeSystemSignalListEntry) itr.next();
					nextContext.name = "ChangeSystemSignal";
					
					// The entry serializer stores each entry in its own field, so a fresh instance
					// per entry keeps entries apart.
					IModelSerializer serializer = new ChangeSystemSignalListEntrySerializer();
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
