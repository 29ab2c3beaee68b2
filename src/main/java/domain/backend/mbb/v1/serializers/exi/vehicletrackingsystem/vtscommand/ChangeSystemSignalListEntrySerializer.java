/*
 * Writes one ChangeSystemSignalListEntry as a single EXI element whose fields become attributes.
 * serialize takes the model and element name from the caller's ExiSerializationContext and opens
 * the element in the caller's namespace. It then adds duration, dutyCycle and enableSignal when
 * present, and always adds signalType. Each attribute is qualified with the namespace of a child
 * context built for the vtsCommand prefix. Writer failures are logged and rethrown as
 * SerializerException, and the result is null because all output goes to the shared writer.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.ChangeSystemSignalListEntry;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

public class ChangeSystemSignalListEntrySerializer
	implements IModelSerializer
{
	/*
	 * Member variables
	 */
	
	private ChangeSystemSignalListEntry model = null;
	
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException 
	{
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (ChangeSystemSignalListEntry) context.model;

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
			
			// Each attribute is a writeAttribute name call followed by a write of its value, so
			// the pair must stay together and come before writeEndElement. String.valueOf gives
			// the text, so a duration of 30 is written as 30.
			if(model.hasDuration())
			{
				writer.writeAttribute(nextNamespace, "duration");
				writer.write(String.valueOf(model.getDuration()));
			}
			
			if(model.hasDutyCycle())
			{
				writer.writeAttribute(nextNamespace, "dutyCycle");
				writer.write(String.valueOf(model.getDutyCycle()));
			}
			
			if(model.hasEnableSignal())
			{
				writer.writeAttribute(nextNamespace, "enableSignal");
				writer.write(String.valueOf(model.getEnableSignal()));
			}
			
			// signalType is required. If it is absent, the SerializerException escapes both catch
			// blocks without being logged, after the start element and any earlier attributes are
			// already written.
			if(model.hasSignalType())
			{
				writer.writeAttribute(nextNamespace, "signalType");
				writer.write(model.getSignalType().toString());
			}
			else
				throw new SerializerException("Missing required Element signalType");

			writer.writeEndElement();
		}
		catch (java.io.IOException ex)
		{
			// The I/O or encoder failure is logged under this class's name, then wrapped so that
			// the caller only has to handle SerializerException.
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
