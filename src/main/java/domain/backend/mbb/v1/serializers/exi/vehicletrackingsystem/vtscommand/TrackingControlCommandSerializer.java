/*
 * Writes a TrackingControlCommand value as the text of a single element whose namespace and name
 * come from the caller's context. The text is the model's toString form, checked for null before
 * it is written, and the element gets no attributes or children. Writer or encoder errors are
 * logged and rethrown as SerializerException, and the method returns null.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.TrackingControlCommand;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TrackingControlCommandSerializer implements IModelSerializer {

	/**
	 * Serializes the model object into in a element 
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		// Unlike its sibling serializers, this one holds the model in a local variable rather than
		// a field.
		TrackingControlCommand model = (TrackingControlCommand)context.model;
		
		Writer writer = context.writer;
		String namespace = context.namespace;
		
		try
		{

			/**
			 * open tag start element
			 */

			writer.writeStartElement(namespace, context.name);


			/**
			 * values for any sub element
			 */

			/**
		* enum value
		*/
		
	
		if (model.toString() == null)
		{
			// The start element has already been written at this point, so throwing here leaves it
			// unclosed in the writer.
			throw new domain.backend.mbb.v1.serializers.SerializerException("Missing required element trackingControlCommand");
		}
		writer.write(model.toString());


			/**
			 * closening tag value
			 */

			writer.writeEndElement();

		}
		catch(IOException e)
		{
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new domain.backend.mbb.v1.serializers.SerializerException(e.getMessage(), e);
		}
		catch(EFXException e)
		{
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new domain.backend.mbb.v1.serializers.SerializerException(e.getMessage(), e);
		}

		 return null;
	}
}
