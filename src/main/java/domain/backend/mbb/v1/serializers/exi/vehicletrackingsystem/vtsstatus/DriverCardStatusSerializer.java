/*
 * Writes a driver card status record as one EXI element named by the context in the caller's
 * namespace. Three optional fields are carried as attributes in the vtsStatus namespace: search
 * status, number of driver cards, and whether a card was detected. Each field is written only when
 * its has-method reports it present, so any subset, including none, is valid. Search status is
 * written as its toString text, the other two through String.valueOf. I/O and encoder errors are
 * logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.DriverCardStatus;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DriverCardStatusSerializer implements IModelSerializer
{
	/**
	 * Overwritten by each serialize call with the cast model from the context.
	 */
	private DriverCardStatus model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException
	{
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (DriverCardStatus)context.model;
		String currentNamespace = null;
		String currentNamespacePrefix = null;
		currentNamespacePrefix = "vtsStatus";
		currentNamespace = "http://www.vw.com/mbb/vtsStatus";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "vtsStatus", "http://www.vw.com/mbb/vtsStatus", context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try
		{
			writer.writeStartElement(namespace, context.name);

			if(model.hasSearchStatus())
			{
				writer.writeAttribute(nextNamespace, "searchStatus");
				// The search status is written as its toString text, the same value the
				// search-status serializer emits as element content.
				writer.write(model.getSearchStatus().toString());
			}
			if(model.hasNumberOfDriverCards())
			{
				writer.writeAttribute(nextNamespace, "numberOfDriverCards");
				// String.valueOf gives the count as decimal text, so 2 cards are written as "2".
				writer.write(String.valueOf(model.getNumberOfDriverCards()));
			}
			if(model.hasDriverCardDetected())
			{
				writer.writeAttribute(nextNamespace, "driverCardDetected");
				writer.write(String.valueOf(model.getDriverCardDetected()));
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
