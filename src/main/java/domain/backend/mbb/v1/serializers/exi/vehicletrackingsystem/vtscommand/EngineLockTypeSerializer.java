/*
 * Writes an EngineLockType as one EXI element with three attributes, qualified by the namespace of
 * a child context built for the vtsCommand prefix. engineLockTimeToWait is optional.
 * engineLockCommand and challenge are required and raise SerializerException when missing. The
 * challenge is turned into text with the project's Base64 helper before it is written. Writer
 * failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.EngineLockType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

public class EngineLockTypeSerializer
	implements IModelSerializer
{
	/*
	 * Member variables
	 */
	
	private EngineLockType model = null;
	
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException 
	{
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (EngineLockType) context.model;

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
			
			// Attributes are written in this fixed order, each as a writeAttribute name call
			// followed by a write of its value. All of them must precede writeEndElement.
			if(model.hasEngineLockTimeToWait())
			{
				writer.writeAttribute(nextNamespace, "engineLockTimeToWait");
				writer.write(String.valueOf(model.getEngineLockTimeToWait()));
			}
			
			if(model.hasEngineLockCommand())
			{
				writer.writeAttribute(nextNamespace, "engineLockCommand");
				writer.write(model.getEngineLockCommand().toString());
			}
			else
				throw new SerializerException("Missing required Element engineLockCommand");
			
			// A missing engineLockCommand or challenge throws once the start element and any
			// earlier attributes are already written. That exception bypasses both catch blocks
			// and so is not logged.
			if(model.hasChallenge())
			{
				writer.writeAttribute(nextNamespace, "challenge");
				writer.write(Base64.encode(model.getChallenge()));
			}
			else
				throw new SerializerException("Missing required Element challenge");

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
