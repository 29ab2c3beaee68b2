/*
 * Writes a remote-data-exchange request model as one EXI element. It writes a start element in the
 * parent's namespace under the caller's name, one required authenticationResponseData child, and
 * then the matching end element. Unlike the job serializer, it writes no xsi:type attribute. The
 * child element's namespace is taken from a temporary context built from this schema's namespace
 * and prefix. I/O and encoder errors are logged, then wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.remotedataexchangerequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilekey.remotedataexchangerequest.RemoteDataExchangeRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class RemoteDataExchangeRequestTypeSerializer implements IModelSerializer {

	/**
	 * Replaced on every serialize call; it holds the model of the most recent call only.
	 */
	private RemoteDataExchangeRequestType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		String currentNamespace, currentNamespacePrefix;
		ExiSerializationContext eSerializationContext, eSerializationContextLocal;

		// Cast received object into a ExiSerializationContext
		eSerializationContextLocal = (ExiSerializationContext) serializationContext;
		
		// Cast the model object into concrete implementation
		model = (RemoteDataExchangeRequestType) eSerializationContextLocal.model;

		// Namespace and Namespace Prefix
		currentNamespace = "http://www.vw.com/mbb/remoteDataExchangeRequest";
		currentNamespacePrefix = "remoteDataExchangeRequest";
		
		// Temporary context to keep the model and ease track of parent's namespace
		eSerializationContext = new ExiSerializationContext(eSerializationContextLocal.writer, null, 
				currentNamespacePrefix,
				currentNamespace,
				eSerializationContextLocal.name);

		try {
			
			// Local copies of the context fields
			Writer _writter = eSerializationContextLocal.writer;
			String _namespace = eSerializationContextLocal.namespace;
			// Taken from the temporary context, so children use this schema's namespace while the
			// enclosing element keeps the parent's.
			String _namespacePrefix = eSerializationContext.namespace;
			
			// Start element
			_writter.writeStartElement(_namespace, eSerializationContextLocal.name);

			// AuthenticationResponseData
			if (model.hasAuthenticationResponseData()) {
				_writter.writeStartElement(_namespacePrefix, "authenticationResponseData");
				_writter.write(model.getAuthenticationResponseData());
				_writter.writeEndElement();
			} else {
				// This throw is not caught by the handlers below and reaches the caller as is,
				// after the enclosing start element was already written.
				throw new SerializerException("Missing required Element authenticationResponseData");
			}
			
			// End element
			_writter.writeEndElement();

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			// Wrapping both failure kinds gives callers a single exception type, and the original
			// error is kept as the cause.
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		} 
		
		// All good
		return null;
	}
}
