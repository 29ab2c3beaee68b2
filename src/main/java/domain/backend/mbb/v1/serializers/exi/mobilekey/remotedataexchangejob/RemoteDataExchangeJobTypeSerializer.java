/*
 * Writes a remote-data-exchange job model as one element through the EXI writer held in the
 * context. It writes a start element in the parent's namespace under the caller's element name,
 * then an optional xsi:type attribute, then the required authenticationRequestData child, then the
 * end element. The child's namespace is read from a temporary context built from this schema's
 * namespace and prefix. Writer and encoder failures are logged and rethrown as SerializerException
 * with the original exception as cause.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.remotedataexchangejob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilekey.remotedataexchangejob.RemoteDataExchangeJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class RemoteDataExchangeJobTypeSerializer implements IModelSerializer {

	/**
	 * Overwritten on each call, so it holds only the model of the latest call.
	 */
	private RemoteDataExchangeJobType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		String currentNamespace, currentNamespacePrefix;
		ExiSerializationContext eSerializationContext, eSerializationContextLocal;

		// Cast received object into a ExiSerializationContext
		eSerializationContextLocal = (ExiSerializationContext) serializationContext;
		
		// Cast the model object into concrete implementation
		model = (RemoteDataExchangeJobType) eSerializationContextLocal.model;

		// Namespace and Namespace Prefix
		currentNamespace = "http://www.vw.com/mbb/remoteDataExchangeJob";
		currentNamespacePrefix = "remoteDataExchangeJob";
		
		// Temporary context to keep the model and ease track of parent's namespace
		eSerializationContext = new ExiSerializationContext(eSerializationContextLocal.writer, null, 
				currentNamespacePrefix,
				currentNamespace,
				eSerializationContextLocal.name);

		try {
			
			// Local copies of the context fields
			Writer _writter = eSerializationContextLocal.writer;
			String _namespace = eSerializationContextLocal.namespace;
			// Read from the temporary context, not the parent's, so the child can sit in a
			// different namespace from the enclosing element.
			String _namespacePrefix = eSerializationContext.namespace;
			
			// Start element
			_writter.writeStartElement(_namespace, eSerializationContextLocal.name);

			if (eSerializationContextLocal.xsiType != null) {
				// The attribute's value comes from the next write call. It is this schema's
				// namespace URI in braces followed by the type name, so xsiType "Foo" gives
				// "{URI}Foo".
				_writter.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				_writter.write("{" + "http://www.vw.com/mbb/remoteDataExchangeJob" + "}" + eSerializationContextLocal.xsiType);
			}
			
			// AuthenticationRequestData
			if (model.hasAuthenticationRequestData()) {
				_writter.writeStartElement(_namespacePrefix, "authenticationRequestData");
				_writter.write(model.getAuthenticationRequestData());
				_writter.writeEndElement();
			} else {
				// Neither catch below handles SerializerException, so it propagates unchanged. The
				// enclosing start element has already been sent to the writer by this point.
				throw new SerializerException("Missing required Element authenticationRequestData");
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
