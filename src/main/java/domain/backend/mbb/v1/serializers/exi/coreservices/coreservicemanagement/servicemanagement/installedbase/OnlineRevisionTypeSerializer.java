/*
 * Writes an onlineRevision element that contains one required rev child, whose text is the model's
 * revision value. The outer element takes the caller's namespace and name, while rev is placed in
 * the service-management namespace taken from the child context.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.OnlineRevisionType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Model serializer class for onlineRevisionType
 * @see OnlineRevisionType
 */
public class OnlineRevisionTypeSerializer implements IModelSerializer {
	
	/**
	 * Assigned from the context on each serialize call.
	 */
	private OnlineRevisionType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context	= (ExiSerializationContext)serializationContext;
		// The context must carry an OnlineRevisionType, or this cast throws ClassCastException.
		model = (OnlineRevisionType)context.model;
		
		String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
		String currentNamespacePrefix = "sm";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "sm", "http://www.vw.com/mbb/serviceManagement",context.name);

		Writer writer = context.writer;
		String	namespace			= context.namespace;
		String nextNamespace = nextContext.namespace;

		try {
			writer.writeStartElement(namespace, context.name);
			//Element: onlineRevisionType/rev
			if( model.hasRev() ) {
				// rev is written inline as start, text and end inside the outer element, so it
				// must come before the outer writeEndElement.
				writer.writeStartElement(nextNamespace, "rev");
				writer.write( model.getRev() );
				writer.writeEndElement();
			} else {
				// With no rev, the outer element is left open in the writer and serialization
				// stops with this exception.
				throw new SerializerException("Missing required Element rev");
			}
			writer.writeEndElement();
		} catch (IOException e) {
			// I/O and encoder errors are logged and wrapped in SerializerException, with the
			// original as the cause.
			Log.e( getClass().getName(), "I/O error while writting an element", e );
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e( getClass().getName(), "EXI encoder error", e );
			throw new SerializerException(e.getMessage(), e);
		}
		

		// Always returns null; the output goes only to the writer.
		return null;
	}
	
}
