/*
 * Writes a remote-data-exchange response model as one EXI element. It writes a start element in
 * the parent's namespace named by the caller, one required commandRequestData child, and then the
 * end element. The child's namespace comes from a temporary context built from this schema's
 * namespace and prefix. Writer I/O errors and encoder errors are logged under the class name and
 * rethrown as SerializerException that keeps the cause.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.remotedataexchangeresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilekey.remotedataexchangeresponse.RemoteDataExchangeResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class RemoteDataExchangeResponseTypeSerializer implements IModelSerializer {

	/**
	 * Reassigned per call; only the latest call's model is held.
	 */
	private RemoteDataExchangeResponseType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		String currentNamespace, currentNamespacePrefix;
		ExiSerializationContext eSerializationContext, eSerializationContextLocal;

		// Cast received object into a ExiSerializationContext
		eSerializationContextLocal = (ExiSerializationContext) serializationContext;
		
		// Cast the model object into concrete implementation
		model = (RemoteDataExchangeResponseType) eSerializationContextLocal.model;

		// Namespace and Namespace Prefix
		currentNamespace = "http://www.vw.com/mbb/remoteDataExchangeResponse";
		currentNamespacePrefix = "remoteDataExchangeResponse";
		
		// Temporary context to keep the model and ease track of parent's namespace
		eSerializationContext = new ExiSerializationContext(eSerializationContextLocal.writer, null, 
				currentNamespacePrefix,
				currentNamespace,
				eSerializationContextLocal.name);

		try {
			
			// Local copies of the context fields
			Writer _writter = eSerializationContextLocal.writer;
			String _namespace = eSerializationContextLocal.namespace;
			// Comes from the temporary context rather than the caller's, so the child is qualified
			// by this schema while the outer element uses the parent's namespace.
			String _namespacePrefix = eSerializationContext.namespace;
			
			// Start element
			_writter.writeStartElement(_namespace, eSerializationContextLocal.name);

			// CommandRequestData
			if (model.hasCommandRequestData()) {
				_writter.writeStartElement(_namespacePrefix, "commandRequestData");
				_writter.write(model.getCommandRequestData());
				_writter.writeEndElement();
			} else {
				// Passes straight through the catch blocks below. The outer start element is
				// already written when this fires.
				throw new SerializerException("Missing required Element commandRequestData");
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
