/*
 * Writes an antennas record as one EXI element named by the context in the caller's namespace,
 * with its fields carried as attributes rather than child elements. The GSM and GPS antenna states
 * are required and written as their toString text. The GSM reception level is optional and written
 * only when the model reports it present. Attributes are qualified by the namespace of a child
 * context built with the fixed vtsStatus prefix and namespace.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.AntennasType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class AntennasTypeSerializer implements IModelSerializer
{
	private AntennasType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException
	{
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (AntennasType)context.model;
		String currentNamespace = null;
		String currentNamespacePrefix = null;
		currentNamespacePrefix = "vtsStatus";
		currentNamespace = "http://www.vw.com/mbb/vtsStatus";
		// Only the namespace of this child context is read, to qualify the attributes; its model
		// argument is null.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "vtsStatus", "http://www.vw.com/mbb/vtsStatus", context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try
		{
			writer.writeStartElement(namespace, context.name);
			/**
			 * Writing required Elements and Attributes
			 */

			if(model.hasGsmAntennaState() == false)
			{
				// Thrown inside the try, this SerializerException bypasses both catch blocks and
				// reaches the caller unlogged.
				throw new SerializerException("Missing required Element gsmAntennaState");
			}
			// writeAttribute names the attribute and the following write supplies its value, so
			// each pair must stay adjacent and come before any content of the element.
			writer.writeAttribute(nextNamespace, "gsmAntennaState");
			writer.write(model.getGsmAntennaState().toString());
			if(model.hasGpsAntennaState() == false)
			{
				throw new SerializerException("Missing required Element gpsAntennaState");
			}
			writer.writeAttribute(nextNamespace, "gpsAntennaState");
			writer.write(model.getGpsAntennaState().toString());
			// When the level is absent, the attribute is left out entirely; when present,
			// String.valueOf turns it into text, so a level of 3 is written as "3".
			if(model.hasGsmReceptionLevel())
			{
				writer.writeAttribute(nextNamespace, "gsmReceptionLevel");
				writer.write(String.valueOf(model.getGsmReceptionLevel()));
			}

			writer.writeEndElement();

			return null;
		}catch(IOException e){
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		}catch(EFXException e){
			Log.e(getClass().getName(), "EXI encoder error", e); 
			throw new SerializerException(e.getMessage(), e);
		}
	}

}
