/*
 * Writes a remote-data-exchange result request as one EXI element holding two required children,
 * commandResponseData and then commandResponseResult. The enclosing start element uses the
 * parent's namespace and the caller's name. The children use the namespace read from a temporary
 * context built from this schema's namespace and prefix. If either child is missing, a
 * SerializerException is thrown. I/O and encoder failures are logged and wrapped in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.remotedataexchangeresultrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilekey.remotedataexchangeresultrequest.RemoteDataExchangeResultRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class RemoteDataExchangeResultRequestTypeSerializer implements IModelSerializer {

	/**
	 * Overwritten on each serialize call; it keeps only the latest call's model.
	 */
	private RemoteDataExchangeResultRequestType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		String currentNamespace, currentNamespacePrefix;
		ExiSerializationContext eSerializationContext, eSerializationContextLocal;

		// Cast received object into a ExiSerializationContext
		eSerializationContextLocal = (ExiSerializationContext) serializationContext;
		
		// Cast the model object into concrete implementation
		model = (RemoteDataExchangeResultRequestType) eSerializationContextLocal.model;

		// Namespace and Namespace Prefix
		currentNamespace = "http://www.vw.com/mbb/remoteDataExchangeResultRequest";
		currentNamespacePrefix = "remoteDataExchangeResultRequest";
		
		// Temporary context to keep the model and ease track of parent's namespace
		eSerializationContext = new ExiSerializationContext(eSerializationContextLocal.writer, null, 
				currentNamespacePrefix,
				currentNamespace,
				eSerializationContextLocal.name);

		try {
			
			// Local copies of the context fields
			Writer _writter = eSerializationContextLocal.writer;
			String _namespace = eSerializationContextLocal.namespace;
			// Read from the temporary context, so both children share this schema's namespace,
			// independent of the parent's namespace used for the outer element.
			String _namespacePrefix = eSerializationContext.namespace;
			
			// Start element
			_writter.writeStartElement(_namespace, eSerializationContextLocal.name);

			// CommandResponseData
			if (model.hasCommandResponseData()) {
				_writter.writeStartElement(_namespacePrefix, "commandResponseData");
				_writter.write(model.getCommandResponseData());
				_writter.writeEndElement();
			} else {
				// When this throws, only the outer start element has been written; the exception
				// is not caught below.
				throw new SerializerException("Missing required Element commandResponseData");
			}
			
			// CommandResponseResult
			if (model.hasCommandResponseResult()) {
				// The order is fixed: the data child is always written before the result child.
				_writter.writeStartElement(_namespacePrefix, "commandResponseResult");
				_writter.write(model.getCommandResponseResult());
				_writter.writeEndElement();
			} else {
				// When this throws, the complete commandResponseData element is already in the
				// writer's output along with the open outer element.
				throw new SerializerException("Missing required Element commandResponseResult");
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
