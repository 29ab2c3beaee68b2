/*
 * Writes a SendDiagnosisRequestType as an EXI element with at most one attribute, diagCANBus. The
 * element name and namespace come from the caller's context, and the attribute namespace comes
 * from a child vtsCommand context. No field is required, so a model without diagCANBus yields an
 * empty element. I/O and encoder errors are logged and rethrown as SerializerException, and the
 * method returns null.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SendDiagnosisRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

public class SendDiagnosisRequestTypeSerializer
	implements IModelSerializer
{
	/*
	 * Member variables
	 */
	
	private SendDiagnosisRequestType model = null;
	
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException 
	{
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (SendDiagnosisRequestType) context.model;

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
			
			// The attribute name is written first and its value second through String.valueOf, so
			// a bus value of 1 becomes the text 1. Both calls must come before writeEndElement.
			if(model.hasDiagCANBus())
			{
				writer.writeAttribute(nextNamespace, "diagCANBus");
				writer.write(String.valueOf(model.getDiagCANBus()));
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
