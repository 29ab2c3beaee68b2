/*
 * Writes a SpeedDegradation model as one EXI element, named by the incoming context, that carries
 * an optional enabled attribute and no child content. serialize casts the generic context to its
 * EXI form, opens the element through the context's writer, adds the attribute when the model
 * reports one, then closes the element. Writer and encoder failures are logged and rethrown as
 * SerializerException, and the method returns null because output goes only to the writer.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SpeedDegradation;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SpeedDegradationSerializer implements IModelSerializer {

	/**
	* this variable stores the model object being serialized
	*/
	private SpeedDegradation model = null;

	/**
	 * Serializes the model object into in a element 
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		// The model field is overwritten on every call, so it only reflects the most recent
		// serialize.
		model = (SpeedDegradation)context.model;
		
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
		// Attributes are qualified with nextContext's namespace, not with the namespace used for
		// the element itself.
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
		* Boolean value
		*/
		if(model.hasEnabled())
		{
			//write the attribute
			writer.writeAttribute(nextNamespace, "enabled");
			// The value write follows the writeAttribute call that names it; a true flag is
			// written as the text "true".
			writer.write(String.valueOf(model.getEnabled()));
		} //if(hasenabled)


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
