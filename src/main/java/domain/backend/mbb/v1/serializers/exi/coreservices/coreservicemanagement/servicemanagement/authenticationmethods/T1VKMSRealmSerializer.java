package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.T1VKMSRealm;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer to write some T1VKMSRealm's
 * to a byte stream encoded in EXI format.
 */
public class T1VKMSRealmSerializer implements IModelSerializer {
	
	/** Model variable for the T1VKMSRealm model; never assigned since the element has no content */
	private T1VKMSRealm model = null;
	
	/**
	 * Constructor for a serializer that serializes a <code>T1VKMSRealm</code>.
	 */
	public T1VKMSRealmSerializer() {
	}
	
	/**
	 * Effectively serializes a <code>T1VKMSRealm</code>
	 * using the abstract <code>Writer</code> object,
	 * given the current context of the serialization.
	 * 
	 * @param context the current context of the serialization,
	 * a reference to a T1VKMSRealm object
	 * and the Writer instance to perform the EXI encoding.
	 * @return always <code>null</code>.
	 * @throws SerializerException if any error occurs while
	 * performing the EXI serialization.
	 */
	@Override
	public Object serialize(SerializationContext context)
			throws SerializerException {
		// Cast of serialization context to ExiSerializationContext
		ExiSerializationContext cntxt = (ExiSerializationContext)context;
		// Storing the current namespace and respective prefix in variables
		String namespace = "http://www.vw.com/mbb/serviceManagement";
		// These locals are not read; as the element is empty, the inner context built next is not
		// passed anywhere.
		String namespaceAlias = "sm";
		// Creating a new serialization context
		// to be applied to the inner grammar types
		ExiSerializationContext innerCntxt = null;
		innerCntxt = new ExiSerializationContext(cntxt.writer, null,
				"sm",
				"http://www.vw.com/mbb/serviceManagement", cntxt.name);
		// Getting a reference to the Writer
		Writer exiWriter = cntxt.writer;
		// Storing context parameters in variables
		String localName = cntxt.name;
		String parentNamespace = cntxt.namespace;
		String currentNamespace = innerCntxt.namespace;
		// The name and namespace given by the parent context are used unchanged for this element.
		try {
			// Writting the start element of current type
			exiWriter.writeStartElement(parentNamespace, localName);
			// Empty element: start is followed at once by end, and the model is never read, so a
			// null model is not an issue here.
			exiWriter.writeEndElement();
		}
		catch (IOException e) {
			Log.e(getClass().getName(),
					"I/O error while writting an element", e);
			// The I/O cause is kept inside the SerializerException for the caller.
			throw new SerializerException(e.getMessage(), e);
		}
		catch (EFXException e) {
			Log.e(getClass().getName(),
					"EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		// Always null; the encoded element exists only in the writer's stream.
		return null;
	}

}
