/*
 * Writes a ResetVtsDeviceType as an EXI element that carries no attributes and no content. Only
 * the element name and namespace from the caller's context shape the output; the model is not
 * consulted. I/O and encoder errors are logged and rethrown as SerializerException that keeps the
 * original message and cause.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.ResetVtsDeviceType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

public class ResetVtsDeviceTypeSerializer
	implements IModelSerializer
{
	/*
	 * Member variables
	 */
	
	private ResetVtsDeviceType model = null;
	
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException 
	{
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;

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
			// The start call is immediately closed by the end call, so the element is empty. The
			// method yields null because the writer holds the result.
			writer.writeStartElement(namespace, context.name);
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
