/*
 * Writes a retrieve-VTAN request model as one EXI element. It writes a start element in the
 * parent's namespace under the caller's name, one required vehicleTANAuthenticationData child, and
 * then the end element. The child's namespace is read from a temporary context built from this
 * schema's namespace and prefix. Writer and encoder errors are logged with the class name and
 * rethrown as SerializerException with the original as cause.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.retrievevtanrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilekey.retrievevtanrequest.RetrieveVTANRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class RetrieveVTANRequestTypeSerializer implements IModelSerializer {

	/**
	 * Set anew on each call, so it refers only to the model of the latest call.
	 */
	private RetrieveVTANRequestType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		String currentNamespace, currentNamespacePrefix;
		ExiSerializationContext eSerializationContext, eSerializationContextLocal;

		// Cast received object into a ExiSerializationContext
		eSerializationContextLocal = (ExiSerializationContext) serializationContext;
		
		// Cast the model object into concrete implementation
		model = (RetrieveVTANRequestType) eSerializationContextLocal.model;

		// Namespace and Namespace Prefix
		currentNamespace = "http://www.vw.com/mbb/retrieveVTANRequest";
		currentNamespacePrefix = "retrieveVTANRequest";
		
		// Temporary context to keep the model and ease track of parent's namespace
		eSerializationContext = new ExiSerializationContext(eSerializationContextLocal.writer, null, 
				currentNamespacePrefix,
				currentNamespace,
				eSerializationContextLocal.name);

		try {
			
			// Local copies of the context fields
			Writer _writter = eSerializationContextLocal.writer;
			String _namespace = eSerializationContextLocal.namespace;
			// Taken from the temporary context, so the child is qualified by this schema while the
			// outer element keeps the caller's namespace.
			String _namespacePrefix = eSerializationContext.namespace;
			
			// Start element
			_writter.writeStartElement(_namespace, eSerializationContextLocal.name);

			// VehicleTANAuthenticationData
			if (model.hasVehicleTANAuthenticationData()) {
				_writter.writeStartElement(_namespacePrefix, "vehicleTANAuthenticationData");
				_writter.write(model.getVehicleTANAuthenticationData());
				_writter.writeEndElement();
			} else {
				// Not handled by the catch blocks below, so it reaches the caller directly after
				// the outer start element was already written.
				throw new SerializerException("Missing required Element vehicleTANAuthenticationData");
			}
			
			// End element
			_writter.writeEndElement();

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		} 
		
		// All good
		return null;
	}
}
