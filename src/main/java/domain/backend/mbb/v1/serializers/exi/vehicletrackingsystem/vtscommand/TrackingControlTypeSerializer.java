/*
 * Writes a TrackingControlType model as an element with attributes only: an optional trackingPhase
 * and a required command, both qualified by nextContext's namespace. The element is opened with
 * the caller's namespace and name, the attributes follow in a fixed order, and then the element is
 * closed. A missing command aborts with SerializerException, writer or encoder errors are logged
 * and wrapped the same way, and the return value is always null.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.TrackingControlType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TrackingControlTypeSerializer implements IModelSerializer {

	/**
	* this variable stores the model object being serialized
	*/
	private TrackingControlType model = null;

	/**
	 * Serializes the model object into in a element 
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (TrackingControlType)context.model;
		
		/**
		 * Parent's Namespace
		 */
		String currentNamespace = "http://www.vw.com/mbb/vtsCommand";
		String currentNamespacePrefix = "vtsCommand";
		
		/**
		 * Next Serialization Contexts
		 */
		ExiSerializationContext nextContext = new ExiSerializationContext
		(
			context.writer,
			null,
			"vtsCommand",
			"http://www.vw.com/mbb/vtsCommand",
			context.name
		);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		
		try
		{

			/**
			 * open tag start element
			 */

			writer.writeStartElement(namespace, context.name);


			/**
			 * attributes
			 */
			/**
		* unsign value
		*/
		if(model.hasTrackingPhase())
		{
			//write the attribute
			writer.writeAttribute(nextNamespace, "trackingPhase");
			// String.valueOf renders the phase as plain text; for example, a phase of 2 is written
			// as "2".
			writer.write(String.valueOf(model.getTrackingPhase()));
		} //if(hastrackingPhase)

		/**
		* required attribute
		*/
		
		if(!model.hasCommand())
		{
			// trackingPhase may already have been written before this check, and the start element
			// stays open when it throws.
			throw new domain.backend.mbb.v1.serializers.SerializerException("Missing required Element command");
		}
		else
		{

			writer.writeAttribute(nextNamespace, "command");

			// The command is written as its toString text after any trackingPhase, so the output
			// order is always trackingPhase, then command.
			writer.write(model.getCommand().toString());
		}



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
