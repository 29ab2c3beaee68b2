/*
 * Writes a SendDriverCardsType as one EXI element with up to three optional attributes:
 * noDriverCards, action and timeout. The element takes its name and namespace from the caller's
 * context. The attributes take the namespace of a child context built for the vtsCommand prefix.
 * No attribute is required, so an empty model produces an empty element and this serializer raises
 * no missing-field error of its own. Writer failures are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SendDriverCardsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

public class SendDriverCardsTypeSerializer
	implements IModelSerializer
{
	/*
	 * Member variables
	 */
	
	private SendDriverCardsType model = null;
	
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException 
	{
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (SendDriverCardsType) context.model;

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
			
			// Each present field adds a writeAttribute name call and then a write of its value, in
			// the order coded here. noDriverCards and timeout go through String.valueOf, while
			// action uses its toString text.
			if(model.hasNoDriverCards())
			{
				writer.writeAttribute(nextNamespace, "noDriverCards");
				writer.write(String.valueOf(model.getNoDriverCards()));
			}
			
			if(model.hasAction())
			{
				writer.writeAttribute(nextNamespace, "action");
				writer.write(model.getAction().toString());
			}
			
			if(model.hasTimeout())
			{
				writer.writeAttribute(nextNamespace, "timeout");
				writer.write(String.valueOf(model.getTimeout()));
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
