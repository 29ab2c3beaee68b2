package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.T11CAIRealm;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer to write some T11CAIRealm's
 * to a byte stream encoded in EXI format.
 */
public class T11CAIRealmSerializer implements IModelSerializer {
	
	/** Model variable for the T11CAIRealm model; never assigned since the element has no content */
	private T11CAIRealm model = null;
	
	/**
	 * Constructor for a serializer that serializes a <code>T11CAIRealm</code>.
	 */
	public T11CAIRealmSerializer() {
	}
	
	/**
	 * Effectively serializes a <code>T11CAIRealm</code>
	 * using the abstract <code>Writer</code> object,
	 * given the current context of the serialization.
	 * 
	 * @param context the current context of the serialization,
	 * a reference to a T11CAIRealm object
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
		// The namespace and alias locals are not read; this element has no content, so the inner
		// context is built but never passed on.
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
		// The element uses the namespace given by the parent context and the name it set; this
		// serializer only trusts those two fields.
		try {
			// Writting the start element of current type
			exiWriter.writeStartElement(parentNamespace, localName);
			// The element is empty: its presence alone carries the meaning, so start is followed
			// directly by end.
			exiWriter.writeEndElement();
		}
		catch (IOException e) {
			Log.e(getClass().getName(),
					"I/O error while writting an element", e);
			// Writer failures are logged and rethrown with the original cause attached.
			throw new SerializerException(e.getMessage(), e);
		}
		catch (EFXException e) {
			Log.e(getClass().getName(),
					"EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		// Nothing is returned; the empty element exists only in the writer's output.
		return null;
	}

}
