package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.T1CAIRealm;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer to write some T1CAIRealm's
 * to a byte stream encoded in EXI format.
 */
public class T1CAIRealmSerializer implements IModelSerializer {
	
	/** Model variable for the T1CAIRealm model; never assigned since the element has no content */
	private T1CAIRealm model = null;
	
	/**
	 * Constructor for a serializer that serializes a <code>T1CAIRealm</code>.
	 */
	public T1CAIRealmSerializer() {
	}
	
	/**
	 * Effectively serializes a <code>T1CAIRealm</code>
	 * using the abstract <code>Writer</code> object,
	 * given the current context of the serialization.
	 * 
	 * @param context the current context of the serialization,
	 * a reference to a T1CAIRealm object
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
		// These locals are not read; the element has no content, so the inner context built next
		// is never used.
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
		// The element name and namespace come from the caller's context, so the parent decides how
		// this realm is labelled.
		try {
			// Writting the start element of current type
			exiWriter.writeStartElement(parentNamespace, localName);
			// No model fields are read: the realm is written as an empty element whose presence is
			// the only information.
			exiWriter.writeEndElement();
		}
		catch (IOException e) {
			Log.e(getClass().getName(),
					"I/O error while writting an element", e);
			// Failures are rethrown as SerializerException, which stops the parent from writing
			// its end element.
			throw new SerializerException(e.getMessage(), e);
		}
		catch (EFXException e) {
			Log.e(getClass().getName(),
					"EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		// The return value is always null; output lives in the writer.
		return null;
	}

}
